/*
 * Reads a description shelf's title and body text by walking chains of decoded keys. Any exception
 * is logged under TAG and turned into an empty string.
 */
package renderer;

import com.grack.nanojson.JsonObject;

import app.dispatch2.StringDecoder;
import logging.Logger;

/** Reads a description shelf: its header title and its description text. A missing node gives an empty string. */
public abstract class DescriptionReader {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getTitle(JsonObject shelf) {
        try {
            // Only the first element of the title array is read.
            return shelf.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getDescription(JsonObject shelf) {
        try {
            StringBuilder text = new StringBuilder();
            // The body is every run's text joined in order with no separator, so runs "a" and "b"
            // give "ab".
            for (Object run : shelf.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text.append(((JsonObject) run).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            }
            return text.toString();
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }
}
