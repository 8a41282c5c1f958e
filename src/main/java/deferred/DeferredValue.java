package deferred;

// A value computed when it is first asked for.
public interface DeferredValue {
    Object compute();
}
