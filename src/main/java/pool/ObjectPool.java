package pool;

// Resets an object before it goes back to its pool; kind 18 leaves the object as it is.
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    public final void reset(Object object) {
    }
}
