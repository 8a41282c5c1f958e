package app.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import app.dispatch.ActionDispatcher;
import store.EventStore;
import store.SqliteEventStore;
import sync.SyncGuard;
import time.Clock;
import transport.TransportTarget;

public final class ConnectivityRetryTask implements Runnable {
    public final FullScreenCallback owner;
    public final TransportTarget event;
    public final int attempt;
    public final Runnable callback;

    public ConnectivityRetryTask(FullScreenCallback owner, TransportTarget event, int attempt, Runnable callback) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransportTarget event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        FullScreenCallback owner = this.owner;
        MusicDatabaseHelper dbHelper = owner.databaseHelper;
        SyncGuard guard = owner.guard;
        try {
            EventStore eventStore = owner.eventStore;
            Objects.requireNonNull(eventStore);
            com.applovin.impl.sdk.ad.e_2 runnable = new com.applovin.impl.sdk.ad.e_2(eventStore, 6);
            ((SqliteEventStore) guard).runLocked(runnable);

            // Check connectivity
            Context context = owner.context;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = networkInfo != null && networkInfo.isConnected();

            if (!connected) {
                SqliteEventStore store = (SqliteEventStore) guard;
                SQLiteDatabase database = store.getDatabase();
                ActionDispatcher dispatcher = new ActionDispatcher(9);
                Clock clock = (Clock) store.clock;
                long beginTime = clock.now();
                // Retry while the database is locked, until the configured timeout passes
                while (true) {
                    try {
                        database.beginTransaction();
                        break;
                    } catch (SQLiteDatabaseLockedException e) {
                        if (clock.now() >= store.config.lockTimeoutMs + beginTime) {
                            dispatcher.apply(e);
                            break;
                        }
                        SystemClock.sleep(50L);
                    }
                }
                int nextAttempt = attempt + 1;
                try {
                    ((AdCallback) dbHelper).schedule(event, nextAttempt, false);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            owner.upload(event, attempt);
        } catch (SynchronizationException e) {
            ((AdCallback) dbHelper).schedule(event, attempt + 1, false);
        } finally {
            callback.run();
        }
    }
}
