/*
 * Holds the application context and id. The id can be read only when a context was supplied,
 * otherwise getApplicationId throws IllegalStateException; the public context field is read
 * without that check.
 */
package core;

import android.content.Context;

// The app's context and id, usable once set up.
public final class AppInfo {
    public final Context context;
    private final String applicationId;

    public AppInfo(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public final void checkInitialized() {
        if (this.context == null) {
            throw new IllegalStateException("AppInfo was not set up");
        }
    }

    public final String getApplicationId() {
        checkInitialized();
        return this.applicationId;
    }
}
