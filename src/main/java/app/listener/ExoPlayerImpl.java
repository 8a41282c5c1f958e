/*
 * Holds the player's application-side state, with the last PlaybackSnapshot as its centre: each
 * updatePlaybackInfo call replaces that snapshot, and it records a discontinuity reason only when
 * the update reports a position discontinuity. Events reach listeners through the nested
 * Listeners, which passes each registered listener, in list order, to the event's invoke.
 */
package app.listener;

import android.view.Surface;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The player's application-thread state (copied player internals): the last snapshot, masking and pending
// discontinuity, its playlist items, analytics collector, video size and listeners.
public final class ExoPlayerImpl {
    public int pendingOperationAcks;
    /**
     * Keeps the reason from the latest update that reported a position discontinuity; an update
     * without one leaves the earlier value in place.
     */
    public int discontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int playWhenReadyReason;
    public PlaybackSnapshot snapshot;
    /**
     * Starts at -1; nothing here sets it to another value.
     */
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final List sourceHolders = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public Object analyticsCollector;
    public Object videoSize;
    public Surface videoSurface;
    public final Listeners listeners = new Listeners();

    public ExoPlayerImpl(PlaybackSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final void updatePlaybackInfo(PlaybackSnapshot snapshot, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
        this.snapshot = snapshot;
        // The reason is stored only with a discontinuity. For example, a seek update with
        // positionDiscontinuity true sets it, and a later plain update keeps it.
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
        }
    }

    public final void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }

    // The player's listeners; an event goes to each of them.
    public static final class Listeners {
        /**
         * Copy-on-write: send walks a snapshot of the list, so a listener added or removed while
         * an event is being sent does not change that pass.
         */
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

        public final void send(int eventFlag, ListenerSet.Event event) {
            for (Object listener : this.listeners) {
                event.invoke(listener);
            }
        }
    }
}
