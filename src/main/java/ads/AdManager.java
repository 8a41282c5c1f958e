/*
 * Starts loading Google Mobile Ads formats (interstitial, rewarded interstitial, native, app-open
 * and rewarded), each from a caller-given ad unit id with a fresh default AdRequest. Loading is
 * asynchronous. Each method returns at once, and a per-format callback object later reports
 * success or failure to the caller's AdCallback. Most of these callbacks are also given this
 * manager so they can store the loaded ad in one of its public fields. Callers read those fields
 * to show an ad, and each field starts null.
 */
package ads;

import app.dispatch2.StringDecoder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.milatec.music.songer.player.andline.MusicApplication;
import logging.Logger;

public final class AdManager {

    /**
     * Set by InterstitialLoadCallback when a load succeeds and reset to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set by RewardedLoadCallback when a load succeeds; a failed load leaves the previous value in
     * place.
     */
    public RewardedAd rewardedAd;
    /**
     * Set by RewardedInterstitialLoadCallback when a load succeeds and cleared when a load fails.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;
    public AppOpenAd appOpenAd;

    public void loadInterstitial(final String adUnitId, final AdCallback listener) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The context is the activity held statically by MusicApplication. The loaded ad arrives
        // later on the callback, not as a return value.
        InterstitialAd.load(MusicApplication.currentActivity, adUnitId, adRequest, new InterstitialLoadCallback(this, listener));
    }

    public void loadRewardedInterstitial(final String adUnitId, final AdCallback listener) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(MusicApplication.currentActivity, adUnitId, adRequest, new RewardedInterstitialLoadCallback(this, listener));
    }


    public void loadNative(final String adUnitId, final AdCallback listener) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ adUnitId);

        // Native video creatives start muted; these options are attached to the loader below.
        final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        // The native ad itself goes to NativeLoadListener, which receives only the caller's
        // listener and not this manager. Load-level events go to AdMobNativeListener.
        new AdLoader.Builder(MusicApplication.currentActivity, adUnitId).forNativeAd(new NativeLoadListener(listener))
                .withAdListener(new com.google.ads.mediation.AdMobNativeListener(this, listener))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build()).build().loadAd(new AdRequest.Builder().build());

    }


    public void loadAppOpen(final String adUnitId, final AdCallback listener) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // App-open loads take MusicApplication.getContext() rather than the current activity used
        // by the other formats here.
        AppOpenAd.load(MusicApplication.getContext(), adUnitId, adRequest, new AppOpenLoadCallback(this, listener));
    }

    public void loadRewarded(final String adUnitId, final AdCallback listener) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])+ adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(MusicApplication.currentActivity, adUnitId, adRequest, new RewardedLoadCallback(this, listener));
    }

}
