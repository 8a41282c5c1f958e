/*
 * Completes a result future once foreground setup for a worker has been handled. For non-expedited
 * work, or on Android S and later, the future is set to null at once. Otherwise a second future is
 * created, and a dispatcher holding this runnable and that future is posted to the task executor's
 * main-thread executor. A further dispatcher is also attached as a listener on that second future
 * and runs on the same executor. The constructor's collaborators are kept in public final fields
 * on this object, which is passed to both dispatchers.
 */
package app.background;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.RunnableDispatcher;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public final class ForegroundRunnable implements Runnable {
    public static final String tag = Logger.tagWithPrefix("WorkForegroundRunnable");

    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker workerParams;
    /**
     * Result future exposed to callers; on the direct path run() completes it with null.
     */
    public final SettableFuture future =
            SettableFuture.create();
    public final ForegroundUpdater foregroundUpdater;
    public final TaskExecutor taskExecutor;

    public ForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            ListenableWorker workerParams,
            ForegroundUpdater foregroundUpdater,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerParams = workerParams;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // True for non-expedited work or for SDK 31 and up; only expedited work on older releases
        // reaches the else branch.
        if (!workSpec.expedited || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            future.set(null);
        } else {
            // Below Android S the foreground setup is scheduled on the task executor first
            final SettableFuture foregroundFuture = SettableFuture.create();
            taskExecutor.getMainThreadExecutor().execute(new RunnableDispatcher(6, this, foregroundFuture));
            // The listener fires only after foregroundFuture is completed, and it also runs on the
            // main-thread executor.
            foregroundFuture.addListener(
                    new androidx.appcompat.widget.WorkRunnableDispatcher(11, this, foregroundFuture)
                    , taskExecutor.getMainThreadExecutor());

        }
    }
}
