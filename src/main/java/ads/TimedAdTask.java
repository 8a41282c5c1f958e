/*
 * Wraps another AdCallback for one ad unit and keeps the controller's loadPending flag and
 * lastImpressionTime in step with the ad's lifecycle. Every method switches on mode, but the zero
 * and default branches are identical, so mode changes nothing. A show sets loadPending and calls
 * requestSecondary, and a close clears the flag and stamps the time. A dismiss clears the flag and
 * calls requestSecondary without telling the wrapped callback. Events not overridden here fall to
 * AdCallback's own methods.
 */
package ads;

import analytics.EventLogger;
import ads.core.ActivityRunnable;
import app.dispatch2.StringDecoder;
import logging.Logger;

public final class TimedAdTask extends AdCallback {
    /**
     * The wrapped callback; it receives only close and show from this class, never dismiss.
     */
    public final AdCallback callback;
    public final int mode;
    public final String adUnitId;
    public final NativeAdManager controller;

    public TimedAdTask(final NativeAdManager controller, final String adUnitId, final ActivityRunnable callback, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * The impression time is taken at close, not at show, in milliseconds since the epoch.
     * loadPending is cleared before the wrapped callback runs, so that callback sees it false.
     */
    @Override
    public final void onAdClose() {
        switch (mode) {
            case 0:
                controller.loadPending = false;
                controller.lastImpressionTime = System.currentTimeMillis();
                callback.onAdClose();
                break;
            default:
                controller.loadPending = false;
                controller.lastImpressionTime = System.currentTimeMillis();
                callback.onAdClose();
                break;
        }
    }

    /**
     * A dismissal calls requestSecondary for the same unit and logs an analytics event, but leaves
     * lastImpressionTime unchanged.
     */
    @Override
    public final void onAdDismiss() {
        switch (mode) {
            case 0:
                controller.requestSecondary(adUnitId);
                controller.loadPending = false;
                EventLogger.logEventWithValue(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            default:
                controller.requestSecondary(adUnitId);
                controller.loadPending = false;
                EventLogger.logEventWithValue(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
        }
    }

    /**
     * adUnitId must be non-null here because equals is called on it; the two comparisons only
     * choose which debug line to write.
     */
    @Override
    public final void onAdShow() {
        switch (mode){
            case 0:
                if (adUnitId.equals(
                        StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    Logger.debug(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                    );
                } else if (adUnitId.equals(
                        StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    Logger.debug(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                    );
                }
                // loadPending turns true before the wrapped callback and requestSecondary run, and
                // stays true until onAdClose or onAdDismiss clears it.
                controller.loadPending = true;
                callback.onAdShow();
                controller.requestSecondary(adUnitId);
                EventLogger.logEventWithValue(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            default:
                if (adUnitId.equals(
                        StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    Logger.debug(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                    );
                } else if (adUnitId.equals(
                        StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    Logger.debug(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                    );
                }
                controller.loadPending = true;
                callback.onAdShow();
                controller.requestSecondary(adUnitId);
                EventLogger.logEventWithValue(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
        }
    }
}
