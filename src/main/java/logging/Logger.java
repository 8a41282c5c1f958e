/*
 * Every public method passes its message to write() with a fixed priority: DEBUG, INFO, WARN or
 * ERROR, and VERBOSE for logDetail(). write() drops a message below the shared level, turns a
 * Throwable into its stack trace and anything else into its string, then prints through
 * Log.println().
 */
package logging;

import android.util.Log;

// The app's log helper: writes through android.util.Log. A message is written when its priority (Log.DEBUG,
// Log.INFO, ...) is at least {@link #level}; a Throwable is written with its stack trace.
public final class Logger {

    /**
     * This level is shared by all callers and can be changed. Raising it to Log.WARN (5) silences
     * the debug (3) and info (4) methods. The default, VERBOSE (2), lets everything through.
     */
    public static int level = Log.VERBOSE;

    private Logger() {
    }

    private static void write(int priority, String tag, Object message) {
        // Relies on Android's priority order: VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6.
        if (priority < level) {
            return;
        }
        String text;
        if (message instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) message);
        } else {
            // String.valueOf() turns a null message into the text "null" instead of throwing.
            text = String.valueOf(message);
        }
        Log.println(priority, tag, text);
    }

    public static void log(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void d(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void debug(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logDebug(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logDetail(String tag, Object message) {
        // logDetail() is the only method that writes at VERBOSE, so it is the first to be dropped
        // when the level is raised.
        write(Log.VERBOSE, tag, message);
    }

    public static void logMessage(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logEvent(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void logStatus(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void info(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void logInfo(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void warn(String tag, Object message) {
        write(Log.WARN, tag, message);
    }

    public static void e(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void error(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void logError(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void logException(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void logThrowable(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }
}
