package appevents;

/**
 * State of the copied codeless-events check: whether a check of the app-indexing session is under way, so that the
 * app's activation starts it only once at a time (see {@link androidx.activity.AppIndexingCheck}).
 */
public final class ActivationTracker {
    public static final ActivationTracker INSTANCE = new ActivationTracker();
    public static volatile boolean activated;

    private ActivationTracker() {
    }
}
