package tracking;

/** Marks the local-only screen as open while it is in the application's list of open screens. */
public final class ActivityTracker {
}
