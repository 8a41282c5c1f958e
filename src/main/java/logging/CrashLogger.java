package logging;

import android.util.Log;

// The crash reporter's log: writes under its own tag at the levels Log lets through.
public final class CrashLogger {

    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public final boolean canLog(int level) {
        return Log.isLoggable(tag, level);
    }

    public final void debug(String message) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public final void error(String message, Throwable error) {
        if (canLog(Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
