package cache;

import org.json.JSONObject;

// Data read back from a JSON cache file.
public final class CachedData {
    public final JSONObject json;

    private CachedData(JSONObject json) {
        this.json = json;
    }

    public static CachedData fromJson(JSONObject json) {
        return new CachedData(json);
    }
}
