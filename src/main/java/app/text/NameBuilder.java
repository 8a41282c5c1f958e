package app.text;

// Starts a text builder with a first part; and the ordinal of a state kept as a number (1 for the first state).
public final class NameBuilder {

    private NameBuilder() {
    }

    public static StringBuilder build(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder of(String first) {
        return build(first);
    }

    public static StringBuilder newBuilder(String first) {
        return build(first);
    }

    public static StringBuilder builderOf(String first) {
        return build(first);
    }

    // States are stored as ordinal + 1, so 0 means no state at all.
    public static int ordinal(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
