package app.json;

import dispatch2.StringDecoder;
import jsonmodel.JsonObject;
import log.Logger;

/**
 * Reads single string values out of nested JSON responses; failures are logged and yield an empty string.
 */
public abstract class ResponseParser {
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static String readNestedString(JsonObject data) {
        String result = "";
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                result = data.getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return result;
    }

    public static String readFirstItemString(JsonObject data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getJsonObject(0)
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null);
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }

    public static String readNestedObjectString(JsonObject data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }

    public static String readFirstItemStringUnchecked(JsonObject data) {
        try {
            return data.getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getJsonObject(0)
                    .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }

    public static String readDeepValue(JsonObject data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            if (data.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return data.getJsonArray(StringDecoder.decode(new byte[]{},
                        new byte[]{})).getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
        return "";
    }
}
