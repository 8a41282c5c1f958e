package ads;

import app.dispatch2.StringDecoder;
import logging.Logger;

/**
 * Listener of the placement loaders (0 primary, 1 secondary, 2 tertiary, 3 quaternary). When the tertiary (splash)
 * ad is in, the waiting splash screen is told to try to show it.
 */
public final class DownloadObserver extends AdCallback {
    public final NativeAdManager manager;
    public final String placement;
    public final int kind;

    public DownloadObserver(NativeAdManager manager, String placement, int kind) {
        this.manager = manager;
        this.placement = placement;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        Logger.info(NativeAdManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + this.placement);
        if (this.kind == 2 && this.manager.pendingConfig != null) {
            this.manager.pendingConfig.tryShowAd();
        }
    }

    @Override
    public final void onAdError(String error) {
        Logger.info(NativeAdManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + this.placement + error);
    }
}
