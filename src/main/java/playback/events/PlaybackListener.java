package playback.events;

import com.google.android.exoplayer2.PlaybackException;

import app.dispatch2.ActionHolder;

import app.listener.Player;

import media.MediaLoadData;

import metadata.Metadata2;

import tracks.TracksInfo;

public interface PlaybackListener {

    default void onPlayerError(PlaybackException error) {}
    default void onReadingStarted(EventInfo info, int windowIndex, long timestampMs) {}
    default void onLoadStarted(EventInfo info, MediaLoadData data) {}
    default void onRenderedFirstFrame() {}
    default void onEvents(Player player, ActionHolder events) {}
    default void onSkipSilenceEnabledChanged() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onSeekStarted() {}
    default void onSeekProcessed() {}
    default void onPositionDiscontinuity(int reason) {}
    default void onMetadata(Metadata2 metadata) {}
    default void onTracksChanged(TracksInfo trackGroups) {}
    default void onUpstreamDiscarded(MediaLoadData data) {}

}
