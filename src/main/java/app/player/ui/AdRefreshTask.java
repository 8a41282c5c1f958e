/*
 * Runnable posted by the player fragment that does one of three jobs, chosen by mode. Mode 0 works
 * out the next repeat mode from PlayerFragment.repeatMode, logs it and flags a pending repeat tip.
 * Mode 1 starts the title marquee. Any other mode refreshes the player's native ad from the
 * fallback loader and reposts itself on owner.handler, so it repeats as long as
 * AppPreferences.hasAdFree() returns true.
 */
package app.player.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.nativead.NativeAd;
import com.milatec.music.songer.player.andline.MusicApplication;

import ads.NativeAdManager;

import ads.banner.AdManager;

import ads.NativeAdRenderer;

import analytics.EventLogger;

import databinding.PlayerBinding;

import app.dispatch2.StringDecoder;

import app.prefs.AdPosition;

import app.prefs.PrefStore;

import app.util.AppPreferences;

import network.NetworkUtils;

import logging.Logger;

public final class AdRefreshTask implements Runnable {
    public final PlayerFragment owner;
    public final int mode;

    public AdRefreshTask(PlayerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int idx;
        switch (mode) {
            case 0:
                idx = PlayerFragment.repeatMode;
                // Cycles 0 to 2, 2 to 1 and 1 to 0, and maps any other value to 0. For example,
                // repeatMode 2 logs 1 and repeatMode 5 logs 0.
                idx = idx == 2 ? 1 : idx == 1 ? 0 : idx == 0 ? 2 : 0;
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(idx));
                // Only records that a tip is due; this task displays nothing.
                owner.repeatTipPending = true;
                break;
            case 1:
                idx = PlayerFragment.repeatMode;
                Context ctx = owner.getContext();
                // The task is posted, so it may run when the fragment has no context or no bound
                // view; each level is checked before it is used. A marquee only scrolls while the
                // TextView has focus, hence requestFocus.
                if (ctx != null) {
                    PlayerBinding b = owner.binding;
                    if (b != null) {
                        TextView t = b.titleText;
                        if (t != null) {
                            t.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            owner.binding.titleText.requestFocus();
                        }
                    }
                }
                break;
            default:
                // The whole refresh depends on this check, including the repost. When it is false,
                // the task ends and is not scheduled again. With the default interval of 30, the
                // next run comes 30 × 1000 = 30000 ms later.
                if (AppPreferences.hasAdFree()) {
                    AdManager bannerManager = AdManager.getInstance();
                    FrameLayout bannerWrapper = owner.binding.adFrame;
                    bannerManager.getClass();
                    // A loaded fallback ad is rendered now. Otherwise a fallback load is started
                    // and logged with the value 2, and a later run of this task can render it.
                    if (NativeAdManager.getInstance().fallbackLoader != null
                            && NativeAdManager.getInstance().fallbackLoader.loadedAd != null) {
                        // With no network, the ad frame is hidden (8 is View.GONE) and left
                        // unfilled.
                        if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                            bannerWrapper.setVisibility(8);
                        } else {
                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + NativeAdManager.getInstance().fallbackLoader.loadedAd.toString());
                            // A Google NativeAd is filled in as a large ad. An ATNative is
                            // rendered only when its ad status reports ready.
                            if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof NativeAd) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                                NativeAd nativeAd = (NativeAd) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                                nativeAdManager.getClass();
                                NativeAdManager.populateLargeAd(bannerWrapper, nativeAd);
                            }
                            if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof ATNative
                                    && ((ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd)
                                    .checkAdStatus().isReady()) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                                ATNative atNative = (ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                                nativeAdManager.getClass();
                                // Any exception while rendering is swallowed, so the task still
                                // reaches the visibility check and the repost below.
                                try {
                                    NativeAdRenderer.getInstance().renderAd(MusicApplication.getContext(), bannerWrapper,
                                            atNative, AdPosition.playerNative, nativeAdManager.fallbackLoader);
                                } catch (Exception ex) {
                                }
                            }
                        }
                    } else {
                        NativeAdManager.getInstance().loadFallback();
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                    }

                    // The ad layout is shown (0 is View.VISIBLE) only once the frame holds at
                    // least one view. After a render that added nothing, its visibility stays as
                    // it was.
                    if (owner.binding.adFrame.getChildCount() > 0) {
                        owner.binding.adLayout.setVisibility(0);
                    }

                    // Runs again after the stored refresh interval, in seconds
                    owner.handler.postDelayed(this,
                            PrefStore.getStore().decodeInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 30) * 1000L);
                }
        }

    }
}
