package app.listener;

// A state update from the playback thread: the new snapshot and what changed with it.
public final class PlaybackUpdate {
    public PlaybackSnapshot snapshot;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;

    public PlaybackUpdate(PlaybackSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
