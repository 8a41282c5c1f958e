/*
 * Makes the artist page's title and code text fainter as the app bar collapses. It sets their
 * alpha to one minus the collapsed fraction.
 */
package appbar;


import com.google.android.material.appbar.AppBarLayout;

import app.search.ArtistDetailFragment;

/** Follows the artist detail page's app bar: the header's title fades out as it collapses. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Object target;
    public final int kind;

    public AppBarOffsetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // Example: with an offset of -150 and a range of 300, the fraction is 0.5 and the alpha is
        // 0.5. A range of 0 gives 0, which avoids dividing by zero.
        float collapsed = range == 0 ? 0.0f : Math.abs(verticalOffset) / (float) range;
        switch (kind) {
            default:
                ArtistDetailFragment fragment = (ArtistDetailFragment) target;
                // Does nothing while the fragment has no binding.
                if (fragment.binding != null) {
                    fragment.binding.titleText.setAlpha(1.0f - collapsed);
                    fragment.binding.codeText.setAlpha(1.0f - collapsed);
                }
                break;
        }
    }
}
