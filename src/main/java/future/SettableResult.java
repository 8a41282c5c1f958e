package future;

// A result that is set once: a value or a failure.
public interface SettableResult {
    boolean complete(Object value);

    boolean fail(Throwable error);
}
