/*
 * Passes rewarded-video events from the ad SDK's ATRewardVideoExListener on to the app's
 * AdCallback, and logs most of them through Logger. When a load succeeds, the callback receives
 * the ad object stored in the shared AdHolder, so that holder must hold the ad before the SDK
 * reports a load. A play start reports a show and also a paid event built from the ad info's
 * revenue and currency. Reward, click, close, load failure and play failure each map to one
 * callback method. The remaining events are only logged or ignored.
 */
package ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import app.dispatch2.AdHolder;
import app.dispatch2.StringDecoder;
import logging.Logger;

/**
 * 激励视频广告监听器
 */
public final class RewardVideoListener implements ATRewardVideoExListener {

  /**
   * Shared with the code that created the ad and read only when a load completes.
   */
  public final AdHolder adHolder;
  /**
   * Receives every forwarded event and must not be null, since no method checks it.
   */
  public final AdCallback callback;

  /**
   * Stores both references as given. The holder is read later, so its ad field may still be unset
   * at construction.
   */
  public RewardVideoListener(AdHolder holder, AdCallback callback) {
    this.adHolder = holder;
    this.callback = callback;
  }

  @Override
  public final void onAgainReward(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onAgainRewardFailed(ATAdInfo atAdInfo) {

  }

  @Override
  public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atDownloadInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onReward(ATAdInfo atAdInfo) {
    // Only this first reward reaches the callback, because the again-reward handler above just
    // logs.
    this.callback.onAdReward();
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardFailed(ATAdInfo atAdInfo) {

  }

  @Override
  public final void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.callback.onAdClose();
  }

  @Override
  public final void onRewardedVideoAdFailed(AdError adError) {
    // Logs the numeric code and the full error info, but the callback gets only the short
    // description.
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
    this.callback.onAdError(adError.getDesc());
  }

  @Override
  public final void onRewardedVideoAdLoaded() {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The cast expects toponRewardVideo to hold an ATRewardVideoAd: any other type throws
    // ClassCastException, and null is passed through to onAdLoaded.
    ATRewardVideoAd ad = (ATRewardVideoAd) adHolder.toponRewardVideo;
    this.callback.onAdLoaded(ad);
  }

  @Override
  public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.callback.onAdClick();
  }

  @Override
  public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // A play failure is reported as a dismiss rather than an error, so the caller handles it like
    // the ad going away.
    this.callback.onAdDismiss();
  }

  @Override
  public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.callback.onAdShow();
    // Revenue and currency come from the SDK's ad info. The network firm id is turned into a label
    // by NativeAdManager.describeCode, and the fifth argument is always 0.
    this.callback.onPaidEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdManager.getInstance().describeCode(atAdInfo.getNetworkFirmId()), atAdInfo.getPublisherRevenue(), atAdInfo.getCurrency(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
