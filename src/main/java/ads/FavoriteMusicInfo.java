package ads;

import app.dispatch2.StringDecoder;
import logging.Logger;

/**
 * Listener of the two loaders without a placement (0 native, 1 interstitial). A native ad that comes in is handed
 * to the screens waiting for one in {@link NativeAdManager#adQueue}.
 */
public final class FavoriteMusicInfo extends AdCallback {
    public final NativeAdManager manager;
    public final int kind;

    public FavoriteMusicInfo(NativeAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        if (this.kind == 0) {
            for (Object listener : new java.util.ArrayList<>(this.manager.adQueue)) {
                ((AdCallback) listener).onAdLoaded(ad);
            }
        }
    }

    @Override
    public final void onAdError(String error) {
        Logger.info(NativeAdManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + error);
    }
}
