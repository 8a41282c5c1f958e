/*
 * Runs one of two jobs, chosen by kind. Kind 10 wraps a task for a SerialExecutor: whether the
 * task returns or throws, it then asks the executor, under its lock, to schedule the next task, so
 * tasks run one after another. Any other kind waits for a worker's foreground info and hands it to
 * the foreground updater. Any failure goes into the work's own future.
 */
package androidx.appcompat.widget;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;

import app.background.ForegroundRunnable;
import app.background.SerialExecutor;

/**
 * Runnables of the copied WorkManager internals: a serial executor's task, which starts the next one when it ends
 * (10), and a worker's foreground info put into effect once it is known (11).
 */
public final class WorkRunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Constructor for the serial-executor task: first is the executor and second is the wrapped
     * runnable.
     */
    public WorkRunnableDispatcher(SerialExecutor executor, Runnable runnable, int kind) {
        this.kind = kind;
        this.first = executor;
        this.second = runnable;
    }

    public WorkRunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                SerialExecutor executor = (SerialExecutor) this.first;
                // finally keeps the chain going even when the task throws; the exception still
                // reaches the thread that runs this.
                try {
                    ((Runnable) this.second).run();
                } finally {
                    // scheduleNext is called while the executor's lock is held.
                    synchronized (executor.lock) {
                        executor.scheduleNext();
                    }
                }
                return;
            }
            default: {
                ForegroundRunnable runnable = (ForegroundRunnable) this.first;
                SettableFuture foregroundFuture = (SettableFuture) this.second;
                try {
                    // get() blocks until the foreground future completes. A cancelled or failed
                    // future throws here and is handled by the catch below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) foregroundFuture.get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(ForegroundRunnable.tag, "Updating notification for " + runnable.workSpec.workerClassName);
                    runnable.future.setFuture(runnable.foregroundUpdater.setForegroundAsync(runnable.context, runnable.workerParams.getId(), foregroundInfo));
                } catch (Throwable t) {
                    // Any failure, including the null-info check above, fails the work's future
                    // instead of leaving the runnable.
                    runnable.future.setException(t);
                }
                return;
            }
        }
    }
}
