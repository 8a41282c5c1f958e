/*
 * Receives the result of an interstitial load started by AdManager. It mirrors the result into the
 * manager's interstitialAd field and forwards it to the caller's AdCallback.
 */
package ads;

import app.dispatch2.Holder;
import app.dispatch2.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import logging.Logger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCallback listener;
    public final AdManager holder;
    public InterstitialLoadCallback(AdManager holder,AdCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ loadAdError.toString());
        listener.onAdError(loadAdError.getMessage());
        // The field is cleared only after onAdError returns, so during that call the listener
        // still sees any earlier ad there.
        holder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // The ad is stored before the listener is called, so the listener can already read it from
        // the manager.
        holder.interstitialAd = interstitialAd;
        listener.onAdLoaded(interstitialAd);
        // This is attached after onAdLoaded, so it is in place only once the caller's listener has
        // returned.
        interstitialAd.setOnPaidEventListener(new Holder(this,interstitialAd,20));
    }



 }
