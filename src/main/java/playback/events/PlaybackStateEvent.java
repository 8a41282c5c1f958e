/*
 * A ListenerSet event that maps tag 1 to onRenderedFirstFrame and tag 2 to onSeekStarted on a
 * PlaybackListener; any other tag does nothing.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {

    public final int type;

    /**
     * Only the tag is kept; the event time and the play-when-ready flag are not used by invoke.
     */
    public PlaybackStateEvent(int type, AnalyticsListener.EventTime info, boolean playWhenReady) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 1:
                ((PlaybackListener) obj).onRenderedFirstFrame();
                return;
            case 2:
                PlaybackListener playbackListener = (PlaybackListener) obj;
                playbackListener.onSeekStarted();
                return;
            default:
                // The other event types have no callback.
                break;
        }
    }

}
