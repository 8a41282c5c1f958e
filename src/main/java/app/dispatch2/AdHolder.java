package app.dispatch2;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;

import ads.AdCallback;
import ads.RewardVideoListener;
import ads.SplashAdListener;

/**
 * Kind 9: the loader of the TopOn formats a waterfall entry can name (interstitial, splash, native, rewarded video).
 * Each load reports to the waterfall's callback through the format's listener.
 */
public final class AdHolder implements ATNativeNetworkListener {
    public final int kind;
    public Object toponInterstitial;
    public Object toponSplash;
    public Object toponNative;
    public Object toponRewardVideo;
    public AdCallback nativeCallback;

    public AdHolder(int kind) {
        this.kind = kind;
    }

    public final void loadAdPrimary(Context context, String unitId, AdCallback callback) {
        ATInterstitial ad = new ATInterstitial(context, unitId);
        ad.setAdListener(new ActionHolder(this, callback, 27));
        this.toponInterstitial = ad;
        ad.load();
    }

    public final void loadAdSecondary(Context context, String unitId, AdCallback callback) {
        ATSplashAd ad = new ATSplashAd(context, unitId, new SplashAdListener(this, callback), 7000, "");
        this.toponSplash = ad;
        ad.loadAd();
    }

    public final void loadAdTertiary(Context context, String unitId, AdCallback callback) {
        this.nativeCallback = callback;
        ATNative ad = new ATNative(context, unitId, this);
        this.toponNative = ad;
        ad.makeAdRequest();
    }

    public final void loadAdQuaternary(Context context, String unitId, AdCallback callback) {
        ATRewardVideoAd ad = new ATRewardVideoAd(context, unitId);
        ad.setAdListener(new RewardVideoListener(this, callback));
        this.toponRewardVideo = ad;
        ad.load();
    }

    @Override
    public final void onNativeAdLoaded() {
        this.nativeCallback.onAdLoaded(this.toponNative);
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        this.nativeCallback.onAdError(error.getDesc());
    }
}
