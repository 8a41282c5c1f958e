/*
 * A ListenerSet event that takes an event time, a string and two longs besides its tag; it keeps
 * only the tag, and invoke notifies no listener.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringLongEvent implements ListenerSet.Event {

    public final int type;

    public StringLongEvent(AnalyticsListener.EventTime info, String str, long l0, long l1,
                           int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
