package scheduling;

// Uploads stored transport events; the event store and the client health metrics store it works with.
public final class EventUploader {
    public final Object store;
    public final Object metricsStore;

    public EventUploader(Object store, Object metricsStore) {
        this.store = store;
        this.metricsStore = metricsStore;
    }
}
