package analytics;

/** Tracks the feedback screen's log upload; one shared instance. */
public final class EventTracker {
    public static EventTracker instance;
}
