package com.facebook.appevents;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;

import app.dispatch2.StringDecoder;
import app.prefs.PrefStore;
import app.util.StringUtils;
import logging.Logger;

/**
 * The app's remote configuration. {@link #getRemoteConfig()} holds the remote config ({@code config}) and fetches it ({@link #fetchConfig()});
 * {@link #getAdConfig()} holds the ad configuration ({@code config}, the JSON object of the ad scenes) and its limits, read from
 * the values the fetch activated. As a listener: 24 = the FCM token request of the application, 25 = the remote
 * config fetch, 26 = the earned reward of a rewarded interstitial.
 */
public final class RemoteConfigManager implements OnCompleteListener, OnUserEarnedRewardListener {
    public static RemoteConfigManager adConfig;
    public static RemoteConfigManager remoteConfig;
    public final Object target;
    public final int kind;
    public Object config;

    public RemoteConfigManager(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The ad configuration, parsed from the activated remote config.
    public static synchronized RemoteConfigManager getAdConfig() {
        if (adConfig == null) {
            adConfig = new RemoteConfigManager(null, 0);
            adConfig.load();
        }
        return adConfig;
    }

    // The remote config.
    public static synchronized RemoteConfigManager getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigManager(null, 1);
            remoteConfig.config = FirebaseRemoteConfig.getInstance();
        }
        return remoteConfig;
    }

    public final void load() {
        String json = ((FirebaseRemoteConfig) getRemoteConfig().config).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            this.config = JsonParser.object().from(json);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    public final int getInt(String key) {
        JsonObject config = (JsonObject) this.config;
        return config != null ? config.getInt(key, 0) : 0;
    }

    // Ads that may be shown a day.
    public final int getMaxShowCount() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds between two shown ads.
    public final int getShowIntervalSeconds() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds a loaded ad stays fresh.
    public final int getCooldownSeconds() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds between two loads.
    public final int getLoadIntervalSeconds() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fetches the remote config and activates it; the values are stored when it completes.
    public final void fetchConfig() {
        ((FirebaseRemoteConfig) this.config).fetchAndActivate().addOnCompleteListener(new RemoteConfigManager(this, 25));
    }

    // Whether the revenue of the primary platform is reported per scene.
    public final boolean isSceneRevenueEnabled() {
        return ((FirebaseRemoteConfig) this.config).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final long getRevenueLogValue() {
        return ((FirebaseRemoteConfig) this.config).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 24:
                if (!task.isSuccessful()) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getException());
                    return;
                }
                String token = (String) task.getResult();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
                PrefStore.setValue(token);
                return;
            default: {
                if (!task.isSuccessful()) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getException());
                    return;
                }
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) ((RemoteConfigManager) this.target).config;
                PrefStore.getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) config.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                PrefStore.getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) config.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                getAdConfig().load();
                return;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reward);
    }
}
