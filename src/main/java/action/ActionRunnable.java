package action;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.NativeAdManager;
import ads.RewardedInterstitialLoadCallback;
import app.dispatch2.StringDecoder;

/**
 * A small object that keeps what it was made with: the separator matcher of a text splitter's strategy, 28 the
 * application, kept by the activity tracker while the app runs (its presence starts the loading screen when the app
 * comes back to the foreground), 29 the paid-event listener of a rewarded interstitial ad, which hands the ad's
 * revenue to the ad's callback as the other formats do.
 */
public final class ActionRunnable implements OnPaidEventListener {
    public final int kind;
    public final Object target;
    // the same object under the names the activity tracker and the text splitter read
    public final Object application;
    public final Object matcher;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.application = target;
        this.matcher = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            default: {
                if (adValue == null) {
                    return;
                }
                RewardedInterstitialLoadCallback loadCallback = (RewardedInterstitialLoadCallback) this.target;
                AdapterResponseInfo loadedAdapterResponseInfo = loadCallback.holder.rewardedInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    loadCallback.listener.onPaidEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdManager.describeCode(-1), adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
    }
}
