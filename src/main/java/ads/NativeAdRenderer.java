/*
 * Shows a native ad inside a FrameLayout that the caller supplies, using one shared renderer that
 * keeps the last native ad it took. renderAd first takes a new ad from the ATNative loader when
 * the loader has one ready. Before that it destroys the old ad, then asks the loader for the next
 * one and hooks up revenue and event listeners that report to the callback. It then inflates one
 * of three layouts, chosen by position. It either fills that layout's own views from the ad
 * material or lets the provider render its template. Last, it prepares the view and puts it in
 * place of the layout's contents.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;

import app.dispatch2.StringDecoder;
import app.listener.CallbackDispatcher;
import app.prefs.AdPosition;
import validation.Checks;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdRenderer {

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * one held ad.
     */
    @Nullable
    public static NativeAdRenderer shared;

    /**
     * Carries over between calls: if the loader has no ready ad on a later call, the ad kept from
     * an earlier call is rendered again, and if none was ever taken it stays null.
     */
    @Nullable
    public NativeAd nativeAd;

    /**
     * Returns the shared renderer, creating it on the first call.
     */
    public static NativeAdRenderer getInstance() {
        if (shared == null) {
            shared = new NativeAdRenderer();
        }
        return shared;
    }

    /**
     * Renders into layout on every call, even when no ad is available. In that case an empty ad
     * view still replaces the layout's contents and the layout is made visible.
     */
    public final void renderAd(
            @NonNull
            Context context,

            @NonNull
            FrameLayout layout,

            @NonNull
            ATNative atNative,

            @NonNull
            AdPosition type,

            @NonNull
            AdCallback callback
    ) {
        Checks.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(layout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(atNative, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Swap in a new native ad only when one is ready
        if (atNative.checkAdStatus().isReady()) {
            // Destroy and Set NativeAd
            if (nativeAd != null) {
                // Releases the previous ad before its reference is overwritten, so only one taken
                // ad is held at a time.
                nativeAd.destory();
            }
            // Asks for the next ad right after taking this one, so a later call can find the
            // loader ready again.
            nativeAd = atNative.getNativeAd();

            // Make Ad Request
            atNative.makeAdRequest();

            // Ad revenue callback
            if (nativeAd != null) {
                nativeAd.setAdRevenueListener(new CallbackDispatcher(callback, 5));
            }

            // Ad event callbacks
            if (nativeAd != null) {
                nativeAd.setNativeEventListener(new NativeAdEventListener(callback));
            }
        }

        @NonNull
        final LayoutInflater inflater = LayoutInflater.from(MusicApplication.getContext());

        @NonNull
        final View _lv;
        // Ordinal 0, and any ordinal the switch does not list, keeps this default layout; ordinals
        // 1 and 2 pick the other two.
        @LayoutRes
        int layoutRes = 2131558441;
        switch (type.ordinal()) {
            case 1:
                layoutRes = 2131558439;
                break;
            case 2:
                layoutRes = 2131558440;
                break;
        }
        // Inflated with no parent, so the view is detached and can be added to layout below.
        _lv = inflater.inflate(layoutRes, null);

        Checks.checkNotNull(_lv, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every one of the three layouts must have an ATNativeAdView as its root, or this cast
        // throws.
        final ATNativeAdView _av = (ATNativeAdView) _lv;
        final ATNativePrepareInfo _nPi = new ATNativePrepareInfo();

        final RelativeLayout _lt = _av.findViewById(R.id.container_native_ad);

        // Self-rendered ads fill the layout's own views. Express ads and the case with no ad at
        // all take the else branch.
        if (nativeAd != null && !nativeAd.isNativeExpress()) {

            /* We use our templated/custom Native Ads */
            Checks.log(StringDecoder.decode(new byte[]{}, new byte[]{}));

            IATThirdPartyMaterial _m = null;
            if (nativeAd != null) {
                _m = nativeAd.getAdMaterial();
            }

            Checks.assertNotNull(_m);
            Checks.checkExpressionNotNull(_lt, StringDecoder.decode(new byte[]{}, new byte[]{}));

            TextView _nTitle = (TextView) _lt.findViewById(R.id.tv_title);
            Checks.checkExpressionNotNull(_nTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView _nDescription = (TextView) _lt.findViewById(R.id.tv_description);
            Checks.checkExpressionNotNull(_nDescription, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView _nActionBtn = (TextView) _lt.findViewById(R.id.tv_action_btn);
            Checks.checkExpressionNotNull(_nActionBtn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FrameLayout _nIconLayout = (FrameLayout) _lt.findViewById(R.id.imgv_icon);
            Checks.checkExpressionNotNull(_nIconLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FrameLayout _nMainImageLayout = (FrameLayout) _lt.findViewById(R.id.imgv_mainImage);
            Checks.checkExpressionNotNull(_nMainImageLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ATNativeImageView _nAdLogo = (ATNativeImageView) _lt.findViewById(R.id.imgv_adLogo);
            Checks.checkExpressionNotNull(_nAdLogo, StringDecoder.decode(new byte[]{}, new byte[]{}));
            View _nCloseBtn = _lt.findViewById(R.id.tv_close);
            Checks.checkExpressionNotNull(_nCloseBtn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Collects the views that should react to clicks. Each piece of material that is shown
            // adds its view, but the ad logo and close view are never added.
            List<View> _cVL = new ArrayList<>();

            String _mTitle = _m.getTitle();
            Checks.checkExpressionNotNull(_mTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Empty fields hide their view with GONE, which removes its space from the layout.
            if (_mTitle.length() > 0) {
                _nTitle.setText(_mTitle);
                _nPi.setTitleView(_nTitle);
                _cVL.add(_nTitle);
                _nTitle.setVisibility(View.VISIBLE);
            } else {
                _nTitle.setVisibility(View.GONE);
            }

            String _mDescription = _m.getDescriptionText();
            if (_mDescription == null || _mDescription.length() == 0) {
                _nDescription.setVisibility(View.GONE);
            } else {
                _nDescription.setText(_mDescription);
                _nPi.setDescView(_nDescription);
                _cVL.add(_nDescription);
                _nDescription.setVisibility(View.VISIBLE);
            }

            View _iconView = _m.getAdIconView();
            String _mIconUrl = _m.getIconImageUrl();

            // Cleared first so the icon slot never holds more than one view. A view the SDK
            // supplies wins over an icon URL.
            _nIconLayout.removeAllViews();
            ATNativeImageView _nIcon = new ATNativeImageView(context);
            if (_iconView != null) {
                _nIconLayout.addView(_iconView);
                _nPi.setIconView(_iconView);
                _cVL.add(_iconView);
                _nIconLayout.setVisibility(View.VISIBLE);
            } else {
                Checks.checkExpressionNotNull(_mIconUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (_mIconUrl.length() > 0) {
                    _nIconLayout.addView(_nIcon);
                    _nIcon.setImage(_mIconUrl);
                    _nPi.setIconView(_nIcon);
                    _cVL.add(_nIcon);
                    _nIconLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the icon's space so the other views stay where
                    // they are.
                    _nIconLayout.setVisibility(View.INVISIBLE);
                }
            }

            String _mAcT = _m.getCallToActionText();
            Checks.checkExpressionNotNull(_mAcT, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (_mAcT.length() > 0) {
                _nActionBtn.setText(_mAcT);
                _nPi.setCtaView(_nActionBtn);
                _cVL.add(_nActionBtn);
                _nActionBtn.setVisibility(View.VISIBLE);
            } else {
                _nActionBtn.setVisibility(View.GONE);
            }

            View _mainImageView = _m.getAdMediaView(_nMainImageLayout);
            int mainImageHeight = _m.getMainImageHeight();
            int mainImageWidth = _m.getMainImageWidth();

            // Screen width minus 10dp, rounded to the nearest pixel. For example, 1080px at
            // density 3 gives 1080 - 30 = 1050.
            int maxWidth = context.getResources().getDisplayMetrics().widthPixels
                    - (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // Missing, square or portrait sizes use a fixed 1024:600 box; with maxWidth 1050 the
            // height is 1050*600/1024 = 615.
            if (mainImageWidth <= 0 || mainImageHeight <= 0 || mainImageWidth <= mainImageHeight) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = maxWidth * 600 / 1024;
            } else {
                // Landscape images keep their aspect ratio. For example, 1200x628 with maxWidth
                // 1050 gives 628*1050/1200 = 549 after integer division.
                int imageHeight = mainImageHeight * maxWidth / mainImageWidth;
                lp.width = maxWidth;
                lp.height = imageHeight;
            }

            _nMainImageLayout.removeAllViews();
            if (_mainImageView != null) {
                // An Android view can have only one parent, and addView throws if the media view
                // is still attached elsewhere.
                if (_mainImageView.getParent() != null) {
                    Checks.checkNotNull(_mainImageView.getParent(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((ViewGroup) _mainImageView.getParent()).removeView(_mainImageView);
                }
                // The SDK's media view goes only into the click list. The fallback image below is
                // also registered through setMainImageView.
                lp.gravity = Gravity.CENTER;
                _mainImageView.setLayoutParams(lp);
                _nMainImageLayout.addView(_mainImageView, lp);
                _cVL.add(_mainImageView);
                _nMainImageLayout.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(_m.getMainImageUrl())) {
                ATNativeImageView _nMainImage = new ATNativeImageView(context);
                _nMainImage.setImage(_m.getMainImageUrl());
                _nMainImage.setLayoutParams(lp);

                _nMainImageLayout.addView(_nMainImage, lp);
                _nPi.setMainImageView(_nMainImage);
                _cVL.add(_nMainImage);
                _nMainImageLayout.setVisibility(View.VISIBLE);
            } else {
                _nMainImageLayout.removeAllViews();
                _nMainImageLayout.setVisibility(View.GONE);
            }

            String _mAdChoiceUrl = _m.getAdChoiceIconUrl();
            Bitmap _mAdChoiceBitmap = _m.getAdLogo();
            // A logo URL takes priority over a bitmap. Only the URL path registers the view with
            // setAdLogoView.
            if (!TextUtils.isEmpty(_mAdChoiceUrl)) {
                _nAdLogo.setImage(_mAdChoiceUrl);
                _nPi.setAdLogoView(_nAdLogo);
                _nAdLogo.setVisibility(View.VISIBLE);
            } else if (_mAdChoiceBitmap != null) {
                _nAdLogo.setImageBitmap(_mAdChoiceBitmap);
                _nAdLogo.setVisibility(View.VISIBLE);
            } else {
                _nAdLogo.setImageBitmap(null);
                _nAdLogo.setVisibility(View.GONE);
            }
            // A 40dp x 10dp box pinned to the bottom-right; at density 3 that is 120x30 px.
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                    (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f),
                    (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f)
            );
            fl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            _nPi.setChoiceViewLayoutParams(fl);

            _nPi.setCloseView(_nCloseBtn);
            _nPi.setClickViewList(_cVL);

            if (nativeAd != null) {
                // The custom branch passes the container that holds the filled views. The template
                // branch below passes null instead.
                nativeAd.renderAdContainer(_av, _lt);
            }
        } else {
            /* We use Default Template coming from Ad-Provider */
            Checks.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nativeAd != null) {
                nativeAd.renderAdContainer(_av, null);
            }
        }

        // Prepare View
        Checks.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nativeAd != null) {
            // Runs after renderAdContainer, and hands over the title, CTA, icon, logo, close and
            // click views gathered above. In the template branch this info holds none of them.
            nativeAd.prepare(_av, _nPi);
        }

        // Add Native ad to Layout
        layout.removeAllViews();
        // Any earlier ad view is removed first, so the layout shows only the newest one.
        layout.addView(_av);
        layout.setVisibility(View.VISIBLE);
    }
}
