package handler;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on the thread of the given handler (the download queue delivers its callbacks on the main thread). */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
