/*
 * Gathers null and state checks, small event logging calls, and the shared client settings the
 * loaders read. Most null checks funnel into checkNotNull, which throws NullPointerException
 * carrying the given name or expression, so the many aliases differ only in name. The track calls
 * pass the event name to EventLogger, while the record and log calls write debug lines through
 * Logger under the Checks tag. The three static settings fields start null and hold whatever was
 * last assigned; no method here assigns them.
 */
package validation;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milatec.music.songer.player.andline.bean.EventPrint;

import java.util.Arrays;

import analytics.EventLogger;
import config.AuthConfig;
import config.ClientConfig;
import http.HttpClient;
import logging.Logger;

// Checks the code makes on values (a null where a value must be throws NullPointerException with the given message),
// the small tracking and logging calls that stand beside them, and the shared client settings the loaders read.
public final class Checks {

    private static final String TAG = "Checks";

    // Client settings set up once by PipeManager and read by the loaders.
    public static HttpClient httpClient;
    /**
     * Read back through getClientConfig, which returns null until the field is assigned.
     */
    public static ClientConfig clientConfig;
    public static AuthConfig authConfig;

    private Checks() {
    }

    public static ClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * The base that the alias checks below delegate to; any non-null value passes untouched,
     * whatever its type.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unlike checkNotNull, the NullPointerException thrown here carries no message.
     */
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void requireNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void notNull(Object value, String name) {
        checkNotNull(value, name);
    }

    /**
     * Like the aliases above it, report writes nothing anywhere; it only throws
     * NullPointerException with the name when the value is null.
     */
    public static void report(Object value, String name) {
        checkNotNull(value, name);
    }

    // A parameter of an enum type kept as its ordinal + 1, where 0 stands for null.
    public static void checkEnumParameter(int value, String name) {
        // Example: an enum whose ordinal is 0 arrives as 1 and passes; only the null marker 0
        // throws.
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and a null first argument never reaches equals, so null
        // against a non-null value gives false without a NullPointerException.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * TextUtils.isEmpty is true both for null and for text of length zero.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            // Zero passes; for -3 named count the message reads "count cannot be negative but was:
            // -3".
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    // Throws the failure a suspended call resumed with, if it resumed with one.
    public static void throwOnFailure(Object result) {
        // Delegates to the Kotlin runtime, which throws only when the result holds a failure; a
        // plain success value passes with no effect.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void attachSuppressed(Throwable error, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when an error is asked to
        // suppress itself, so that case is skipped.
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    // Drops the stack frames up to and including the last one of the given class, so the error points at its caller.
    public static void trimStackTrace(String className, Throwable error) {
        StackTraceElement[] trace = error.getStackTrace();
        // last keeps the index of the final matching frame rather than the first, so repeated
        // frames of the class are all dropped.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // With frames [A, Checks, Checks, B] and class Checks, last is 2 and only [B] remains;
        // with no match last stays -1 and the whole trace is kept.
        error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }

    /**
     * Passes only the event name to EventLogger, as the activity overload and trackEvent also do.
     */
    public static void track(String event) {
        EventLogger.logEvent(event);
    }

    public static void track(Activity activity, String event) {
        EventLogger.logEvent(event);
    }

    public static void trackEvent(String event) {
        EventLogger.logEvent(event);
    }

    /**
     * Joins event and params with one space, so event play with params id=3 gives the line "play
     * id=3".
     */
    public static void recordEventLog(String event, String params) {
        Logger.debug(TAG, event + " " + params);
    }

    public static void recordEventPrint(EventPrint print) {
        // Serializes the print to JSON with a new Gson on each call and writes the text as one
        // debug line.
        Logger.debug(TAG, new Gson().toJson(print));
    }

    /**
     * submit and post both only log the print through recordEventPrint.
     */
    public static void submit(EventPrint print) {
        recordEventPrint(print);
    }

    public static void post(EventPrint print) {
        recordEventPrint(print);
    }

    /**
     * log, logDebug and trace all write the same kind of debug line under the Checks tag.
     */
    public static void log(String message) {
        Logger.debug(TAG, message);
    }

    public static void logDebug(String message) {
        Logger.debug(TAG, message);
    }

    public static void trace(String message) {
        Logger.debug(TAG, message);
    }
}
