/*
 * Shows one full-screen splash ad from the AnyThink SDK and reports its lifecycle to a shared
 * callback. onCreate builds the ad from a placement ID passed in the intent, then either shows an
 * ad that is already ready or starts a load. This activity is the SDK listener, so results come
 * back through the on-Ad methods. A loaded ad is shown only while the activity is resumed: resumed
 * and loadedWhilePaused hand a load that arrives in the background over to onResume. Dismissal or
 * a no-ad error notifies the AdCallback from ActionHandler and finishes the activity, and
 * onDestroy detaches the SDK listeners.
 */
package com.milatec.music.songer.player.andline.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ads.AdCallback;
import ads.ActionHandler;
import ads.AdSourceLogger;

import app.databinding.FrameBinding;

import logging.Logger;

import app.dispatch2.StringDecoder;

public class ToponSplashAdShowActivity extends Activity implements ATSplashExListener {
    /**
     * Frame the splash ad is rendered into; taken from binding.container in onCreate and passed to
     * every show call.
     */
    public FrameLayout adContainer;
    public FrameBinding binding;
    /**
     * Set only when onAdLoaded fires while resumed is false; onResume clears it before trying to
     * show, so a deferred load is acted on at most once.
     */
    public boolean loadedWhilePaused;
    /**
     * Null until onCreate builds it, which is why onDestroy checks it before detaching listeners.
     */
    public ATSplashAd splashAd;
    /**
     * True from onResume until onPause; it starts false, so a load reported before the first
     * onResume is deferred as well.
     */
    public boolean resumed;

    public ToponSplashAdShowActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAdClick(ATAdInfo info) {
        // Each SDK callback logs and then forwards to the AdCallback held in ActionHandler's
        // singleton target; the cast throws ClassCastException if that target holds any other
        // type.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
        ((AdCallback) ActionHandler.getInstance().target).onAdClick();
    }

    @Override
    public final void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
        // The callback hears onAdClose before the activity finishes.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.getDismissType() + '\n' + info.toString());
        ((AdCallback) ActionHandler.getInstance().target).onAdClose();
        finish();
    }

    @Override
    public final void onAdLoadTimeout() {
        // A load timeout is only logged; it neither notifies the callback nor finishes the
        // activity.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        // The loaded ad object is handed to the callback before any show attempt, whether or not
        // it is shown here.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isTimeout);
        ((AdCallback) ActionHandler.getInstance().target).onAdLoaded(this.splashAd);
        // While paused, remember the load and check again on resume
        if (!this.resumed) {
            this.loadedWhilePaused = true;
        } else if (this.splashAd.isAdReady()) {
            // Shows only when the SDK reports the ad ready; otherwise this callback ends without
            // showing or finishing.
            this.splashAd.show(this, this.adContainer);
        }
    }

    @Override
    public final void onAdShow(ATAdInfo info) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
        ((AdCallback) ActionHandler.getInstance().target).onAdShow();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout root must be a FrameLayout, or this cast throws.
        FrameLayout taskTitleTailBinding = (FrameLayout) getLayoutInflater().inflate(2131559050, null, false);
        // Fails fast with a NullPointerException rather than building a binding around a null
        // view.
        if (taskTitleTailBinding == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The same inflated FrameLayout is passed as both of the first two arguments.
        this.binding = new FrameBinding(taskTitleTailBinding, taskTitleTailBinding, 1);
        // Color 0 is fully transparent, so only the ad content is painted by this window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setFlags(512, 512);
        setContentView(this.binding.root);
        this.adContainer = this.binding.container;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The placement ID arrives as a string extra from the launching intent; if the extra is
        // missing, null is passed straight to ATSplashAd.
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This activity is both the context and the listener, so every callback below arrives on
        // this instance.
        this.splashAd = new ATSplashAd(this, stringExtra, this, 7000, "");
        this.splashAd.setAdSourceStatusListener(new AdSourceLogger());
        // A ready ad is shown at once; otherwise loadAd starts a fetch whose result comes back
        // through onAdLoaded or onNoAdError.
        if (this.splashAd.isAdReady()) {
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.splashAd.show(this, this.adContainer);
        } else {
            this.splashAd.loadAd();
        }

    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
        // Deeplink results are logged only.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ATSplashAd ad = this.splashAd;
        // Clearing the listeners stops the ad object from calling back into this destroyed
        // activity; the null check covers an onCreate that threw before splashAd was assigned.
        if (ad != null) {
            ad.setAdListener(null);
            this.splashAd.setAdDownloadListener(null);
            this.splashAd.setAdSourceStatusListener(null);
        }
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
        // With no ad available the callback receives onAdDismiss rather than onAdClose, and the
        // activity finishes just as on dismissal.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
        ((AdCallback) ActionHandler.getInstance().target).onAdDismiss();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared so that an onAdLoaded arriving while the activity is not in front is deferred
        // instead of shown.
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        // Trace: a load finishes while paused, so the flag is true; on return it is reset first,
        // and show runs only if the ad is still ready, so a later resume does not retry.
        if (this.loadedWhilePaused) {
            this.loadedWhilePaused = false;
            if (this.splashAd.isAdReady()) {
                this.splashAd.show(this, this.adContainer);
            }
        }
    }
}
