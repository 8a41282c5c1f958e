/*
 * Enables or disables one app component through the package manager and logs the outcome under a
 * WorkManager-prefixed tag. Any exception raised by the change is caught and logged at debug
 * level, so callers never see it.
 */
package app.background;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.work.Logger;

public abstract class ComponentStateHelper {
    public static final String tag = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String state = "disabled";
        String logTag = tag;
        try {
            // Values 1 and 2 are the platform's COMPONENT_ENABLED_STATE_ENABLED and
            // COMPONENT_ENABLED_STATE_DISABLED, and flag 1 is DONT_KILL_APP, so the app process
            // keeps running after the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger.get().debug(logTag, cls.getName() + " " + (enabled ? "enabled" : state));
        } catch (Exception e) {
            Logger logger = Logger.get();
            StringBuilder message = new StringBuilder();
            message.append(cls.getName());
            message.append("could not be ");
            // state starts as "disabled", so it is overwritten only when a failed call was trying
            // to enable.
            if (enabled) {
                state = "enabled";
            }
            message.append(state);
            String text = message.toString();
            logger.debug(logTag, text, e);
        }
    }
}
