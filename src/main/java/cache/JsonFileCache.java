package cache;

import android.content.Context;

// A JSON document kept in one of the app's private files.
public final class JsonFileCache {
    public final Context context;
    public final String fileName;

    public JsonFileCache(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
