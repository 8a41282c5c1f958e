package app.dispatch2;

import androidx.core.util.Pools;

import loading.Loader;
import pool.ObjectPool;

// A pool that creates an instance when it has none and resets each instance given back before keeping it.
public final class ResourceLoader implements Pools.Pool {
    public final int kind;
    public final Pools.Pool pool;
    public final Loader loader;
    public final ObjectPool resetter;

    public ResourceLoader(int kind, Pools.Pool pool, Loader loader, ObjectPool resetter) {
        this.kind = kind;
        this.pool = pool;
        this.loader = loader;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object instance = this.pool.acquire();
        return instance != null ? instance : this.loader.create();
    }

    @Override
    public final boolean release(Object instance) {
        this.resetter.reset(instance);
        return this.pool.release(instance);
    }
}
