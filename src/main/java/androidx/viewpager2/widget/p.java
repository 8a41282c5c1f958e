package androidx.viewpager2.widget;

import android.preference.PreferenceManager;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.player.ui.PlayerFragment;

/** Five seconds after the play order was first changed (3): if the order chosen is still set, it is logged. */
public final class p implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public p(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerFragment fragment = (PlayerFragment) this.target;
        if (fragment.getContext() == null) {
            return;
        }
        int mode = PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (mode == this.value) {
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(mode));
        }
    }
}
