package playback;

import android.util.SparseArray;

// Collects the player's analytics events: the time of the last event of each kind.
public final class PlaybackCollector {
    public final SparseArray eventTime = new SparseArray();
}
