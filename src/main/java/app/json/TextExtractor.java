package app.json;

import app.dispatch2.StringDecoder;
import app.log.Logger;
import app.model.JsonArray;
import app.model.JsonObject;
import app.util.StringUtils;
import java.util.Iterator;

public abstract class TextExtractor {

    public static final String LOG_TAG;

    static {
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getAllText(JsonObject jsonObject) {
        try {
            StringBuilder sb;
            sb = new StringBuilder();

            JsonArray jArr = jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Iterator iterator = jArr.iterator();
            while (iterator.hasNext()) {
                sb.append(((JsonObject) iterator.next()).optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }

            return sb.toString();
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    public static String getNestedText(JsonObject jsonObject) {
        String result = "";
        try {
            if (jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                result = jsonObject
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                result = jsonObject
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);

        }

        return result;
    }

    public static String getFieldText(JsonObject jsonObject) {
        String result = "";

        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JsonObject jsonObject2 = jsonObject
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (jsonObject
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = jsonObject
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }


        return result;
    }

    public static String getFieldOrFirstText(JsonObject jsonObject) {
        String result = "";

        try {
            if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JsonObject jsonObject2 = jsonObject
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (jsonObject2.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result = jsonObject2
                            .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (jsonObject
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = jsonObject
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(0)
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
        return result;
    }

    // Joins all entries but the last; the final joined entry loses its last two characters.
    public static String getJoinedText(JsonObject jsonObject) {
        try {
            StringBuilder sb;
            sb = new StringBuilder();

            JsonArray jArr = jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (int i = 0; i < jArr.size() - 1; i++) {
                String str = jArr.getJsonObject(i)
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                if (i == jArr.size() - 2) {
                    if (!StringUtils.isEmpty(str))
                        sb.append(str.substring(0, str.length() - 2));
                } else {
                    sb.append(jArr.getJsonObject(i)
                            .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
            return "";
        }
    }

    public static String getLastText(JsonObject jsonObject) {
        try {
            JsonArray jsonArray = jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

            return jsonArray.getJsonObject(jsonArray.size() - 1).optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
        return "";
    }

    public static String getFirstText(JsonObject jsonObject) {
        try {
            return jsonObject
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getJsonObject(0)
                    .optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception ex) {
            Logger.logException(LOG_TAG, ex);
        }
        return "";
    }

    public static String getDeepText(JsonObject item) {
        String result = "";

        try {
            if (item
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = item
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (item
                    .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = item
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }

        return result;
    }
}
