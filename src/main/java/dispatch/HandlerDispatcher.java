package dispatch;

import android.os.Handler;

// Runs tasks on its handler's thread (and removes them from it).
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
