/*
 * Reads one string from a fixed path inside a nanojson object, taking the first array element
 * along the way. The two methods differ only in whether that array sits on the top level or one
 * object deeper. Any exception on the path is logged and turns into an empty string.
 */
package app.json;

import app.dispatch2.StringDecoder;
import logging.Logger;
import com.grack.nanojson.JsonObject;

public abstract class NodeTextReader {

    public static final String LOG_TAG;

    static {
        // Decoded once when the class loads and shared by both catch blocks below.
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static String getFirstItemText(JsonObject item) {

        try {
            return item
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    public static String getFirstNodeText(JsonObject item) {
        try {
            return item
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }
}
