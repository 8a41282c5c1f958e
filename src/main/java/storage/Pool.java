package storage;

import java.util.ArrayDeque;

// A small pool of reusable instances, holding at most maxSize of them.
public final class Pool {
    public final int maxSize;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object acquire() {
        return this.items.poll();
    }

    public final synchronized boolean release(Object item) {
        if (this.items.size() >= this.maxSize || this.items.contains(item)) {
            return false;
        }
        this.items.push(item);
        return true;
    }
}
