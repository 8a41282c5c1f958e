package app.listener;

// The player's playback-thread side, which delivers messages to their targets.
public final class PlayerInternal {
}
