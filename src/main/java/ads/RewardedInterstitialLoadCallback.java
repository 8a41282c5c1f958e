/*
 * Receives the outcome of a rewarded interstitial load started by AdManager. It keeps the
 * manager's rewardedInterstitialAd field in step with that outcome and reports it to the caller's
 * AdCallback.
 */
package ads;

import action.ActionRunnable;
import app.dispatch2.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import logging.Logger;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {


    public final AdCallback listener;
    public final AdManager holder;

    public RewardedInterstitialLoadCallback(AdManager holder, AdCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ loadAdError.toString());
        listener.onAdError(loadAdError.getMessage());
        // The field is reset after onAdError, so during that call the listener still sees any
        // earlier ad in it.
        holder.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        super.onAdLoaded(rewardedInterstitialAd);
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // The ad is stored before the listener is notified, so the manager already holds the new
        // ad when onAdLoaded runs.
        holder.rewardedInterstitialAd = rewardedInterstitialAd;
        listener.onAdLoaded(rewardedInterstitialAd);
        // This reads the ad back through the holder field rather than the parameter. If the
        // listener replaced that field during onAdLoaded, the paid-event listener goes on the
        // replacement. The handler is given this callback, not the ad.
        holder.rewardedInterstitialAd.setOnPaidEventListener(new ActionRunnable(this, 29));

    }


}
