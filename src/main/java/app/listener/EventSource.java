package app.listener;

// Something that sends events to its listeners.
public interface EventSource {
}
