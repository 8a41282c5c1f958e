/*
 * A ListenerSet event that forwards its event time, window index and position to
 * PlaybackListener.onReadingStarted for every tag except 0.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {

    public final int type;
    public final AnalyticsListener.EventTime info;
    public final int windowIndex;
    public final long positionMs;

    public PositionDiscontinuityEvent(AnalyticsListener.EventTime info, int windowIndex,
                                      long positionMs, long contentPositionMs, int type) {
        this.type = type;
        this.info = info;
        this.windowIndex = windowIndex;
        // contentPositionMs is accepted but not stored, so listeners receive only positionMs, as
        // the timestamp argument.
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            // As in PlayerErrorEvent, default comes first, but tag 0 still goes to its own case,
            // which does nothing.
            default:
                ((PlaybackListener) obj).onReadingStarted(info, windowIndex, positionMs);
                break;
            case 0:
                // No callback for this event type.
                break;
        }
    }

}
