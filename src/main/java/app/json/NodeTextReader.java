package app.json;

import app.dispatch2.StringDecoder;
import app.log.Logger;
import app.model.JsonObject;

public abstract class NodeTextReader {

    public static final String LOG_TAG;

    static {
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static String getFirstItemText(JsonObject item) {

        try {
            return item
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonObject(0)
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    public static String getFirstNodeText(JsonObject item) {
        try {
            return item
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonObject(0)
                    .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }
}
