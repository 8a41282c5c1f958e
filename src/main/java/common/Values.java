package common;

// Marks a value as used where a callback receives one it has no use for.
public final class Values {
    public static void consume(Object value) {
    }
}
