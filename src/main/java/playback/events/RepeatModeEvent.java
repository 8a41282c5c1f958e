package playback.events;

import event.EventInvoker;

public final class RepeatModeEvent implements EventInvoker {

    public final int type;
    public final int value;

    public RepeatModeEvent(EventInfo info, int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0:
                ((PlaybackListener) obj).onRepeatModeChanged(value);
                break;
            default:
                // The other event types have no callback.
                break;
        }
    }

}
