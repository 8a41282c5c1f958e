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
 * The app's remote configuration. {@link #x()} holds the remote config ({@code u}) and fetches it ({@link #q()});
 * {@link #w()} holds the ad configuration ({@code u}, the JSON object of the ad scenes) and its limits, read from
 * the values the fetch activated. As a listener: 24 = the FCM token request of the application, 25 = the remote
 * config fetch, 26 = the earned reward of a rewarded interstitial.
 */
public final class f_2 implements OnCompleteListener, OnUserEarnedRewardListener {
    public static f_2 adConfig;
    public static f_2 remoteConfig;
    public final Object target;
    public final int kind;
    public Object u;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The ad configuration, parsed from the activated remote config.
    public static synchronized f_2 w() {
        if (adConfig == null) {
            adConfig = new f_2(null, 0);
            adConfig.load();
        }
        return adConfig;
    }

    // The remote config.
    public static synchronized f_2 x() {
        if (remoteConfig == null) {
            remoteConfig = new f_2(null, 1);
            remoteConfig.u = FirebaseRemoteConfig.getInstance();
        }
        return remoteConfig;
    }

    public final void load() {
        String json = ((FirebaseRemoteConfig) x().u).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            this.u = JsonParser.object().from(json);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    public final int getInt(String key) {
        JsonObject config = (JsonObject) this.u;
        return config != null ? config.getInt(key, 0) : 0;
    }

    // Ads that may be shown a day.
    public final int y() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds between two shown ads.
    public final int A() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds a loaded ad stays fresh.
    public final int z() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Seconds between two loads.
    public final int s() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fetches the remote config and activates it; the values are stored when it completes.
    public final void q() {
        ((FirebaseRemoteConfig) this.u).fetchAndActivate().addOnCompleteListener(new f_2(this, 25));
    }

    // Whether the revenue of the primary platform is reported per scene.
    public final boolean C() {
        return ((FirebaseRemoteConfig) this.u).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final long r() {
        return ((FirebaseRemoteConfig) this.u).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) ((f_2) this.target).u;
                PrefStore.getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) config.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                PrefStore.getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) config.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                w().load();
                return;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reward);
    }
}
