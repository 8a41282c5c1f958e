package util;

import app.dispatch2.StringDecoder;
import app.util.AppPreferences;

/** The settings the rating prompt reads: how often the app was opened, and the key that marks the prompt as shown. */
public final class AppSettings {
    public static final String ratingShownKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getOpenCount() {
        return AppPreferences.getOpenCount();
    }
}
