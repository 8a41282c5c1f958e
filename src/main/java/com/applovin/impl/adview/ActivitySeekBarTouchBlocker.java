package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerController;

/** The player activity's seek bar (2): it takes no touch while there is no song or the song is still loading. */
public final class ActivitySeekBarTouchBlocker implements View.OnTouchListener {
    public final int kind;

    public ActivitySeekBarTouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayerController controller = PlayerController.getInstance();
        return controller.currentBean == null || controller.preparing || !controller.sourceSet;
    }
}
