package prompts;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.listener.CallbackDispatcher;
import callback.ResultListener;

/** Asks the consent service whether the user must agree to personalised ads, and shows its form when it says so. */
public final class PromptManager {
    public static PromptManager instance;
    public final ConsentInformation consentInformation;

    public PromptManager(Activity activity) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** The listener hears the form's result: null when it closed normally, or the error of the request or form. */
    public final void show(Activity activity, ResultListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::logFormError),
                new CallbackDispatcher(listener, 0));
    }
}
