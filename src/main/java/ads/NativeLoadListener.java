/*
 * Logs each loaded native ad, passes it to the callback, then attaches a paid-event listener to
 * that ad.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;
import app.dispatch2.ActionHolder;
import app.dispatch2.StringDecoder;
import logging.Logger;

public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback callback;

    public NativeLoadListener(final AdCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Logger.debug(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );
        callback.onAdLoaded(nativeAd);
        // The listener is attached only after the callback has received the ad.
        nativeAd.setOnPaidEventListener(new ActionHolder(this,nativeAd,20));
    }
}
