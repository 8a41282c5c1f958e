/*
 * Static helpers that pull one string out of a nanojson JsonObject by walking a fixed chain of
 * nested objects and arrays, with every key decoded at runtime by StringDecoder. Each method is
 * independent and keeps no state beyond TAG. Any exception thrown along the way is logged under
 * TAG and turned into an empty string, so callers get "" for a broken path and may get null when
 * only the final key is absent.
 */
package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;

public abstract class NestedTextExtractor {

    /**
     * Decoded once at class initialisation and passed as the log tag for every exception caught in
     * this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Descends three objects and one array, takes element 0 and reads a string with a null
     * default, so an element lacking that key yields null while a failure anywhere earlier yields
     * "".
     */
    public static String getTitle(JsonObject jsonObject) {
        try {
            return jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    public static String getThumbnail(JsonObject jsonObject) {
        try {
            // Two alternative paths through the same top-level object can supply the array; which
            // one is used depends on which decoded key that object holds.
            JsonArray labelComponents;

            if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                labelComponents = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                labelComponents = null;
            }

            // A match here replaces the earlier one; with neither, the null ends in the catch.
            if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                labelComponents = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reads the last element, at index size() - 1: a three-element array gives index 2,
            // and an empty one gives -1, which throws and returns "".
            return labelComponents.getObject(labelComponents.size() - 1)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    /**
     * Same walk as getTitle, three objects, an array and element 0, but with its own keys.
     */
    public static String getDescription(JsonObject jsonObject) {
        try {
            return jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }
}
