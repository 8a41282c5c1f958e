package fetching;

// Fetches the remote config and records each fetch's outcome; failed fetches back off by these minutes.
public final class ConfigFetcher {
    public static final int[] backoffMinutes = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadata metadata;

    public ConfigFetcher(ConfigMetadata metadata) {
        this.metadata = metadata;
    }
}
