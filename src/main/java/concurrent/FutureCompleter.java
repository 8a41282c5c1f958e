package concurrent;

// Completes a future once: whether it was attempted, the future, its tag and the cancellation hook.
public final class FutureCompleter {
    public boolean attempted;
    public CompleterFuture future;
    public Object tag;
    public Object cancellation;

    public FutureCompleter(CompleterFuture future, Object tag) {
        this.future = future;
        this.tag = tag;
    }
}
