package dispatch;

import callbacks.ActionCallback;

/** Hands a refresh on to the one callback it holds (RefreshTask 16 calls it while the callback is set). */
public final class CallbackDispatcher {
    public ActionCallback listener;

    public CallbackDispatcher(ActionCallback listener) {
        this.listener = listener;
    }

    public void dispatch() {
        this.listener.onAction();
    }
}
