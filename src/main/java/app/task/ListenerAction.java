package app.task;

import app.listener.ExoPlayerImpl;
import app.listener.PlayerPosition;
import app.listener.VideoListener;
import playback.events.EventTime;
import playback.events.PlaybackListener;
import player.util.ListenerEvent;
import sync.CriticalSection;
import transport.TransportTarget;

public final class ListenerAction implements CriticalSection, ListenerEvent {
    public final int kind;
    public final int attempts;
    public final Object before;
    public final Object after;

    public ListenerAction(int attempts, PlayerPosition before, PlayerPosition after) {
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
        TransportTarget event = (TransportTarget) after;

        int next = attempts + 1;
        ((AdCallback) owner.databaseHelper).schedule(event, next, false);
        return null;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 1:{
                PlayerPosition oldPosition = (PlayerPosition) before;
                PlayerPosition newPosition = (PlayerPosition) after;
                VideoListener listener = (VideoListener) o;
                int state = ExoPlayerImpl.sharedState;
                listener.onDiscontinuity();
                listener.onPositionDiscontinuity(attempts, oldPosition, newPosition);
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
