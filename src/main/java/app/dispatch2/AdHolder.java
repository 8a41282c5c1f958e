/*
 * Serves two roles, chosen by kind: the one-argument constructor makes an ad loader, the
 * five-argument one a view binding. As a loader, each load method creates the SDK object for one
 * format, attaches a listener that reports to the given AdCallback, stores the object in its field
 * and starts the request. Native ads report instead through this object's own listener methods,
 * which read nativeCallback. As a binding, inflate looks up the list, title bar and empty view in
 * that order and throws a NullPointerException naming the first id not found.
 */
package app.dispatch2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;

import ads.AdCallback;
import ads.RewardVideoListener;
import ads.SplashAdListener;
import app.databinding.text.AppTaskHandler;
import com.milatec.music.songer.player.andline.R;
import dialog.DialogBuilder;
import views.ViewFinder;

/**
 * R8 merged a view binding into this class too: kind 11 is R.layout.fragment_section_list (a section's full list: title
 * bar, pull-to-refresh list, empty notice; listContent and listBinding name the same list, emptyState, emptyLayout and
 * emptyBinding the same notice as each reader binds it), kind 12 is R.layout.home_card_artist (image, frame, title).
 * Kind 9: the loader of the TopOn formats a waterfall entry can name (interstitial, splash, native, rewarded video).
 * Each load reports to the waterfall's callback through the format's listener.
 */
public final class AdHolder implements ATNativeNetworkListener {
    public final int kind;
    /**
     * Each of these four fields holds the ad object from the latest load of its format; a new load
     * replaces it.
     */
    public Object toponInterstitial;
    public Object toponSplash;
    public Object toponNative;
    public Object toponRewardVideo;
    /**
     * Set by each loadAdTertiary call and read by both native listener methods. A second request
     * made before the first finishes therefore sends both results to the newer callback.
     */
    public AdCallback nativeCallback;
    public View root;
    public Object listContent;
    public Object listBinding;
    public Object titleBar;
    public Object emptyState;
    public Object emptyLayout;
    public Object emptyBinding;
    public Object image;
    public Object imageFrame;
    public Object title;

    public AdHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 12 stores its three views and returns. Any other kind treats first as the list, second
     * as the title bar and third as the empty view.
     */
    public AdHolder(Object root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = (View) root;
        if (kind == 12) {
            this.image = first;
            this.imageFrame = second;
            this.title = third;
            return;
        }
        this.listContent = first;
        this.listBinding = first;
        this.titleBar = second;
        // The empty view is bound once here, and the other two bindings are built from its root
        // and text, so all three wrap the same views.
        views.HeaderItemBinding empty = views.HeaderItemBinding.bind((View) third);
        this.emptyLayout = empty;
        this.emptyBinding = app.binding.HeaderItemBinding.bind(empty.root);
        this.emptyState = new bindings.HeaderItemBinding(empty.root, empty.emptyText, 2);
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * parent is used only for layout parameters; the view is never attached to it.
     */
    public static AdHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_section_list, parent, false);
        // missingId always holds the id just looked up, so the exception names the first one
        // missing.
        int missingId = R.id.list_content;
        View listView = ViewFinder.find(missingId, view);
        if (listView != null) {
            AppTaskHandler listContent = AppTaskHandler.bindRecyclerView(listView);
            missingId = R.id.title_bar;
            View titleView = ViewFinder.find(missingId, view);
            if (titleView != null) {
                DialogBuilder titleBar = DialogBuilder.bind(titleView);
                missingId = R.id.empty_layout;
                View emptyView = ViewFinder.find(missingId, view);
                if (emptyView != null) {
                    return new AdHolder(view, listContent, titleBar, emptyView, 11);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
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
        // Stored before the request starts, because onNativeAdLoaded and onNativeAdLoadFail both
        // read it.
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
        // Passes the stored ATNative loader rather than a separate ad object.
        this.nativeCallback.onAdLoaded(this.toponNative);
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        // Only the error's description string reaches the callback.
        this.nativeCallback.onAdError(error.getDesc());
    }
}
