/*
 * Finishes an ExpandTextView height animation, where mode 0 drives the expand path and any other
 * mode drives the collapse path. When expanding, it swaps the text in at the start. At the end it
 * sets the layout height to the final value and clears the view's animating flag.
 */
package ui.listener;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.milatec.music.songer.player.andline.ui.view.ExpandTextView;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final ExpandTextView view;
    public final int mode;

    public ExpandAnimationListener(ExpandTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0: {
                // The expanded text goes in before the first frame, so the growing view already
                // shows the full content.
                ExpandTextView.prepareExpand(view);
                view.setText(view.expandedText);
            }
            break;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                ViewGroup.LayoutParams localLayoutParams = view.getLayoutParams();
                localLayoutParams.height = view.expandedHeight;
                view.requestLayout();
                view.animating = false;
            }
            break;
            // Collapsing leaves the text alone until the end. It then clears animating, which the
            // expand path does last, limits the view to collapsedLineCount plus two lines, sets
            // the collapsed text and fixes the height at collapsedHeight.
            default: {
                view.animating = false;
                ExpandTextView.setLineLimit(view, view.collapsedLineCount + 2);
                view.setText(view.collapsedText);


                ViewGroup.LayoutParams localLayoutParams = view.getLayoutParams();
                localLayoutParams.height = view.collapsedHeight;
                view.requestLayout();

            }
            break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

}
