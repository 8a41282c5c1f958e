package playback.events;

import event.EventInvoker;

public final class EmptyEvent implements EventInvoker {

    public final int type;

    public EmptyEvent(EventInfo info, Exception e, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
