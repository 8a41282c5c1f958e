/*
 * Reads a shelf header's title and strapline. Each takes the first element of an array under a
 * decoded key and reads one string from it. A failure is logged under TAG and gives an empty
 * string.
 */
package renderer;

import com.grack.nanojson.JsonObject;

import app.dispatch2.StringDecoder;
import logging.Logger;

/** Reads a shelf header: its title and the strapline above it. A missing node gives an empty string. */
public abstract class ShelfHeaderReader {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getTitle(JsonObject header) {
        try {
            return header.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getStrapline(JsonObject header) {
        try {
            // Same shape as getTitle but with its own keys, so only the first strapline run is
            // returned and later runs are dropped.
            return header.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }
}
