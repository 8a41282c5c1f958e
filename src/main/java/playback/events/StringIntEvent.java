package playback.events;

import event.EventInvoker;

public final class StringIntEvent implements EventInvoker {

    public final int type;

    public StringIntEvent(EventInfo info, String str, int i) {
        type = i;
    }

    @Override
    public final void invoke(Object obj) {
        // None of these event types has a callback.
    }

}
