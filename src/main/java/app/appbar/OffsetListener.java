/*
 * Turns the app bar's scroll offset into a collapse fraction from 0 to 1 and uses it as the alpha
 * of the playlist page's name text, so the name fades in as the bar scrolls away.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import app.playlist.PlaylistPageFragment;

/** Follows the playlist page's app bar: the bar's name shows as the header collapses. */
public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Object target;
    public final int kind;

    public OffsetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 when expanded down to minus the scroll range, so offset -150
        // with range 300 gives 0.5. A range of 0 would divide by zero, so it yields 0 and the name
        // stays transparent.
        float collapsed = range == 0 ? 0.0f : Math.abs(verticalOffset) / (float) range;
        // The switch has only a default branch, so every kind takes the playlist path and target
        // must be a PlaylistPageFragment.
        switch (kind) {
            default:
                PlaylistPageFragment fragment = (PlaylistPageFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.nameText.setAlpha(collapsed);
                }
                break;
        }
    }
}
