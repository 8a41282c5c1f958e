package source;

// What one load of media data was: its uri and how many bytes and how long it took.
public final class LoadInfo {
    public final Object uri;
    public final long bytesLoaded;
    public final long loadDurationMs;

    public LoadInfo(Object uri, long bytesLoaded, long loadDurationMs) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
