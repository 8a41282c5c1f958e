package callback;

import app.forms.FormErrorHandler;

// Told of the consent form's result (an error or null).
public interface ResultListener extends FormErrorHandler {
}
