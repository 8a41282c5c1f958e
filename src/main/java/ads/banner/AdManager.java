/*
 * Shows the native ad the fallback waterfall loaded inside a screen's ad frame, or asks for one
 * and hides the frame. It reads NativeAdManager's fallbackLoader each time, so a later call picks
 * up an ad that came in meanwhile.
 */
package ads.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.nativead.NativeAd;
import com.milatec.music.songer.player.andline.MusicApplication;

import ads.NativeAdManager;
import ads.NativeAdRenderer;
import ads.WaterfallAdTask;
import app.prefs.AdPosition;

/** Puts the loaded native ad into a screen's ad frame, or asks for one when none is loaded. */
public final class AdManager {
    public static AdManager instance;

    /**
     * Creates the instance on its first call and returns that same one afterwards.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * With no loader yet, or a loader with no ad, a fallback load is started and the frame is
     * hidden until a later call finds the ad.
     */
    public static void showAd(FrameLayout frame) {
        WaterfallAdTask loader = NativeAdManager.getInstance().fallbackLoader;
        if (loader == null || loader.loadedAd == null) {
            NativeAdManager.getInstance().loadFallback();
            frame.setVisibility(View.GONE);
            return;
        }
        // Which renderer is used depends on the loaded ad's type. An ATNative ad that is not ready
        // yet, or an ad of any other type, leaves the frame untouched.
        if (loader.loadedAd instanceof NativeAd) {
            NativeAdManager.populateLargeAd(frame, (NativeAd) loader.loadedAd);
        } else if (loader.loadedAd instanceof ATNative && ((ATNative) loader.loadedAd).checkAdStatus().isReady()) {
            // The AnyThink ad is drawn for the player's native slot, and the loader is passed
            // along with it.
            NativeAdRenderer.getInstance().renderAd(MusicApplication.getContext(), frame, (ATNative) loader.loadedAd, AdPosition.playerNative, loader);
        }
    }
}
