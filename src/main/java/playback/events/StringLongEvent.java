package playback.events;

import event.EventInvoker;

public final class StringLongEvent implements EventInvoker {

    public final int type;

    public StringLongEvent(EventInfo info, String str, long l0, long l1,
                           int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
