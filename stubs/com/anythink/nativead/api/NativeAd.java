// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.IATThirdPartyMaterial;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setAdRevenueListener(ATAdRevenueListener listener);

    public abstract boolean isNativeExpress();

    public abstract IATThirdPartyMaterial getAdMaterial();

    public abstract void renderAdContainer(ATNativeAdView view, View selfRenderView);

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    public abstract void destory();
}
