/*
 * Loads and shows one ad for a scene by trying its configured sources in sorted order until one
 * loads. The constructor reads the scene's array from the remote config and turns each item into
 * an AdConfig. restartLoading and loadNextConfig then request the current entry through AdManager
 * or AdHolder, passing this task as the callback, and onAdError moves on to the next entry. The
 * other AdCallback overrides store the loaded ad, forward events to the current listener and send
 * analytics events. showAd chooses the display path from the runtime type of loadedAd, and
 * onPaidEvent logs revenue and keeps running totals in preferences.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.ad.ToponSplashAdShowActivity;
import com.milatec.music.songer.player.andline.bean.EventPrint;

import app.dispatch2.AdHolder;
import app.dispatch2.StringDecoder;
import app.util.AppPreferences;
import analytics.AdRevenueTracker;
import analytics.DeviceReport;
import analytics.EventLogger;
import text.StringAppender;
import app.format.FileSizeFormatter;
import format.FormatUtils;
import logging.Logger;
import validation.Checks;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import order.ConfigComparator;
import listeners.SmallListenerDispatcher;

import java.util.ArrayList;

/**
 * Loads an ad by walking a sorted list of configured sources until one of them loads.
 */
public final class WaterfallAdTask extends AdCallback {
    /**
     * These decoded constants are matched against each entry's platform and the paid event's
     * source. TargetKeyword is compared case-insensitively with a config platform in
     * loadNextConfig, and in onPaidEvent it is searched for as a substring of the lowercased
     * network name.
     */
    public static final String TargetKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PrimaryPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SecondaryPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String scene;
    /**
     * Holds AdConfig entries in the order set by the constructor's sort, and configIndex walks it;
     * it is empty when the remote config has no object.
     */
    public final ArrayList configs;
    /**
     * Starts as the constructor argument and is overwritten by every showAd call, so events fired
     * after a show report the placement given to the latest showAd.
     */
    public String placementId;
    /**
     * Receives every forwarded event; showAd replaces it only when an ad is already loaded.
     */
    public AdCallback listener;
    /**
     * Set by loadNextConfig before its skip checks, so it can name an entry that was skipped;
     * every callback that reads it for logging first checks it for null.
     */
    public AdConfig currentConfig;
    /**
     * Set by onAdLoaded; onAdClose resets isLoaded and isLoading but leaves this field as it is.
     */
    public Object loadedAd;
    public final AdHolder sdkAds;
    public final AdManager adStore;
    /**
     * Wall-clock milliseconds taken just before each request; onAdLoaded turns it into the
     * reported load time in seconds.
     */
    public long requestTime = 0L;
    public long showTime = 0L;
    /**
     * Position in configs of the entry being tried; onAdError and the skip branches of
     * loadNextConfig increase it, and restartLoading sets it back to zero.
     */
    public int configIndex = 0;
    public boolean isLoaded = false;
    public boolean isLoading = false;
    /**
     * Zero means no ad has loaded yet, which isExpired reads as not expired.
     */
    public long loadedTime = 0L;

