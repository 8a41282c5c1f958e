/*
 * Receives the result of a rewarded ad load started by AdManager. A loaded ad is stored in the
 * manager's rewardedAd field, and success or failure is passed to the caller's AdCallback.
 */
package ads;

import app.dispatch2.StringDecoder;
import listeners.SmallListenerDispatcher;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import logging.Logger;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdCallback listener;
    public final AdManager holder;

    public RewardedLoadCallback(AdManager holder,AdCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ loadAdError.toString());
        // Unlike the other load callbacks shown, a failure leaves holder.rewardedAd untouched, so
        // an earlier ad stays there.
        listener.onAdError(loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        // The ad is stored before logging and notifying, so the listener can read the new ad from
        // the manager.
        holder.rewardedAd = rewardedAd;

        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        listener.onAdLoaded(rewardedAd);
        // The paid-event listener is attached only after the caller has been told of the load.
        rewardedAd.setOnPaidEventListener(new SmallListenerDispatcher(this,rewardedAd,18));


    }


}
