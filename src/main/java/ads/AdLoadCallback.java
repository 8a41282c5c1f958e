package ads;

import app.player.PlayerController;

/**
 * Listener of an interstitial shown before an action: playback pauses while the ad is up and comes back after it,
 * and the action's own callback hears {@link AdCallback#onFinished()} however the ad ends.
 */
public final class AdLoadCallback extends AdCallback {
    public final NativeAdManager manager;
    public final String placement;
    public final boolean wasPlaying;
    public final AdCallback callback;

    public AdLoadCallback(NativeAdManager manager, String placement, boolean wasPlaying, AdCallback callback) {
        this.manager = manager;
        this.placement = placement;
        this.wasPlaying = wasPlaying;
        this.callback = callback;
    }

    @Override
    public final void onAdShow() {
        this.manager.loadPending = true;
        if (this.wasPlaying) {
            PlayerController.getInstance().pause();
        }
    }

    @Override
    public final void onAdClose() {
        this.manager.loadPending = false;
        this.manager.lastLoadTime = System.currentTimeMillis();
        if (this.wasPlaying) {
            PlayerController.getInstance().play();
        }
        this.callback.onFinished();
    }

    @Override
    public final void onAdDismiss() {
        this.manager.loadPending = false;
        this.callback.onFinished();
    }

    @Override
    public final void onAdError(String error) {
        this.manager.loadPending = false;
        this.callback.onFinished();
    }
}
