/*
 * Forwards the AdMob events of one native-ad load to an AdCallback. A failed load logs the error
 * and passes its message to onAdError, a click goes to onAdClick and an impression to onAdShow. A
 * successful load is not overridden here, so it reaches the callback by no path in this class.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import ads.AdManager;
import app.dispatch2.StringDecoder;
import logging.Logger;

/** The app's listener of an AdMob native-ad load (see {@link AdManager#loadNative}): it reports to the waterfall. */
public final class AdMobNativeListener extends AdListener {
    public final AdManager owner;
    public final AdCallback listener;

    public AdMobNativeListener(AdManager owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Logger.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + error.toString());
        // Only the message text reaches the callback, so the error code appears in the log line
        // alone.
        this.listener.onAdError(error.getMessage());
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClick();
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdShow();
    }
}
