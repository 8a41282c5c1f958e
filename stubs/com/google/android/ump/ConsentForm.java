// Stand-in for Google's User Messaging Platform (consent SDK, com.google.android.ump), which is not served here:
// the consent form's dismissal callback.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
