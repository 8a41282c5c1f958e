package app.listener;

// Told of an event from a source, by the event's kind.
public interface EventListener {
    void onEvent(EventSource source, int kind);
}
