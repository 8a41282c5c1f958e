package video;

import android.os.Handler;

// Hands video renderer events to the listener on the listener's handler.
public final class VideoEventDispatcher {
    public final Handler handler;
    public final Object listener;

    public VideoEventDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
