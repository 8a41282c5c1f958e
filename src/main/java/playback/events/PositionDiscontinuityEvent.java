package playback.events;

import event.EventInvoker;

public final class PositionDiscontinuityEvent implements EventInvoker {

    public final int type;
    public final EventInfo info;
    public final int windowIndex;
    public final long positionMs;

    public PositionDiscontinuityEvent(EventInfo info, int windowIndex,
                                      long positionMs, long contentPositionMs, int type) {
        this.type = type;
        this.info = info;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            default:
                ((PlaybackListener) obj).onReadingStarted(info, windowIndex, positionMs);
                break;
            case 0:
                // No callback for this event type.
                break;
        }
    }

}
