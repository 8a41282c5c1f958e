package playback.events;

import event.EventInvoker;

public final class StateEvent implements EventInvoker {

    public final int type;

    public StateEvent(EventInfo info, int state) {
        this.type = state;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
