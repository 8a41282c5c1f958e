package ads;

/**
 * Listener of one ad request and of the screens that wait on it. The ad-network adapters report into the
 * waterfall ({@link WaterfallAdTask}) through these methods, and the waterfall reports on to its own listener.
 */
public class AdCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdError(String error) {
    }

    public void onAdShow() {
    }

    public void onAdClick() {
    }

    /** The ad was shown and is now closed. */
    public void onAdClose() {
    }

    /** Nothing was shown (no ad, no activity, or the ad failed to show). */
    public void onAdDismiss() {
    }

    public void onAdReward() {
    }

    public void onPaidEvent(String revenueSource, String networkName, double value, String currency, int precision, String adUnitName, String extra) {
    }

    /** The action that asked for an ad may go on: no ad is shown, or it is closed. */
    public void onFinished() {
    }

    public void onCancelled() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailed() {
    }
}
