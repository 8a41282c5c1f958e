package app.json;

import com.grack.nanojson.JsonObject;

/** The album search's names for the node text readers of {@link NodeTextExtractor}. */
public abstract class NodeText extends NodeTextExtractor {
    public static String readFirstText(JsonObject jsonObject) {
        return getFirstValue(jsonObject);
    }

    public static String concatText(JsonObject jsonObject) {
        return joinAllText(jsonObject);
    }

    public static String readLastText(JsonObject jsonObject) {
        return getLastText(jsonObject);
    }

    public static String readNamedText(JsonObject jsonObject) {
        return getFirstText(jsonObject);
    }
}
