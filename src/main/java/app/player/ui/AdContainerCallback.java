/*
 * Ad callback for the player fragment. When an ad loads with action 1, it shows a banner in the
 * bottom sheet's ad container. Failure and close events are ignored.
 */
package app.player.ui;

import android.widget.FrameLayout;

import ads.AdCallback;

import ads.NativeAdManager;

import ads.banner.AdManager;


public final class AdContainerCallback extends AdCallback {
    public final PlayerFragment owner;
    public final int action;

    public AdContainerCallback(PlayerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdLoaded(Object data) {
        NativeAdManager adManager;
        FrameLayout adContainer;
        // Any action other than 1 ignores the loaded ad.
        if (action != 1) return;
        adManager = NativeAdManager.getInstance();
        if (adManager.fallbackLoader != null) {
            adManager = NativeAdManager.getInstance();
            if (adManager.fallbackLoader.loadedAd != null) {
                adContainer = owner.binding.sheetBinding.adContainer;
                int childCount = adContainer.getChildCount();
                // Skips the show when the container already holds a child view, so a repeated load
                // does not add a second view.
                if (childCount == 0) {
                    adContainer = owner.binding.sheetBinding.adContainer;
                    AdManager adManagerExternal = AdManager.getInstance();
                    adManagerExternal.getClass();
                    AdManager.showAd(adContainer);
                }
            }
        }

    }

    @Override
    public final void onAdClosed() {
    }
}
