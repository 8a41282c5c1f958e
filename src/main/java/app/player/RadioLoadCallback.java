package app.player;

import adapter.ListenerDispatcher;
import callbacks.ResultCallback;

/**
 * The home screen's "more like this" load: holds the adapter, whether the list is replaced and the running animator,
 * and hands the result or the error to the list dispatcher's radio case.
 */
public final class RadioLoadCallback implements ResultCallback {
    public final int kind;
    public final Object adapter;
    public final boolean replaceMode;
    public final Object animator;

    public RadioLoadCallback(Object adapter, boolean replaceMode, Object animator, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.replaceMode = replaceMode;
        this.animator = animator;
    }

    @Override
    public final void onSuccess(Object data) {
        new ListenerDispatcher(this, 5).onSuccess(data);
    }

    @Override
    public final void onError(Throwable t) {
        new ListenerDispatcher(this, 5).onError(t);
    }
}
