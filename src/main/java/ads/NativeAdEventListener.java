/*
 * Forwards native ad events from the AnyThink SDK to an AdCallback: an impression becomes onAdShow
 * and a click becomes onAdClick. Each handler first passes its SDK arguments to
 * Checks.checkNotNull. The video start, progress and end handlers do nothing beyond that check.
 */
package ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import app.dispatch2.StringDecoder;
import validation.Checks;

public final class NativeAdEventListener implements ATNativeEventListener {

    public final AdCallback listener;

    public NativeAdEventListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        Checks.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(entity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view and ad info are not passed on; the listener learns only that an impression
        // happened.
        listener.onAdShow();
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        Checks.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(entity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // As with impressions, only the fact of the click reaches the listener, after both
        // arguments are checked.
        listener.onAdClick();
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
        Checks.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
        // The progress value is ignored; only the view is checked.
        Checks.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
        Checks.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
