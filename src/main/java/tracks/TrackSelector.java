package tracks;

import com.google.common.collect.Ordering;

// Chooses tracks; formats are compared by bitrate.
public final class TrackSelector {
    public static final Ordering formatOrdering = Ordering.natural();
}
