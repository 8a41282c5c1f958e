/*
 * Stamps analytics events with an elapsed-realtime time and passes them to every registered
 * analytics listener. A caller builds an EventTime with createEventTime, then hands it to
 * sendEvent with an event callback, which sendEvent runs once per listener.
 */
package playback.events;

import android.os.SystemClock;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArrayList;

// The player's analytics collector: stamps events with the time and hands them to its analytics listeners.
public final class PlayerCore {
    /**
     * Copy-on-write, so listeners can be added or removed while sendEvent iterates over them.
     */
    public final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();

    public final EventTime createEventTime() {
        // Empty timelines, window index 0 and no media period mean the time carries no playback
        // position.
        return new EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L);
    }

    public final void sendEvent(EventTime eventTime, int eventFlag, ListenerSet.Event event) {
        for (AnalyticsListener listener : this.listeners) {
            event.invoke(listener);
        }
    }
}
