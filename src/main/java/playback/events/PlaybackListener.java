/*
 * The event classes in this package invoke these callbacks on each listener. Every method has an
 * empty default body, so an implementer overrides only the events it cares about.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.PlaybackException;

import app.dispatch2.ActionHolder;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.Tracks;

public interface PlaybackListener {

    default void onPlayerError(PlaybackException error) {}
    /**
     * PositionDiscontinuityEvent calls this with its stored window index and position, so
     * timestampMs receives that event's positionMs.
     */
    default void onReadingStarted(AnalyticsListener.EventTime info, int windowIndex, long timestampMs) {}
    default void onLoadStarted(AnalyticsListener.EventTime info, MediaLoadData data) {}
    default void onRenderedFirstFrame() {}
    default void onEvents(Player player, ActionHolder events) {}
    /**
     * ErrorLogger calls this for every event tag other than 0 and 1; it takes no arguments, so no
     * new state is passed along.
     */
    default void onSkipSilenceEnabledChanged() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onSeekStarted() {}
    default void onSeekProcessed() {}
    default void onPositionDiscontinuity(int reason) {}
    default void onMetadata(Metadata metadata) {}
    default void onTracksChanged(Tracks trackGroups) {}
    default void onUpstreamDiscarded(MediaLoadData data) {}
    default void onCleared() {}
    default void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {}
    default void onLoadEvent(AnalyticsListener.EventTime eventTime, source.LoadInfo loadInfo) {}

}
