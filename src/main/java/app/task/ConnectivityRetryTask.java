/*
 * Runs one upload attempt for a transport context on behalf of its owner. It first runs an event
 * store step under the owner's synchronization guard. It then uploads if the device has a
 * connected active network; otherwise it schedules the same context again with the attempt number
 * raised by one. A SynchronizationException from the try block also leads to rescheduling with the
 * next attempt number. The completion callback sits in a finally block, so it runs once per run on
 * every path, including the early return when offline and when an exception escapes.
 */
package app.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;


public final class ConnectivityRetryTask implements Runnable {
    public final FullScreenCallback owner;
    public final TransportContext event;
    /**
     * Attempt number of this run; each reschedule from run passes attempt + 1, so attempt 2 that
     * finds no network queues attempt 3.
     */
    public final int attempt;
    public final Runnable callback;

    public ConnectivityRetryTask(FullScreenCallback owner, TransportContext event, int attempt, Runnable callback) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransportContext event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        FullScreenCallback owner = this.owner;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler dbHelper = owner.databaseHelper;
        SynchronizationGuard guard = owner.guard;
        try {
            EventStore eventStore = owner.eventStore;
            Objects.requireNonNull(eventStore);
            // Built from the event store with selector 6 and run under the guard before any
            // network check, so it happens on both the offline path and the upload path.
            com.applovin.impl.sdk.ad.PermissionEventAction runnable = new com.applovin.impl.sdk.ad.PermissionEventAction(eventStore, 6);
            guard.runCriticalSection(runnable);

            // Check connectivity
            Context context = owner.context;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means no network at all, so it counts the same as a network
            // that exists but is not connected.
            boolean connected = networkInfo != null && networkInfo.isConnected();

            if (!connected) {
                // The guard runs the step in a database transaction, retrying while the database is locked.
                int nextAttempt = attempt + 1;
                guard.runCriticalSection(() -> {
                    dbHelper.schedule(event, nextAttempt, false);
                    return null;
                });
                return;
            }
            owner.upload(event, attempt);
        } catch (SynchronizationException e) {
            // Here the reschedule runs directly rather than inside the guard, with the same next
            // attempt number as the offline path.
            dbHelper.schedule(event, attempt + 1, false);
        } finally {
            callback.run();
        }
    }
}
