/*
 * Receives the result of an install-referrer connection. On OK it reads the referrer, logs it,
 * records it as an analytics event, and stores it in MusicApplication.installChannel and as the
 * PrefStore label. Any other response code is only logged. The connection is ended in finally, so
 * the client is released whether the read succeeds, fails or throws.
 */
package com.facebook.internal;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.EventLogger;
import app.prefs.PrefStore;
import com.milatec.music.songer.player.andline.MusicApplication;
import app.dispatch2.StringDecoder;
import logging.Logger;

/** The start's install-referrer request: once connected, the referrer is logged and kept for the device report and the ad records. */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final Object owner;
    public final InstallReferrerClient client;

    public InstallReferrerListener(Object owner, InstallReferrerClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // If this call throws, every step below is skipped and the catch only logs,
                // leaving installChannel and the label as they were.
                ReferrerDetails details = this.client.getInstallReferrer();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + details.getInstallReferrer());
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), details.getInstallReferrer());
                // The static field is written before the preference, so an exception inside
                // setLabel leaves installChannel set while the label is not.
                MusicApplication.installChannel = details.getInstallReferrer();
                PrefStore.setLabel(details.getInstallReferrer());
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseCode);
            }
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        } finally {
            // Running this in finally releases the service connection even after an exception or a
            // non-OK code.
            this.client.endConnection();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect is only logged, and no reconnect is attempted here.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
