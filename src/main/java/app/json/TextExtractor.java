/*
 * Pulls display strings out of nanojson objects by walking fixed chains of decoded keys. Each
 * method wraps its walk in try/catch, logs any exception under one class-wide tag and falls back
 * to an empty string, so callers get text instead of an exception. Where several sub-keys may be
 * present, the methods test them in turn and the last match overwrites earlier ones, so the order
 * of the checks sets priority. Values read with getString can still be null when the final key is
 * missing.
 */
package app.json;

import app.dispatch2.StringDecoder;
import logging.Logger;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import app.util.StringUtils;
import java.util.Iterator;

public abstract class TextExtractor {

    public static final String LOG_TAG;

    static {
        // Decoded once at class load; every catch block in this class logs under it.
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Concatenates the text of every element in the nested array with no separator, so entries a,
     * b and c give abc. An element without the text key adds the four characters null, because
     * StringBuilder appends a null String that way.
     */
    public static String getDescription(JsonObject jsonObject) {
        try {
            StringBuilder sb;
            sb = new StringBuilder();

            JsonArray jArr = jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The raw iterator needs a cast, so a non-object element throws ClassCastException,
            // which the catch turns into an empty description.
            Iterator iterator = jArr.iterator();
            while (iterator.hasNext()) {
                sb.append(((JsonObject) iterator.next()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }

            return sb.toString();
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    /**
     * Runs two independent checks on the same child object. If both keys exist, the second read
     * overwrites the first, so the second key takes priority. With neither key present, the result
     * stays empty.
     */
    public static String getTypeText(JsonObject jsonObject) {
        String result = "";
        try {
            if (jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                result = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                result = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        } catch (Exception e) {
            // There is no return here, so result keeps whatever was assigned before the failure;
            // an exception in the second read still returns the first value.
            Logger.logException(LOG_TAG, e);

        }

        return result;
    }

    /**
     * Uses one of two exclusive sources: the nested object under the first key, or a deep path
     * through the first element of two arrays, taken only when the first key is absent.
     */
    public static String getParams(JsonObject jsonObject) {
        String result = "";

        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JsonObject jsonObject2 = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // These three checks run in order and each match overwrites result, so with all
                // three keys present the third one wins.
                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (jsonObject
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Each array step takes element 0, and any later entries are ignored.
                result = jsonObject
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            // A value assigned before the failure is kept and returned.
            Logger.logException(LOG_TAG, e);
        }


        return result;
    }

    /**
     * Does the same lookups as getParams, except the deep-path check below is a separate if rather
     * than an else. When both top-level keys exist, the deep-path value overrides the nested one.
     */
    public static String getPlaylistId(JsonObject jsonObject) {
        String result = "";

        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JsonObject jsonObject2 = jsonObject
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The last matching key of the three wins.
                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (jsonObject
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Runs even after one of the nested reads above succeeded, and replaces its value.
                result = jsonObject
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
        return result;
    }

    // Joins all entries but the last; the final joined entry loses its last two characters.
    public static String getSubtitle(JsonObject jsonObject) {
        try {
            StringBuilder sb;
            sb = new StringBuilder();

            JsonArray jArr = jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Stops before the last element, so arrays of size 0 or 1 yield an empty string. For
            // entries ab, cd!? and z: i=0 appends ab, i=1 is index size−2 so cd!? is cut to cd,
            // and z is skipped, giving abcd.
            for (int i = 0; i < jArr.size() - 1; i++) {
                String str = jArr.getObject(i)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                if (i == jArr.size() - 2) {
                    // Entries accepted by StringUtils.isEmpty are skipped. A one-character entry
                    // makes substring(0, -1) throw, and the catch then returns an empty string for
                    // the whole subtitle.
                    if (!StringUtils.isEmpty(str))
                        sb.append(str.substring(0, str.length() - 2));
                } else {
                    // Re-reads the same element, so the appended value equals str.
                    sb.append(jArr.getObject(i)
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    public static String getThumbnailUrl(JsonObject jsonObject) {
        try {
            JsonArray jsonArray = jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Takes the final array entry; for a four-entry list that is index 3.
            return jsonArray.getObject(jsonArray.size() - 1).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
        return "";
    }

    /**
     * Returns the text of the first array element only. The result is null if that element lacks
     * the key, and an empty string on any exception.
     */
    public static String getTitle(JsonObject jsonObject) {
        try {
            return jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(LOG_TAG, ex);
        }
        return "";
    }

    /**
     * Follows the same two-step priority as getTypeText over a longer chain of four nested
     * objects: when the second key is present, its value replaces the first result.
     */
    public static String getId(JsonObject item) {
        String result = "";

        try {
            if (item
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = item
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (item
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = item
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            // result keeps any earlier value when the second chain fails.
            Logger.logException(LOG_TAG, e);
        }

        return result;
    }
}
