/*
 * Maps AppBarLayout offset callbacks onto three states and calls the subclass only when the state
 * changes. An offset of 0 is expanded, an offset whose magnitude reaches the total scroll range is
 * collapsed, and anything in between is idle.
 */
package ui.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateTracker implements AppBarLayout.OnOffsetChangedListener {

    /**
     * The field starts as IDLE, so a first callback in the middle range reports nothing.
     */
    public AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (this.state != AppBarState.EXPANDED) {
                // The callback runs before the field is updated, so inside onStateChanged the
                // field still holds the previous state. For example, with a scroll range of 200,
                // an offset of -200 counts as collapsed.
                onStateChanged(AppBarState.EXPANDED);
            }

            this.state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != AppBarState.COLLAPSED) {
                onStateChanged(AppBarState.COLLAPSED);
            }

            this.state = AppBarState.COLLAPSED;
        } else {
            if (this.state != AppBarState.IDLE) {
                onStateChanged(AppBarState.IDLE);
            }

            this.state = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarState state);

}
