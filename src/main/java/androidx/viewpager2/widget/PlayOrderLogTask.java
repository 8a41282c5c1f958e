/*
 * Runnable that, when run, reads the play order saved in the fragment's default preferences and
 * logs an analytics event with that value, but only if it still equals the order captured when the
 * task was built.
 */
package androidx.viewpager2.widget;

import android.preference.PreferenceManager;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.player.ui.PlayerFragment;

/** Five seconds after the play order was first changed (3): if the order chosen is still set, it is logged. */
public final class PlayOrderLogTask implements Runnable {
    public final Object fragment;
    public final int chosenOrder;
    public final int kind;

    public PlayOrderLogTask(Object target, int value, int kind) {
        this.fragment = target;
        this.chosenOrder = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerFragment fragment = (PlayerFragment) this.fragment;
        // Stops without reading or logging once the fragment has no context, because the
        // preferences lookup needs one.
        if (fragment.getContext() == null) {
            return;
        }
        int mode = PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // A missing preference reads as the default 0, so a task built with chosenOrder 0 logs
        // even when nothing was ever saved.
        if (mode == this.chosenOrder) {
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(mode));
        }
    }
}
