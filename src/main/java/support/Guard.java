package support;

// Checks that a value a caller relies on is there.
public final class Guard {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
