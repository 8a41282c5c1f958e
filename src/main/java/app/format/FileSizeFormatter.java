/*
 * Static helpers for display text and JSON access. format turns a byte count into a value scaled
 * to a unit, and formatStorage applies it to the free and total bytes of the data partition.
 * getValue walks a dot-separated key path through nested JsonObjects and checks the class of the
 * value it finds. The other methods forward to these, and JSON failures surface as
 * ParsingException.
 */
package app.format;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.popping.player.base.extractor.exceptions.ParsingException;

import java.io.Closeable;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Human-readable sizes, times and storage figures; and reading values out of JSON by a dotted path.
public final class FileSizeFormatter {

    /**
     * The array index is the number of divisions by 1024, and TB is the ceiling, so larger counts
     * stay in TB with a value of 1024 or more.
     */
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    // A byte count as text, e.g. "3.25 MB".
    public static String format(long bytes) {
        // Counts under 1024, negative ones included, are printed as whole bytes.
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // For example, 3407872 bytes divides twice (3328, then 3.25), which gives unit 2 and "3.25
        // MB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // The pattern drops trailing zeros and rounds half-even to two places, so 1536 bytes gives
        // "1.5 KB".
        return new DecimalFormat("#.##").format(value) + " " + UNITS[unit];
    }

    public static String formatSize(long bytes) {
        return format(bytes);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    // Free and total space of the app's data storage, as "free/total".
    public static String formatStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return format(stat.getAvailableBytes()) + "/" + format(stat.getTotalBytes());
    }

    public static String getStorageInfo() {
        return formatStorage();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // A failed close is only logged and is never rethrown.
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    public static JsonObject parseBody(String body) throws ParsingException {
        try {
            return JsonParser.object().from(body);
        } catch (JsonParserException e) {
            throw new ParsingException("Could not parse JSON", e);
        }
    }

    // The value at a dotted path below the object ("a.b.c"), which must be of the given class.
    public static Object getValue(JsonObject object, String path, Class type) throws ParsingException {
        // split takes a regex, so the dot is escaped; an empty path gives one empty key.
        String[] keys = path.split("\\.");
        JsonObject parent = object;
        // getObject returns null when a step is missing or is not an object, and that case is
        // turned into the exception.
        for (int i = 0; i < keys.length - 1; i++) {
            parent = parent.getObject(keys[i]);
            if (parent == null) {
                throw new ParsingException("Unable to get " + path);
            }
        }
        Object value = parent.get(keys[keys.length - 1]);
        // isInstance is false for null, so a missing last key fails the same way a value of the
        // wrong class does.
        if (!type.isInstance(value)) {
            throw new ParsingException("Unable to get " + path);
        }
        return value;
    }

    public static Object getObject(JsonObject object, String path, Class type) throws ParsingException {
        return getValue(object, path, type);
    }

    public static Object getAs(JsonObject object, String path, Class type) throws ParsingException {
        return getValue(object, path, type);
    }

    public static String extractField(JsonObject object, String path) throws ParsingException {
        return (String) getValue(object, path, String.class);
    }
}
