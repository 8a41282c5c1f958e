package tracks;

import com.google.common.collect.Ordering;

// Chooses tracks; the ordering formats are compared with.
public final class TrackSelector {
    public static final Ordering formatOrdering = Ordering.natural();
}
