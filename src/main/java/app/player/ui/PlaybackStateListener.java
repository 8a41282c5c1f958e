package app.player.ui;

import playback.events.PlaybackListener;

public final class PlaybackStateListener implements PlaybackListener {
    public final PlayerFragment owner;

    public PlaybackStateListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlaybackChanged() {
        int idx = PlayerFragment.repeatMode;
        owner.refreshUi(true);
    }

    @Override
    public final void onPlaybackEvent() {
    }
}
