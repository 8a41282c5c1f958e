package app.background;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.n0_2;

import app.dispatch2.WorkEntry;
import app.dispatch2.WorkTaskExecutor;
import futures.BaseFuture;
import futures.ValueFuture;
import tasks.TaskScheduler;

import java.util.concurrent.Executor;

public final class ForegroundRunnable implements Runnable {
    public static final String tag = androidx.work.o_2.f("WorkForegroundRunnable");

    public final Context context;
    public final WorkEntry workSpec;
    public final androidx.work.n_2 workerParams;
    public final ValueFuture future =
            new ValueFuture();
    public final androidx.work.h_2 foregroundUpdater;
    public final TaskScheduler taskExecutor;

    public ForegroundRunnable(
            Context context,
            WorkEntry workSpec,
            androidx.work.n_2 workerParams,
            androidx.work.h_2 foregroundUpdater,
            TaskScheduler taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerParams = workerParams;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // On Android S and later, or when foreground is not needed, the future completes at once
        // with null.
        if (!workSpec.requiresForeground || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            future.complete(null);
        } else {
            // Below Android S the foreground setup is scheduled on the task executor first
            final BaseFuture foregroundFuture = new ValueFuture();
            ((Executor) ((WorkTaskExecutor) taskExecutor).mainThreadExecutor).execute(new n0_2(6, this, foregroundFuture));
            // The listener runs on the main thread executor after the foreground future completes.
            foregroundFuture.addListener(
                    new androidx.appcompat.widget.j_2(11, this, foregroundFuture)
                    , (Executor) ((WorkTaskExecutor) taskExecutor).mainThreadExecutor);

        }
    }
}
