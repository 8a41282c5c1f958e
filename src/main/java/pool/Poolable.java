package pool;

// A pooled key that goes back to its own pool once its map entry is dropped.
public interface Poolable {
    void release();
}
