package app.listener;

// The player's listener to its own components (audio, video, surface), which reports their events on the player.
public final class PlayerCallbacks {
    public final ExoPlayerImpl player;

    public PlayerCallbacks(ExoPlayerImpl player) {
        this.player = player;
    }
}
