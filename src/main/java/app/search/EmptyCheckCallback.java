/*
 * Ad-load callback that, in mode 2, asks a CardListFragment to rebuild its ad view once an ad
 * loads; every other mode ignores the load.
 */
package app.search;

import android.widget.FrameLayout;

import ads.AdCallback;
import app.ui.home.CardListFragment;

public final class EmptyCheckCallback extends AdCallback {
    public final int mode;
    public final Object target;

    public EmptyCheckCallback(Object cardListFragment, int mode) {
        this.mode = mode;
        target = cardListFragment;
    }

    @Override
    public void onAdLoaded(Object result) {
        switch (mode) {
            case 2: {
                CardListFragment cardListFragment = (CardListFragment) target;
                FrameLayout frameLayout = cardListFragment.binding.adContainer;
                // An empty container means no ad view is attached yet, so a refresh is needed; a
                // filled container is left alone.
                if (frameLayout.getChildCount() == 0) {
                    cardListFragment.refreshAdView();
                }
                break;
            }
        }
    }
}
