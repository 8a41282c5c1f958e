/*
 * Pulls single string fields out of a parsed nanojson tree by walking fixed chains of object keys
 * and array positions, with every key produced at run time by StringDecoder. Each public static
 * method reads the root it is given on its own, and the only state they share is the logging tag,
 * so they can be called in any order. Every walk runs inside a try block. Any exception along a
 * chain is logged under TAG, and the method falls back to an empty string or to whatever value it
 * had already assigned. Several methods first test for a key and then choose one of two walks,
 * depending on which layout the root has.
 */
package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;

/**
 * Holds only static members and declares no abstract method, so callers use it through the class
 * name rather than an instance.
 */
public abstract class TreeExtractor {

    /**
     * Decoded once when the class is initialised and passed to every Logger.error call below, so
     * all failures from these walks are logged under one tag.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getDescription(JsonObject root) {
        try {
            StringBuilder joined = new StringBuilder();
            // Goes to the second element (index 1) of the top-level array, then down two objects
            // to the inner array whose entries are joined.
            JsonArray list = root
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(1)
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each entry is cast to JsonObject and its string field is appended with no separator,
            // so entries holding "a" and "b" give "ab"; a non-object entry throws, and the method
            // then returns an empty string, dropping any text already gathered.
            for (Object obj : list) {
                joined.append(((JsonObject) obj).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            return joined.toString();
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
        return "";
    }

    public static String getTypeText(JsonObject root) {
        String text = "";
        try {
            // The nested field is read only when the root holds the key; otherwise the empty
            // string is returned. Because of the null default, a present object that lacks the
            // inner field yields null rather than an empty string.
            if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = root
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
        return text;
    }

    public static String getParams(JsonObject root) {
        String text = "";
        try {
            // Handles two layouts: a root with the decoded object key, or else a root with the
            // array key, where the value is reached through the first element of two nested
            // arrays.
            if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JsonObject data = root
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // These three checks are separate ifs, not else-ifs, so when several inner keys
                // are present the last one wins; if the second and third both exist, the third's
                // string is returned.
                if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = data
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = data
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = data
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            else if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text = root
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
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
        return text;
    }

    public static String getPlaylistId(JsonObject root) {
        String text = "";
        try {
            if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Follows the same shape of path as the array fallback in getParams: index 0, two
                // objects, an array, index 0, two objects. The null default means a missing final
                // field returns null, while a missing top key leaves the empty string.
                text = root
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
        return text;
    }

    public static String getThumbnailUrl(JsonObject root) {
        try {
            // Descends three objects to reach an array of candidate entries.
            JsonArray data = root
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Reads the last entry of the array, so with three entries it reads index 2; whatever
            // entry sits at the end is the one chosen.
            return data.getObject(data.size() - 1)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.error(TAG, ex);
            return "";
        }
    }

    public static String getTitle(JsonObject root) {
        try {
            // Reads from the first entry of a nested array two levels down. A failure anywhere
            // returns an empty string, while a missing final field returns null through the
            // default.
            return root
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.error(TAG, ex);
            return "";
        }
    }

    public static String getId(JsonObject root) {
        String text = "";
        try {
            if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Both checks run, so when the nested object has both keys the second walk's value
                // overwrites the first.
                if (root
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = root
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (root
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = root
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            else if (root.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Reaches an inner object through the first entries of two nested arrays; the two
                // key chains below it are tried in order with else-if, so the first chain takes
                // priority when both keys exist.
                JsonObject inner = root
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(0)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (inner.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = inner
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (inner.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    text = inner
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception ex) {
            // After a failure, text keeps whatever was last assigned before the throw. That can be
            // the first walk's value when only the second walk failed.
            Logger.error(TAG, ex);
        }
        return text;
    }
}
