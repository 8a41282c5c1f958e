/*
 * A ListenerSet event built from an event time, a string and an int; it keeps only the int, as its
 * tag, and invoking it does nothing.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringIntEvent implements ListenerSet.Event {

    public final int type;

    public StringIntEvent(AnalyticsListener.EventTime info, String str, int i) {
        type = i;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
