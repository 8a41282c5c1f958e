package loaders;

// Loads synchronously on the caller's thread; its log tag.
public final class SyncLoader {
    public static final String logTag = "SyncLoader";
}
