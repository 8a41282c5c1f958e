/*
 * Joins its items' timelines into one playlist timeline: it counts as empty only when every part
 * is empty, and a period uid is looked up part by part.
 */
package app.listener;

// The timeline of a playlist: the timelines of its items one after another.
public final class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public PlaylistTimeline(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public final boolean isEmpty() {
        for (MediaTimeline timeline : this.timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        // Reached when every part is empty, and also for an empty array.
        return true;
    }

    @Override
    public final TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        // Empty parts are skipped and the first non-null match wins, so a uid found in two parts
        // resolves to the earlier one; null when no part has it.
        for (MediaTimeline timeline : this.timelines) {
            if (!timeline.isEmpty()) {
                TimelinePeriod found = timeline.getPeriodByUid(periodUid, period);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
