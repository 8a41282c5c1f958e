/*
 * Static helpers that follow fixed paths through nested nanojson objects and arrays and return one
 * text value, with every key supplied by StringDecoder.decode. Each method starts from an empty
 * string and replaces it only if the whole path resolves. Any exception goes to
 * Logger.logException under TAG, so callers never receive one. Paths ending in getString with a
 * null default can still return null when the final key is missing. The methods share no state
 * besides TAG, so call order does not matter.
 */
package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;
import java.util.Iterator;

/**
 * Reads text values out of nested JSON responses; every lookup failure is logged and yields an empty string.
 */
public abstract class JsonValues {

    /**
     * Log tag passed with every exception this class catches.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getTypeText(JsonObject jsonObject) {
        String str = "";
        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Only the outer key is checked, so if the inner object is absent the chained call
                // fails and is logged, leaving the empty string.
                str = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }

    /**
     * Checks one outer key for two inner paths, or else a second outer key whose path runs through
     * arrays; when neither outer key exists, no lookup runs and the empty string is returned.
     */
    public static String getId(JsonObject jsonObject) {

        String str = "";
        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    str = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A later match overrides the first one
                if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    str = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Both arrays on this path are read at index 0, so only their first entries count;
                // an empty array makes the lookup fail and be caught.
                str = jsonObject.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }

    public static String getTitle(JsonObject jsonObject) {

        String str = "";
        try {
            // Uses the same first-entry rule as the array branch of getId, index 0 at both array
            // levels, and a missing final key yields null.
            str = jsonObject.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }

    public static String getThumbnailUrl(JsonObject jsonObject) {

        String str = "";
        try {
            JsonArray a = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Takes the last entry, so with three entries index 2 is read; an empty array makes
            // the lookup fail, and the catch leaves the empty string.
            str = a.getObject(a.size() - 1).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }

    public static String getDescription(JsonObject jsonObject) {
        String str = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Starts from the second entry of the outer array, whereas getTitle starts from the
            // first.
            Iterator it = jsonObject.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(1).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
            while (it.hasNext()) {
                JsonObject jsonObject2 = (JsonObject) it.next();
                // Any element that is not a JsonObject throws on the cast, and an element lacking
                // the key appends the text "null".
                stringBuilder.append(jsonObject2.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // The result is assigned only after the loop ends, so a failure partway through
            // discards the text gathered so far.
            str = stringBuilder.toString();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }

    public static String getSubtitle(JsonObject jsonObject) {
        String str = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            JsonArray a = jsonObject.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(1).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stops before the last entry, so with four entries it joins indices 0 to 2; for an
            // empty array the bound is -1, the loop is skipped and the empty string is returned.
            for (int i = 0; i < a.size() - 1; i++) {
                stringBuilder.append(a.getObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            str = stringBuilder.toString();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return str;
    }


}
