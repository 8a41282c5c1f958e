package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonObject;
import logging.Logger;

/**
 * Reads single string values out of nested JSON responses; failures are logged and yield an empty string.
 */
public abstract class ResponseParser {
    /**
     * Tag passed to every Logger.error call in this class; like every key below, it is produced by
     * StringDecoder.decode at run time.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Follows a three-level path (object, object, string) and returns the string found there.
     */
    public static String getId(JsonObject data) {
        // Preset so that a missing top-level key or a caught exception still returns an empty
        // string.
        String result = "";
        try {
            // Only the top-level key is checked first; a missing intermediate key is not checked
            // and ends in the catch block.
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // The null default means a missing final key yields null, not the empty string.
                result = data.getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
            }
        } catch (Exception e) {
            // Any runtime failure along the path is logged under logTag and the preset result is
            // returned.
            Logger.error(logTag, e);
        }
        return result;
    }

    /**
     * Same guard as getId, but the path goes through the first element of an array.
     */
    public static String getTitle(JsonObject data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // getObject(0) on an empty array throws, so the catch below handles that case.
                return data.getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null);
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        // Reached when the guard key is absent or an exception was caught.
        return "";
    }

    /**
     * Same shape as getId, with its own keys, and returns early instead of using a result
     * variable.
     */
    public static String getParams(JsonObject data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // The null default lets a missing final key return null.
                return data.getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }

    /**
     * Has no containsKey guard, so a missing top-level key goes straight to the catch block.
     */
    public static String getMoreText(JsonObject data) {
        try {
            // Path: object, array, first element, string.
            return data.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }

    /**
     * Tries two layouts in turn and returns from the first whose top-level key is present.
     */
    public static String getTypeText(JsonObject data) {
        try {
            // First layout: four nested objects, then a string read without a default.
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            // Checked only when the first key is absent; this path passes through two arrays,
            // taking element 0 each time.
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getArray(StringDecoder.decode(new byte[]{},
                        new byte[]{})).getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } catch (Exception e) {
            // A failure in the chosen layout is logged; the other layout is not tried.
            Logger.error(logTag, e);
        }
        return "";
    }
}
