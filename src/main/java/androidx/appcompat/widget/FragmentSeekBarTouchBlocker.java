package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerController;
import app.player.ui.PlayerFragment;

/** The player screen's seek bar (2): it takes no touch while there is no song or the song is still loading. */
public final class FragmentSeekBarTouchBlocker implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public FragmentSeekBarTouchBlocker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayerController controller = PlayerController.getInstance();
        return ((PlayerFragment) this.target).card == null || controller.preparing || !controller.sourceSet;
    }
}
