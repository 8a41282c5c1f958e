package fetching;

import android.content.SharedPreferences;

// The stored state of the config fetches (status, time), written under its lock.
public final class ConfigMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