    /**
     * Entries are read in array order. A missing minOpenCount key leaves that field at the
     * AdConfig default. Any exception while parsing stops the loop but keeps the entries added
     * before it, so if the third item fails, two entries are still sorted and used.
     */
    public WaterfallAdTask(final String placementId, final String scene, final AdCallback listener) {
        this.placementId = placementId;
        this.listener = listener;
        this.scene = scene;
        this.adStore = new AdManager();
        // adStore serves requests for the TargetKeyword platform, and sdkAds serves the
        // SecondaryPlatform and holds the AT ad objects that showAd later displays.
        this.sdkAds = new AdHolder(9);
        final com.facebook.appevents.RemoteConfigManager configSource = com.facebook.appevents.RemoteConfigManager.getAdConfig();
        final ArrayList configs = new ArrayList();
        final JsonObject u = (JsonObject) configSource.config;
        if (u != null) {
            try {
                final JsonArray array = (JsonArray) FileSizeFormatter.getObject(u, scene, JsonArray.class);
                for (int i = 0; i < array.size(); ++i) {
                    final JsonObject item = array.getObject(i);
                    final AdConfig adConfig = new AdConfig();
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString());
                    // Missing string keys become null and missing numbers become zero. A null
                    // unitId is skipped by loadNextConfig, but a null platform or adType would
                    // reach equalsIgnoreCase on a null receiver.
                    adConfig.platform = item.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    adConfig.priority = item.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    adConfig.adType = item.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    adConfig.unitId = item.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    if (item.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adConfig.minOpenCount = item.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }
                    configs.add(adConfig);
                }
            }
            catch (Exception ex) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
            }
            // Runs even after a parsing exception, so a partial list is still ordered; the order
            // comes only from ConfigComparator.
            configs.sort(new ConfigComparator(configSource, 5));
        }
        // Assigned even when empty, in which case loadNextConfig returns at once and never
        // produces a callback.
        this.configs = configs;
        if (scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.configs.size());
        }
    }

    /**
     * Forwards to the listener first and then logs the show for the entry that was last requested,
     * with the same event sent to Firebase, to the event dispatcher and as an EventPrint.
     */
    @Override
    public final void onAdShow() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShow();
        }
        if (this.currentConfig != null) {
            NativeAdManager.getInstance();
            final String placementId = this.placementId;
            final String platform = this.currentConfig.platform;
            final String adType = this.currentConfig.adType;
            final Bundle bundle = new Bundle();
            final String defaultScene = StringDecoder.decode(new byte[]{}, new byte[]{});
            final String scene = this.scene;
            // When the scene equals the decoded default, a fixed decoded label is reported in its
            // place; the EventPrint below uses the same substitution.
            if (scene.equals(defaultScene)) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            }
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            EventLogger.sendToFirebase(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.dispatchEvent(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final EventPrint eventPrint = new EventPrint();
            if (scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                eventPrint.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                eventPrint.setScene(scene);
            }
            eventPrint.setPosition(placementId);
            eventPrint.setSource(platform);
            eventPrint.setAdStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventPrint.setAdPosition(adType);
            Checks.submit(eventPrint);
        }
    }

    @Override
    public final void onAdClick() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * Stamps the close time and clears both load flags so that a later restartLoading can fetch a
     * new ad.
     */
    @Override
    public final void onAdClose() {
        this.showTime = System.currentTimeMillis();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showTime);
        this.isLoaded = false;
        this.isLoading = false;
        // The show counter is increased only when the scene matches neither decoded constant. It
        // is read from the default shared preferences and written back through
        // AppPreferences.edit(), so a stored 4 becomes 5. commit writes at once, before the
        // listener is told.
        if (!this.scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!this.scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final String prefsKey = AppPreferences.prefsKey;
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
                final String countKey = AppPreferences.showCountKey;
                final int count = preferences.getInt(countKey, 0);
                AppPreferences.edit().putInt(countKey, count + 1).commit();
            }
        }
        // The listener is called after the counter write, so any code it runs sees the new count.
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClose();
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppPreferences.getCounterValue());
    }

    @Override
    public final void onAdDismiss() {
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    /**
     * Reports the failure for the entry being tried and then moves on to the next one. The
     * listener hears the error only once the whole list is used up.
     */
    @Override
    public final void onAdError(final String error) {
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        final StringBuilder sb = new StringBuilder();
        FormatUtils.appendAndLog(new byte[]{}, new byte[]{}, sb, error, tag);
        if (this.currentConfig != null) {
            NativeAdManager.getInstance();
            final String placementId = this.placementId;
            final String platform = this.currentConfig.platform;
            // String.valueOf makes a null error safe to put in the bundle and the EventPrint; it
            // becomes the text "null".
            final String errorText = String.valueOf(error);
            final String adType = this.currentConfig.adType;
            final Bundle bundle = new Bundle();
            final String defaultScene = StringDecoder.decode(new byte[]{}, new byte[]{});
            final String scene = this.scene;
            if (scene.equals(defaultScene)) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            }
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), errorText);
            EventLogger.sendToFirebase(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.dispatchEvent(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final EventPrint eventPrint = new EventPrint();
            if (scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                eventPrint.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                eventPrint.setScene(scene);
            }
            eventPrint.setPosition(placementId);
            eventPrint.setSource(platform);
            eventPrint.setAdStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventPrint.setAdPosition(adType);
            eventPrint.setInformation(errorText);
            Checks.submit(eventPrint);
        }
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String indexPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int configIndex = this.configIndex;
        final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        final ArrayList configs = this.configs;
        Logger.debug(logTag, indexPrefix + configIndex + separator + configs.size());
        // Advancing before the call makes loadNextConfig request the following entry. If that
        // entry loads or fails later, its result returns through these same callbacks.
        ++this.configIndex;
        this.loadNextConfig();
        // Checked after loadNextConfig, which may have skipped the remaining entries at once. With
        // 3 entries, a failure at index 2 moves the index to 3, loadNextConfig returns immediately
        // and the listener gets the error. A failure at index 1 moves to 2, starts a new request
        // and reports nothing yet.
        if (this.configIndex >= configs.size()) {
            final AdCallback listener = this.listener;
            if (listener != null) {
                listener.onAdError(error);
                final String failTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                final StringBuilder sb2 = new StringBuilder();
                FormatUtils.appendAndLog(new byte[]{}, new byte[]{}, sb2, error, failTag);
                // isLoading is cleared here only when a listener exists.
                this.isLoading = false;
            }
        }
    }

    @Override
    public final void onAdReward() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdReward();
        }
    }

    /** A loaded ad counts as stale after 50 minutes. */
    public final boolean isExpired() {
        // A zero loadedTime means no ad has loaded and returns false; otherwise the limit is
        // 3,000,000 ms since the last load.
        return this.loadedTime != 0L && System.currentTimeMillis() - this.loadedTime > 3000000L;
    }

    /**
     * Starts the waterfall again from the first entry. It does not clear loadedAd or isLoaded,
     * which change only through onAdLoaded and onAdClose.
     */
    public final void restartLoading() {
        this.configIndex = 0;
        this.isLoading = true;
        this.loadNextConfig();
    }

    /**
     * Requests the ad at the current index; entries without a unit id, below the required
     * open count or with an unknown platform are skipped.
     */
    public final void loadNextConfig() {
        // An exhausted or empty list ends the walk silently; onAdError decides whether to tell the
        // listener.
        if (this.configIndex >= this.configs.size()) {
            return;
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.scene);
        final AdConfig config = (AdConfig) this.configs.get(this.configIndex);
        this.currentConfig = config;
        // Each skip moves the index and recurses, so a run of skipped entries is passed over in
        // one call, with recursion depth bounded by the list size.
        if (TextUtils.isEmpty(config.unitId)) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ++this.configIndex;
            this.loadNextConfig();
            return;
        }
        // An entry waits until the app's open count reaches its minOpenCount; with a count of 2
        // and a minimum of 3 the entry is skipped.
        if (AppPreferences.getOpenCount() < config.minOpenCount) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppPreferences.getOpenCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.minOpenCount);
            ++this.configIndex;
            this.loadNextConfig();
            return;
        }
        // With no context or no current activity the method returns without advancing and without
        // any callback, so isLoading stays as it was until restartLoading is called again.
        if (MusicApplication.getContext() == null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (MusicApplication.currentActivity == null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.unitId);
        // Stamped only for a request about to be made, so skipped entries do not change the
        // measured load time.
        this.requestTime = System.currentTimeMillis();
        if (this.currentConfig != null) {
            NativeAdManager.getInstance();
            final String placementId = this.placementId;
            EventLogger.logAdEvent(this.scene, placementId, this.currentConfig.platform, config.adType);
        }
        // Each adType test is a separate if, so an adType matching none of the decoded values
        // makes no request and leaves the index where it is. An adType matching several of them
        // would start each of those loads.
        if (config.platform.equalsIgnoreCase(WaterfallAdTask.TargetKeyword)) {
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adStore.loadInterstitial(config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adStore.loadAppOpen(config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adStore.loadNative(config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adStore.loadRewarded(config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adStore.loadRewardedInterstitial(config.unitId, this);
            }
        }
        else if (config.platform.equalsIgnoreCase(WaterfallAdTask.SecondaryPlatform)) {
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.sdkAds.loadAdPrimary(MusicApplication.getContext(), config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.sdkAds.loadAdSecondary(MusicApplication.getContext(), config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.sdkAds.loadAdTertiary(MusicApplication.getContext(), config.unitId, this);
            }
            if (config.adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.sdkAds.loadAdQuaternary(MusicApplication.getContext(), config.unitId, this);
            }
        }
        else {
            // A platform matching neither constant is passed over like an entry with no unit id.
            ++this.configIndex;
            this.loadNextConfig();
        }
    }

    /**
     * Stores the ad, marks the task loaded and not loading, and stamps loadedTime for isExpired
     * before telling the listener. Load metrics are logged afterwards.
     */
    @Override
    public final void onAdLoaded(final Object loadedAd) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.scene);
        this.loadedAd = loadedAd;
        this.isLoaded = true;
        this.isLoading = false;
        this.loadedTime = System.currentTimeMillis();
        final AdCallback listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(loadedAd);
        }
        // Seconds are subtracted after each timestamp is truncated, then raised to at least 1. A
        // request at 10,900 ms and a load at 11,100 ms gives 11 - 10 = 1. A request at 10,100 ms
        // and a load at 10,900 ms gives 0, which becomes 1.
        int loadSeconds = (int) (System.currentTimeMillis() / 1000L - this.requestTime / 1000L);
        if (loadSeconds <= 0) {
            loadSeconds = 1;
        }
        if (this.currentConfig != null) {
            // One decoded placement also gets a separate event that carries only the load seconds.
            if (this.placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loadSeconds));
            }
            NativeAdManager.getInstance();
            final String placementId = this.placementId;
            final String platform = this.currentConfig.platform;
            final String loadTime = String.valueOf(loadSeconds);
            final String adType = this.currentConfig.adType;
            final Bundle bundle = new Bundle();
            final String scene = this.scene;
            if (scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            }
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), loadTime);
            EventLogger.sendToFirebase(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.dispatchEvent(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final EventPrint eventPrint = new EventPrint();
            if (scene.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                eventPrint.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                eventPrint.setScene(scene);
            }
            eventPrint.setPosition(placementId);
            eventPrint.setSource(platform);
            eventPrint.setAdStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventPrint.setAdPosition(adType);
            Checks.submit(eventPrint);
        }
    }

    /**
     * Logs a summary of the paid event. In one case it records the revenue per scene and stops.
     * Otherwise it adds the revenue to two stored totals before sending the same per-scene
     * records.
     */
    @Override
    public final void onPaidEvent(final String revenueSource, final String networkName, final double value, final String currency, final int precision, final String adUnitName, final String extra) {
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        final StringBuilder sb = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, new byte[]{}, sb, revenueSource);
        StringAppender.appendDecoded(new byte[]{}, new byte[]{}, sb, networkName);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.placementId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(value);
        StringAppender.appendDecoded(new byte[]{}, new byte[]{}, sb, currency);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(precision);
        StringAppender.appendDecoded(new byte[]{}, new byte[]{}, sb, adUnitName);
        FormatUtils.appendAndLog(new byte[]{}, new byte[]{}, sb, extra, tag);
        // This early path needs all three: the source equals PrimaryPlatform, the lowercased
        // network name contains TargetKeyword, and the remote flag is on. When taken, it returns
        // without touching either stored total, even when currentConfig is null.
        if (revenueSource.equals(WaterfallAdTask.PrimaryPlatform) && networkName.toLowerCase().contains(WaterfallAdTask.TargetKeyword)) {
            if (com.facebook.appevents.RemoteConfigManager.getRemoteConfig().isSceneRevenueEnabled()) {
                if (this.currentConfig != null) {
                    NativeAdManager.getInstance();
                    final String placementId = this.placementId;
                    final String adType = this.currentConfig.adType;
                    EventLogger.logSceneAdEvent(this.scene, placementId, networkName, adType);
                    if (this.currentConfig.platform.equalsIgnoreCase(WaterfallAdTask.SecondaryPlatform)) {
                        // For the SecondaryPlatform the value is multiplied by 1,000,000 before
                        // the cast, so 0.0025 is sent as 2500. Other platforms are cast directly,
                        // so 1500.7 becomes 1500.
                        EventLogger.logAdRevenue(this.scene, this.placementId, networkName, (long) (value * 1000000.0), currency, adUnitName);
                    }
                    else {
                        EventLogger.logAdRevenue(this.scene, this.placementId, networkName, (long) value, currency, adUnitName);
                    }
                    AdRevenueTracker.getInstance().track(DeviceReport.buildEventReport((long) value, currency, precision, networkName, this.currentConfig.platform, this.currentConfig.unitId, this.scene, adUnitName, extra));
                }
                return;
            }
        }
        // The value is divided by 1,000,000 whatever the platform, so a value of 400 adds 0.0004.
        final double revenue = value / 1000000.0;
        final float playbackRate = AppPreferences.getPlaybackRate();
        // The sum is rounded to float before it is stored. logThresholdEvents receives the totals
        // before and after, so it can tell which limits this event crossed.
        final float updatedRate = (float) (playbackRate + revenue);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(updatedRate));
        AppPreferences.setPlaybackRate(updatedRate);
        EventLogger.logThresholdEvents(playbackRate, updatedRate);
        final float updatedRatio = (float) (AppPreferences.getRatio() + revenue);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + updatedRatio);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getRemoteConfig().getRevenueLogValue());
        // The second total builds up until it reaches 0.001, is then logged and reset to zero, or
        // is otherwise stored to grow further. For example, 0.0007 plus 0.0004 gives 0.0011, which
        // is logged and reset, while 0.0003 plus 0.0004 gives 0.0007, which is stored.
        if (updatedRatio >= 0.001) {
            EventLogger.logValueEvent(updatedRatio);
            // The reset writes ratioKey through the default shared preferences, while the else
            // branch writes the same key through AppPreferences.edit().
            PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).edit().putFloat(AppPreferences.ratioKey, 0.0f).commit();
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + updatedRatio);
            EventLogger.logPurchaseValue(updatedRatio);
            final String scene = this.scene;
            NativeAdManager.getInstance();
            final String placementId2 = this.placementId;
            EventLogger.logAdRevenueWithInfo(scene, placementId2, networkName, updatedRatio, currency, adUnitName);
        }
        else {
            AppPreferences.edit().putFloat(AppPreferences.ratioKey, updatedRatio).commit();
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + updatedRatio);
        }
        // Sends the same per-scene and revenue records as the early path, with the same value
        // scaling by platform, after the totals have been updated.
        if (this.currentConfig != null) {
            NativeAdManager.getInstance();
            final String placementId3 = this.placementId;
            final String adType2 = this.currentConfig.adType;
            EventLogger.logSceneAdEvent(this.scene, placementId3, networkName, adType2);
            if (this.currentConfig.platform.equalsIgnoreCase(WaterfallAdTask.SecondaryPlatform)) {
                EventLogger.logAdRevenue(this.scene, this.placementId, networkName, (long) (value * 1000000.0), currency, adUnitName);
            }
            else {
                EventLogger.logAdRevenue(this.scene, this.placementId, networkName, (long) value, currency, adUnitName);
            }
            AdRevenueTracker.getInstance().track(DeviceReport.buildEventReport((long) value, currency, precision, networkName, this.currentConfig.platform, this.currentConfig.unitId, this.scene, adUnitName, extra));
        }
    }

    /**
     * The placement is recorded even when nothing is shown. With no activity or no loaded ad, the
     * caller's listener gets onAdDismiss directly and this.listener is kept.
     */
    public final void showAd(final String placementId, final AdCallback listener) {
        this.placementId = placementId;
        if (MusicApplication.currentActivity == null) {
            listener.onAdDismiss();
            return;
        }
        if (this.loadedAd != null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId);
            // The listener is replaced before the type checks, so the show, close and dismiss
            // events below, including the onAdDismiss fallbacks, go to the caller.
            this.listener = listener;
            // The checks are separate ifs on the runtime type of loadedAd. A type matching none of
            // them shows nothing and produces no callback.
            if (this.loadedAd instanceof InterstitialAd) {
                final Activity currentActivity = MusicApplication.currentActivity;
                // The object shown is the one held in adStore, not loadedAd itself. If adStore
                // holds none, the ad is only logged and no callback follows.
                final InterstitialAd interstitialAd = this.adStore.interstitialAd;
                if (interstitialAd != null) {
                    // FullScreenCallback links the SDK's full-screen events to adStore and this
                    // task; the integer argument differs for each ad type.
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this.adStore, this, 1));
                    this.adStore.interstitialAd.show(currentActivity);
                }
                else {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (this.loadedAd instanceof RewardedAd) {
                final Activity currentActivity2 = MusicApplication.currentActivity;
                final RewardedAd rewardedAd = this.adStore.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this.adStore, this, 3));
                    // The rewarded show also takes a SmallListenerDispatcher, which is the reward
                    // listener passed to the SDK's show.
                    this.adStore.rewardedAd.show(currentActivity2, new SmallListenerDispatcher(this.adStore, this, 17));
                }
                else {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (this.loadedAd instanceof AppOpenAd) {
                final Activity currentActivity3 = MusicApplication.currentActivity;
                final AppOpenAd appOpenAd = this.adStore.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this.adStore, this, 0));
                    this.adStore.appOpenAd.show(currentActivity3);
                }
                else {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (this.loadedAd instanceof RewardedInterstitialAd) {
                final Activity currentActivity4 = MusicApplication.currentActivity;
                final RewardedInterstitialAd rewardedInterstitialAd = this.adStore.rewardedInterstitialAd;
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenCallback(this.adStore, this, 2));
                    // The rewarded interstitial's reward listener is a RemoteConfigManager built
                    // on adStore.
                    this.adStore.rewardedInterstitialAd.show(currentActivity4, new com.facebook.appevents.RemoteConfigManager(this.adStore, 26));
                }
                else {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (this.loadedAd instanceof ATInterstitial) {
                final Activity currentActivity5 = MusicApplication.currentActivity;
                final ATInterstitial atInterstitial = (ATInterstitial) this.sdkAds.toponInterstitial;
                // An AT interstitial that is missing or not ready is reported as dismissed through
                // this task, which forwards to the new listener.
                if (atInterstitial != null && atInterstitial.isAdReady()) {
                    ((ATInterstitial) this.sdkAds.toponInterstitial).show(currentActivity5);
                }
                else {
                    this.onAdDismiss();
                }
            }
            if (this.loadedAd instanceof ATRewardVideoAd) {
                final Activity currentActivity6 = MusicApplication.currentActivity;
                final ATRewardVideoAd atRewardVideoAd = (ATRewardVideoAd) this.sdkAds.toponRewardVideo;
                if (atRewardVideoAd != null && atRewardVideoAd.isAdReady()) {
                    ((ATRewardVideoAd) this.sdkAds.toponRewardVideo).show(currentActivity6);
                }
                else {
                    this.onAdDismiss();
                }
            }
            if (this.loadedAd instanceof ATSplashAd) {
                final Activity currentActivity7 = MusicApplication.currentActivity;
                // currentConfig is the entry that was last requested, which is the one that loaded
                // when loadedAd is set by these callbacks.
                final String unitId = this.currentConfig.unitId;
                final ATSplashAd atSplashAd = (ATSplashAd) this.sdkAds.toponSplash;
                if (atSplashAd != null && atSplashAd.isAdReady()) {
                    final Intent intent = new Intent(currentActivity7, ToponSplashAdShowActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unitId);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.scene);
                    // This task is stored as ActionHandler's target before the splash activity
                    // starts, which receives the unit id and the scene as extras.
                    ActionHandler.getInstance().target = this;
                    // A finishing activity cannot start the splash screen, so the show is reported
                    // as dismissed.
                    if (!currentActivity7.isFinishing()) {
                        currentActivity7.startActivity(intent);
                    }
                    else {
                        this.onAdDismiss();
                    }
                }
                else {
                    this.onAdDismiss();
                }
            }
        }
        else {
            listener.onAdDismiss();
        }
    }
}
