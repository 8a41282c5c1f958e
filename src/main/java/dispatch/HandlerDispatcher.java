package dispatch;

import android.os.Handler;

// Runs tasks on its handler's thread.
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public final void dispatch(Runnable task) {
        this.handler.post(task);
    }
}
