/*
 * Fades the artist page's header as the app bar collapses, setting its alpha to one minus the
 * collapsed fraction.
 */
package scroll;

import com.google.android.material.appbar.AppBarLayout;

import app.detail.ArtistFragment;

/** Follows the artist page's app bar: the header fades out as it collapses. */
public final class ScrollHandler implements AppBarLayout.OnOffsetChangedListener {
    public final Object target;
    public final int kind;

    public ScrollHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // The offset runs from 0 down to minus the range; with range 400 and offset -100 the
        // fraction is 0.25, giving alpha 0.75. A zero range counts as fully expanded.
        float collapsed = range == 0 ? 0.0f : Math.abs(verticalOffset) / (float) range;
        switch (kind) {
            default:
                ArtistFragment fragment = (ArtistFragment) target;
                // Skips the update once the fragment's binding has been cleared.
                if (fragment.binding != null) {
                    fragment.binding.headerLayout.setAlpha(1.0f - collapsed);
                }
                break;
        }
    }
}
