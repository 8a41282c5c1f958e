package audio;

import java.util.concurrent.ExecutorService;

// The audio sink's shared state for releasing audio tracks off the playback thread.
public final class AudioSinkState {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;
}
