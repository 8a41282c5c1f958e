/*
 * Executor that runs submitted tasks one at a time on a delegate. Each task is wrapped and queued
 * under a lock, and the head of the queue goes to the delegate only when no task is active.
 */
package app.background;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final Object lock;
    /**
     * Task currently handed to the delegate, or null once the queue has drained; execute() starts
     * the chain only while this is null.
     */
    public Runnable active;

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Moves the head of the queue into active and submits it. On an empty queue, active becomes
     * null, so the next execute() restarts the chain.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // The queue holds wrappers that carry this executor and the original task, not the raw
            // runnables.
            this.tasks.add(new androidx.appcompat.widget.WorkRunnableDispatcher(this, runnable, 10));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
