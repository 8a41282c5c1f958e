package download;

import adapter.ListenerDispatcher;
import callbacks.ResultCallback;

/**
 * The account-playlists load started from the main screen: holds the screen, its waiting dialog and context, and
 * hands the loaded playlists (or the failure) to the list dispatcher's playlist case, which closes the dialog.
 */
public final class PlaylistLoader implements ResultCallback {
    public final Object activity;
    public final Object dialog;
    public final Object context;
    public final int kind;

    public PlaylistLoader(Object activity, Object dialog, Object context, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data) {
        new ListenerDispatcher(this, 4).onSuccess(data);
    }

    @Override
    public final void onError(Throwable t) {
        new ListenerDispatcher(this, 4).onError(t);
    }
}
