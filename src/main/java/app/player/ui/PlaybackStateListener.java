/*
 * ExoPlayer analytics listener that asks the player fragment to refresh its UI each time playing
 * starts or stops; playback state changes are ignored.
 */
package app.player.ui;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlaybackStateListener implements AnalyticsListener {
    public final PlayerFragment owner;

    public PlaybackStateListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        int idx = PlayerFragment.repeatMode;
        owner.refreshUi(true);
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int state) {
    }
}
