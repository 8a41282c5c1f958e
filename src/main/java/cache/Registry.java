package cache;

// How many entries the registry holds.
public final class Registry {
    public static int count;
}
