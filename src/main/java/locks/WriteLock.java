package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// The lock that guards writes of one disk-cache key, with the count of threads that want it.
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
