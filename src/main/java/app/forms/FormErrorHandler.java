package app.forms;

import com.google.android.ump.FormError;

import app.consent.Delegate;

// Handles an error of the consent form.
public interface FormErrorHandler extends Delegate {
    void logFormError(FormError formError);
}
