package debug;

/** Whether the download queue writes its diagnostic messages to the log (off in the shipped app). */
public final class DebugConfig {
    public static boolean loggingEnabled = false;

    private DebugConfig() {
    }
}
