package playback.events;

import event.EventInvoker;

public final class UnusedEvent implements EventInvoker {

    public final int type;

    public UnusedEvent(EventInfo info, long timestamp, int windowIndex) {
        type = 0;
    }

    public UnusedEvent(EventInfo info, int windowIndex, long timestamp) {
        type = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
