/*
 * Serves as a guarded step that reschedules a transport context, and as a listener event that
 * reports a position discontinuity. The constructor choice sets kind: 1 for a pair of positions, 2
 * for an event time and an argument. invoke branches on kind, while execute ignores it.
 */
package app.task;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;
import playback.events.PlaybackListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.TransportContext;

public final class ListenerAction implements CriticalSection, ListenerSet.Event {
    public final int kind;
    /**
     * Used as an attempt count in execute and as the discontinuity reason passed to listeners in
     * invoke.
     */
    public final int attempts;
    public final Object before;
    public final Object after;

    public ListenerAction(int attempts, Player.PositionInfo before, Player.PositionInfo after) {
        this.kind = 1;
        this.attempts = attempts;
        this.before = before;
        this.after = after;
    }

    public ListenerAction(EventTime eventTime, Object arg, int attempts) {
        this.kind = 2;
        this.before = eventTime;
        this.after = arg;
        this.attempts = attempts;
    }

    @Override
    public final Object execute() {
        FullScreenCallback owner = (FullScreenCallback) before;
        TransportContext event = (TransportContext) after;

        // With attempts at 1, the context is scheduled for attempt 2.
        int next = attempts + 1;
        owner.databaseHelper.schedule(event, next, false);
        return null;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 1:{
                Player.PositionInfo oldPosition = (Player.PositionInfo) before;
                Player.PositionInfo newPosition = (Player.PositionInfo) after;
                Player.Listener listener = (Player.Listener) o;
                // Both the single-argument and the two-position overloads are called, so listeners
                // overriding either one get the event.
                listener.onPositionDiscontinuity(attempts);
                listener.onPositionDiscontinuity(oldPosition, newPosition, attempts);
                return;
            }
            default:{
                PlaybackListener onPlayer = (PlaybackListener) o;
                onPlayer.getClass();
                break;
            }
        }
    }
}
