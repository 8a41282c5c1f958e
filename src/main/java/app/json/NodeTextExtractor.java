/*
 * Static helpers that read text from an array of objects kept under one child object of the given
 * JsonObject, either joining every element or picking the first or last. getFirstValue instead
 * chooses between two sibling objects. All keys are decoded at runtime by StringDecoder, and
 * failures are logged under TAG.
 */
package app.json;

import app.dispatch2.StringDecoder;
import java.util.Iterator;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import logging.Logger;

public abstract class NodeTextExtractor {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Appends each element's string in array order; an element without the key adds the literal
     * "null", because StringBuilder appends a null String that way.
     */
    public static String joinAllText(JsonObject jsonObject) {
        try {
            StringBuilder textBuilder = new StringBuilder();

            Iterator iterator = jsonObject
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .iterator();

            while (iterator.hasNext()) {
                // The cast throws ClassCastException for a non-object element, so the whole result
                // becomes "".
                JsonObject currentRun = (JsonObject) iterator.next();
                String text = currentRun.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                textBuilder.append(text);
            }

            return textBuilder.toString();
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
            return "";
        }
    }

    /**
     * Starts from "", so a thrown exception returns whatever sb held at that point, "" or the
     * first match, rather than a fresh "". A present object that lacks the final key sets sb to
     * null.
     */
    public static String getFirstValue(JsonObject jsonObject) {
        String sb = "";
        try {
            if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                sb = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            // A match here replaces the earlier one.
            if (jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sb = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

            }
        } catch (Exception ex) {
            Logger.logException(TAG, ex);
        }
        return sb;
    }

    /**
     * Index size() - 1 selects the final element; an empty array gives -1, which throws and is
     * reported as "".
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
     * Always reads element 0, so an empty array throws and returns "".
     */
    public static String getFirstText(JsonObject jsonObject) {
        try {
            return jsonObject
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
