/*
 * A ListenerSet event whose tag depends only on which constructor runs, and whose invoke does
 * nothing.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UnusedEvent implements ListenerSet.Event {

    public final int type;

    /**
     * The two overloads are told apart by parameter order: (long, int) gives tag 0 and (int, long)
     * gives tag 1.
     */
    public UnusedEvent(AnalyticsListener.EventTime info, long timestamp, int windowIndex) {
        type = 0;
    }

    public UnusedEvent(AnalyticsListener.EventTime info, int windowIndex, long timestamp) {
        type = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
