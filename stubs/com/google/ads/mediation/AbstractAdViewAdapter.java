// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served in a form that runs here: nothing loads, nothing is shown, no network.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
