/*
 * Animates a view's layout height from one value to another over 400 ms by rewriting its
 * LayoutParams on each frame.
 */
package ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    public final View view;
    public final int toHeight;
    public final int fromHeight;

    public HeightAnimation(View targetView, int fromheight, int toheight) {
        this.view = targetView;
        this.fromHeight = fromheight;
        this.toHeight = toheight;
        setDuration(400L);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The vertical scroll is reset on every frame before the height changes.
        view.setScrollY(0);
        ViewGroup.LayoutParams localLayoutParams = view.getLayoutParams();
        // This is linear interpolation truncated to an int: going from 100 to 300, a time of 0.5
        // gives 200.
        localLayoutParams.height = ((int) (fromHeight + (toHeight - fromHeight) * interpolatedTime));
        view.requestLayout();
    }
}
