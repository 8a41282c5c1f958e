package update;

import android.app.Activity;

import callback.SimpleCallback;

/**
 * The in-app update check of the main screen. The store's update service it would ask is not part of this build
 * (no served library offers it), so a check finds no update and leaves the screen as it is.
 */
public final class Updater {
    public static Updater instance;
    public final Activity activity;

    public Updater(Activity activity) {
        this.activity = activity;
    }

    public final void check(Activity activity, SimpleCallback callback) {
    }
}
