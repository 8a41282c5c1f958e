/*
 * Passes splash-ad events from the ad SDK's ATSplashExListener on to an AdCallback, with the same
 * shape as the rewarded-video listener. Click, dismiss, load, show and the no-ad error each reach
 * one callback method. Load timeout, deeplink and download confirmation are only logged. A load
 * reads the splash ad from the shared AdHolder, and a show also sends a paid event with the ad's
 * revenue and currency.
 */
package ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import app.dispatch2.AdHolder;
import app.dispatch2.StringDecoder;
import logging.Logger;

/**
 * 开屏广告事件监听
 */
public final class SplashAdListener implements ATSplashExListener {

  /**
   * Read only in onAdLoaded, so toponSplash must be filled before the SDK reports a load.
   */
  public final AdHolder adHolder;
  public final AdCallback callback;

  public SplashAdListener(AdHolder holder, AdCallback callback) {
    this.adHolder = holder;
    this.callback = callback;
  }

  @Override
  public final void onAdClick(ATAdInfo entity) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    callback.onAdClick();
  }

  @Override
  public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo info) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Always maps to onAdClose; the extra info argument is never read.
    callback.onAdClose();
  }

  @Override
  public final void onAdLoadTimeout() {
    // No callback fires here. onAdLoaded also ignores its isTimeout flag, so a late load is
    // reported like any other.
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onAdLoaded(boolean isTimeout) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The cast expects an ATSplashAd: another type throws ClassCastException, and null is passed
    // on unchanged.
    ATSplashAd ad = (ATSplashAd) adHolder.toponSplash;
    callback.onAdLoaded(ad);
  }

  @Override
  public final void onAdShow(ATAdInfo entity) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    callback.onAdShow();
    // Built the same way as the rewarded listener's paid event: the firm id is labelled by
    // describeCode, and the fifth argument is fixed at 0.
    callback.onPaidEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdManager.getInstance().describeCode(entity.getNetworkFirmId()), entity.getPublisherRevenue(), entity.getCurrency(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onNoAdError(AdError error) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getFullErrorInfo());
    // The code and full info are only logged; the callback receives just the description.
    this.callback.onAdError(error.getDesc());
  }
}
