// Stand-in for Google's User Messaging Platform (consent SDK, com.google.android.ump), which is not served here:
// the consent state and its update callbacks.
package com.google.android.ump;

public interface ConsentInformation {

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
