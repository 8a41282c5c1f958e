package app.task;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * The upload step of Firebase's data transport runtime (its Uploader), with the parts the copied steps beside it
 * read (the event store, the work scheduler, the guard, the clock); the upload itself is the library's.
 */
public final class FullScreenCallback {
    public final Context context;
    public final EventStore eventStore;
    public final WorkScheduler databaseHelper;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Uploader uploader;

    public FullScreenCallback(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler, Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        this.context = context;
        this.eventStore = eventStore;
        this.databaseHelper = workScheduler;
        this.guard = guard;
        this.clock = clock;
        this.uploader = new Uploader(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
    }

    // Sends the stored events of the transport context to its backend and records the outcome.
    public final BackendResponse upload(TransportContext event, int attempt) {
        return this.uploader.logAndUpdateState(event, attempt);
    }
}
