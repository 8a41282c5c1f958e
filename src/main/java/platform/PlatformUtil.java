/*
 * Gives the running platform's SDK level, read once when the class loads.
 */
package platform;

import android.os.Build;

// The platform version.
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
