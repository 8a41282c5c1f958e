// Stand-in for Google's User Messaging Platform (consent SDK, com.google.android.ump), which is not served here:
// the parameters of a consent request.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
