/*
 * Pulls fields out of one album item of a home shelf by walking fixed chains of decoded keys. Each
 * reader catches any exception thrown along its chain, logs it under TAG and returns an empty
 * string. As a result, callers never see a failure and cannot tell a missing field from an empty
 * one.
 */
package renderer;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import app.dispatch2.StringDecoder;
import logging.Logger;

/**
 * Reads an album (two-row) item of a home shelf: its browse id and params, title, cover, subtitle text and page type.
 * A missing node is logged and gives an empty string.
 */
public abstract class AlbumItemReader {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getId(JsonObject item) {
        try {
            // Goes two objects deep, then reads the string; an absent final key gives "" through
            // the default.
            return item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getParams(JsonObject item) {
        try {
            // Same two-level shape as getId, but with its own decoded keys, to reach the params
            // string.
            return item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getTypeText(JsonObject item) {
        try {
            // Goes through four nested objects before reading the type string, the longest chain
            // in this reader.
            return item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getTitle(JsonObject item) {
        try {
            // Reads only the first element of the title array; any later runs are ignored.
            return item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(0)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getThumbnailUrl(JsonObject item) {
        try {
            JsonArray thumbnails = item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Takes the last thumbnail, at index size minus one; with three thumbnails that is
            // index 2.
            return thumbnails.getObject(thumbnails.size() - 1).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    public static String getDescription(JsonObject item) {
        try {
            StringBuilder text = new StringBuilder();
            // Joins the text of every run in order with no separator, so runs "A", " • ", "B" give
            // "A • B".
            for (Object run : item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                text.append(((JsonObject) run).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            }
            return text.toString();
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }

    /** The subtitle without its last run. */
    public static String getSubtitle(JsonObject item) {
        try {
            StringBuilder text = new StringBuilder();
            JsonArray runs = item.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stops one short of the end so the last run is left out: runs A, B, C give "AB", and
            // an empty or one-run array gives "".
            for (int i = 0; i < runs.size() - 1; i++) {
                text.append(runs.getObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            }
            return text.toString();
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return "";
        }
    }
}
