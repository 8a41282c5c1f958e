package cache;

import androidx.core.util.Pools;

// A thread-safe pool holding at most the given number of instances.
public final class ResourceCache extends Pools.SynchronizedPool {
    public ResourceCache(int maxPoolSize) {
        super(maxPoolSize);
    }
}
