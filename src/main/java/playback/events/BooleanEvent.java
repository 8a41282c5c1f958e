package playback.events;

import event.EventInvoker;

public final class BooleanEvent implements EventInvoker {

    public final int type;

    public BooleanEvent(int i, EventInfo info, boolean playWhenReady) {
        this.type = 0;
    }

    public BooleanEvent(EventInfo info, boolean playWhenReady, int repeatMode, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
