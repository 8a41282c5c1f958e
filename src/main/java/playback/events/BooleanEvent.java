/*
 * An ExoPlayer ListenerSet event that keeps only an integer tag and notifies no listener when
 * invoked.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {

    public final int type;

    public BooleanEvent(int i, AnalyticsListener.EventTime info, boolean playWhenReady) {
        // The three-argument form ignores its int argument and always tags the event 0.
        this.type = 0;
    }

    public BooleanEvent(AnalyticsListener.EventTime info, boolean playWhenReady, int repeatMode, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
