package listeners;

import callbacks.ResultCallback;

/** Receives the start-up music data (or the failure) loaded by {@code MusicRequests.fetchInitialData}. */
public interface MusicDataCallback extends ResultCallback {
}
