package analytics;

/** Reports the stored log file from the settings screen; one shared instance. */
public final class EventReporter {
    public static EventReporter instance;
}
