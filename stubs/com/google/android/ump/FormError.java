// Stand-in for Google's User Messaging Platform (consent SDK, com.google.android.ump), which is not served here:
// the error a consent request or form reports.
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
