package playback.events;

import event.EventInvoker;

public final class PlaybackStateEvent implements EventInvoker {

    public final int type;

    public PlaybackStateEvent(int type, EventInfo info, boolean playWhenReady) {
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
