/*
 * Maps each session transport control onto one controller method, with no checks of its own. Stop
 * does the same as pause.
 */
package app.player;

import android.support.v4.media.session.MediaSessionCompat;

/** Media session transport controls (play/pause, next, previous, seek: the actions the session advertises) mapped onto the controller. */
public final class SessionCallback extends MediaSessionCompat.Callback {
    public final PlayerController controller;

    public SessionCallback(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlay() {
        controller.play();
    }

    @Override
    public final void onPause() {
        controller.pause();
    }

    @Override
    public final void onSkipToNext() {
        controller.skipNext();
    }

    @Override
    public final void onSkipToPrevious() {
        controller.skipPrevious();
    }

    @Override
    public final void onSeekTo(long pos) {
        // The session gives the position in milliseconds, and it is passed on unchanged.
        controller.seekTo(pos);
    }

    @Override
    public final void onStop() {
        // Handled the same way as pause.
        controller.pause();
    }
}
