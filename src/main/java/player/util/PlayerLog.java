/*
 * Writes error messages, with their throwable, to the Android error log.
 */
package player.util;

import android.util.Log;

// The player's log.
public final class PlayerLog {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
