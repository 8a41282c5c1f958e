/*
 * Holds the single outcome of a scheduled task: whichever of complete or fail comes first is
 * stored and opens the latch, and later calls return false and change nothing. get blocks on the
 * latch, then returns the value or throws the stored failure wrapped in an ExecutionException.
 */
package concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import future.SettableResult;

// The result of a task run on a schedule: completed once with its value or failure, waited for with get().
public final class ScheduledTask implements SettableResult {
    public static final int stateFlag = 0;

    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;

    @Override
    public final synchronized boolean complete(Object value) {
        // A zero count means an outcome is already recorded; synchronization keeps two racing
        // completions from both passing this check.
        if (this.done.getCount() == 0) {
            return false;
        }
        this.value = value;
        this.done.countDown();
        return true;
    }

    @Override
    public final synchronized boolean fail(Throwable error) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.error = error;
        this.done.countDown();
        return true;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        this.done.await();
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        return this.value;
    }
}
