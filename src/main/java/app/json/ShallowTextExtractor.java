/*
 * Static readers for strings that sit at the top level of a JsonObject or in the last element of a
 * nested array. The keys are decoded at runtime by StringDecoder, and exceptions are logged under
 * TAG and returned as "".
 */
package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;

public abstract class ShallowTextExtractor {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads one top-level key with a null default, so an absent key yields null, not "".
     */
    public static String getText(JsonObject jsonObject) {
        try {
            return jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    public static String getValue(JsonObject jsonObject) {
        try {
            return jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    /**
     * Picks index size() - 1 of the nested array; an empty array makes this -1 and ends in the
     * catch.
     */
    public static String getLastText(JsonObject jsonObject) {
        try {
            JsonArray textRuns = jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            return textRuns
                    .getObject(textRuns.size() - 1)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    /**
     * Reads a single top-level key like getText and getValue, with its own decoded name.
     */
    public static String getPlainText(JsonObject jsonObject) {
        try {
            return jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }
}
