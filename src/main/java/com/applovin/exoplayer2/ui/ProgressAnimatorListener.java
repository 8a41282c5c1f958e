/*
 * Passes each frame of a value animator to a DispatchRunnable along with the target and the
 * animator. Kind 3 sends code 23 and every other kind sends code 24.
 */
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

import app.task.DispatchRunnable;

/** The progress-bar animators of the loading (3) and splash (4) screens: each frame moves the screen's bar. */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ProgressAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 3:
                // The runnable is run directly rather than posted, so each frame's work finishes
                // before onAnimationUpdate returns.
                new DispatchRunnable(23, this.target, animator).run();
                return;
            default:
                new DispatchRunnable(24, this.target, animator).run();
                return;
        }
    }
}
