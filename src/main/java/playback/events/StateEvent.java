/*
 * A ListenerSet event whose tag is the state argument itself; invoke ignores that tag and notifies
 * no listener.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StateEvent implements ListenerSet.Event {

    public final int type;

    /**
     * The event time is not stored.
     */
    public StateEvent(AnalyticsListener.EventTime info, int state) {
        this.type = state;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
