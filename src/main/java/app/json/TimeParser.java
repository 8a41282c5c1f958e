/*
 * Turns a seconds count stored as JSON text into milliseconds.
 */
package app.json;

import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonObject;
import logging.Logger;

public abstract class TimeParser {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long parseSecondsToMillis(JsonObject jsonObject) {
        try {
            // For "90" this returns 90000; a missing key or non-numeric text throws and yields 0.
            return 1000 * Long.parseLong(jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return 0;
        }
    }


}
