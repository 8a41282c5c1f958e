/*
 * Routes full-screen ad lifecycle events, choosing the receiver by the type fixed at construction.
 * Types 0 to 3 come from the first constructor: each event is logged, the target is cast to
 * AdCallback and notified, and for types 1 and 2 the owner is cast to AdManager. That cast lets
 * its interstitialAd or rewardedInterstitialAd slot be cleared when the ad closes or fails to
 * show. The second constructor sets type 4, which falls to every switch's default branch. That
 * branch reports only open and close to the mediation listener and leaves clicks, impressions and
 * show failures to the base class.
 */
package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import app.dispatch2.StringDecoder;
import logging.Logger;

public final class FullScreenCallback extends FullScreenContentCallback {
    // 0-3: the app's own ad callbacks; 4: mediation interstitial adapter
    public final int type;
    /**
     * Holds the event receiver: an AdCallback for types 0 to 3, or the adapter handed back to the
     * mediation listener for type 4.
     */
    public final Object target;
    /**
     * Holds the AdManager whose ad slots are cleared for types 1 and 2, or the
     * MediationInterstitialListener for type 4; types 0 and 3 never read it.
     */
    public final Object owner;

    /**
     * The type given here must be 0 to 3; any other value reaches the default branches, which cast
     * owner and target to the mediation types.
     */
    public FullScreenCallback(final AdManager owner, final WaterfallAdTask target, final int type){
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Type is fixed at 4 so every switch takes its default branch.
     */
    public FullScreenCallback(final AbstractAdViewAdapter target, final MediationInterstitialListener owner) {
        this.type = 4;
        this.target = target;
        this.owner = owner;
    }
    @Override
    public final void onAdClicked() {
        // All four app types forward the click the same way; they differ only in the text they
        // log.
        switch (type) {
            case 0:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback)target).onAdClick();
                break;
            case 1:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback)target).onAdClick();
                break;
            case 2:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback)target).onAdClick();
                break;
            case 3:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback)target).onAdClick();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type){
            // Type 0 logs the dismissal but notifies no callback and clears no slot.
            case 0:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            // The interstitial slot is cleared before onAdClose runs, so code run from that
            // callback already sees it empty.
            case 1:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdManager)owner).interstitialAd = null;
                ((AdCallback) target).onAdClose();
                break;
            // Same as type 1, but for the rewardedInterstitialAd slot.
            case 2:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdManager)owner).rewardedInterstitialAd = null;
                ((AdCallback) target).onAdClose();
                break;
            // Type 3 forwards the close without touching any AdManager field.
            case 3:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback) target).onAdClose();
                break;
            // Mediation path: the close is reported to the listener together with the adapter
            // passed to the constructor.
            default:
                ((MediationInterstitialListener) owner).onAdClosed((AbstractAdViewAdapter) target);
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure reaches the app as onAdDismiss rather than onAdClose, so a failed show
        // and a normal close arrive on different callbacks.
        switch (type){
            case 0:
                Logger.error(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})+ adError.getMessage());
                ((AdCallback) target).onAdDismiss();
                break;
            // The slot is cleared here too, so a failed interstitial is dropped just as a closed
            // one is.
            case 1:
                Logger.error(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getMessage()
                );
                ((AdManager) owner).interstitialAd = null;
                ((AdCallback) target).onAdDismiss();
                break;
            case 2:
                Logger.error(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getMessage()
                );
                ((AdManager) owner).rewardedInterstitialAd = null;
                ((AdCallback) target).onAdDismiss();
                break;
            // Unlike types 0 to 2, type 3 logs without the error message.
            case 3:
                Logger.error(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback) target).onAdDismiss();
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Type 0 only logs the impression; types 1 to 3 report it to the callback as onAdShow.
        switch (type){
            case 0:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            case 1:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback) target).onAdShow();
                break;
            case 2:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback) target).onAdShow();
                break;
            case 3:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                ((AdCallback) target).onAdShow();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // No app type forwards this event, since their show is reported through onAdImpression;
        // type 4 uses it to tell the mediation listener the ad opened.
        switch (type){
            case 0:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            case 1:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            case 2:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            case 3:
                Logger.info(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                break;
            default:
                ((MediationInterstitialListener) owner).onAdOpened((AbstractAdViewAdapter) target);
                break;
        }
    }
}
