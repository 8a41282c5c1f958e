/*
 * Swaps a PAGView animation with a still image: the image is hidden when the animation starts, and
 * when it ends the animation view is hidden and the image shown again. Cancel, repeat and update
 * events change nothing.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;

import org.libpag.PAGView;

public final class AnimationListener implements PAGView.PAGViewListener {
    @Override
    public final void onAnimationStart(PAGView view) {
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationEnd(PAGView view) {
        // Once playback ends, the finished animation view is hidden so the image alone stays on
        // screen.
        pagView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(PAGView view) {

    }

    @Override
    public final void onAnimationRepeat(PAGView view) {

    }

    @Override
    public final void onAnimationUpdate(PAGView view) {

    }

    public final View imageView;

    public final PAGView pagView;

    public AnimationListener(ImageView imageView,  PAGView pagView) {
        this.imageView = imageView;
        this.pagView = pagView;
    }
}
