/*
 * A ListenerSet event that reports its stored player error to PlaybackListener.onPlayerError for
 * every tag except 0.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorEvent implements ListenerSet.Event {

    public final int type;
    public final PlaybackException error;

    public PlayerErrorEvent(AnalyticsListener.EventTime info, ExoPlaybackException e,
                            int type) {
        this.type = type;
        // The ExoPlaybackException is kept under its PlaybackException supertype, which is the
        // type onPlayerError accepts.
        this.error = e;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            // The default label is listed first but still matches only tags other than 0, since
            // label order does not affect how a switch matches.
            default:
                ((PlaybackListener) obj).onPlayerError(error);
                break;
            case 0:
                // No callback for this event type.
                break;
        }
    }

}
