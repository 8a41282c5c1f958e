package state;

// Whether the download service's worker pool has been started.
public final class ServiceState {
    public static volatile boolean ready;
}
