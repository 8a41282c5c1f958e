/*
 * A ListenerSet event built from an event time and an exception that keeps only its tag; invoking
 * it notifies no listener.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EmptyEvent implements ListenerSet.Event {

    public final int type;

    public EmptyEvent(AnalyticsListener.EventTime info, Exception e, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
