// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served in a form that runs here: nothing loads, nothing is shown, no network.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
