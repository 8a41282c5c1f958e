/*
 * Receives the outcome of an app-open ad load. A failure is logged and its message is handed to
 * the callback. A loaded ad is stored in the holder's appOpenAd field, reported to the callback,
 * and then given a paid-event listener.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import logging.Logger;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager holder;
    public final AdCallback callback;

    public AppOpenLoadCallback(final AdManager holder, final AdCallback callback){
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.debug(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loadAdError.toString()
        );
        callback.onAdError(loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        Logger.debug(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );
        // Storing the ad before notifying the callback means code run from onAdLoaded already
        // finds it on the holder.
        holder.appOpenAd = ad;
        callback.onAdLoaded(ad);
        ad.setOnPaidEventListener(new RequestBuilder(this,ad,20));

    }
}
