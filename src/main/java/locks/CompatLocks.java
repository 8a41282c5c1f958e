package locks;

// The lock guarding the compat drawable loader's shared state.
public final class CompatLocks {
    public static final Object LOCK = new Object();
}
