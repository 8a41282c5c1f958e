/*
 * Packs an owner, items, a delay and an event into one object that serves three callers, with each
 * field read as a different type depending on which interface method runs. As a scheduled action
 * it wraps a Callable (kind 1) or a Runnable (any other kind) and hands it to the owner executor's
 * scheduler. As a deferred handler it logs the two strings, the delay and the event params through
 * the provided logger. As a critical section it records failed items and the next call time in the
 * owner's event store.
 */
package app.task;


import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import action.ActionRunnable;
import analytics.EventLogger;
import analytics.model.EventParams;
import concurrent.CompletingRunnable;
import concurrent.DelegatingExecutor;
import concurrent.ScheduleAction;
import concurrent.tasks.CallableTask;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

public final class EventSendAction implements CriticalSection, ScheduleAction, Deferred.DeferredHandler {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object event;
    /**
     * In execute this is added to the owner clock's time; in schedule it is counted in the
     * TimeUnit stored in event, not necessarily milliseconds.
     */
    public final long delayMillis;

    public EventSendAction(FullScreenCallback owner, Iterable items, TransportContext event, long delayMillis) {
        // Used for the critical-section role; kind 0 would also pick the Runnable path if schedule
        // were called.
        this.kind = 0;
        this.owner = owner;
        this.items = items;
        this.event = event;
        this.delayMillis = delayMillis;
    }

    public EventSendAction(Object owner, Object items, long delayMillis, Object event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.delayMillis = delayMillis;
        this.event = event;
    }

    @Override
    public final ScheduledFuture schedule(ActionRunnable action) {
        int kind = this.kind;
        long delayMillis = this.delayMillis;
        Object event = this.event;
        Object items = this.items;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                DelegatingExecutor executor = (DelegatingExecutor) owner;
                Callable callable = (Callable) items;
                TimeUnit unit = (TimeUnit) event;
                executor.getClass();
                CallableTask task = new CallableTask(1, executor, callable, action);
                // The action is passed into the wrapper along with the executor, and the
                // scheduler's own future is returned.
                return executor.scheduler.schedule(task, delayMillis, unit);
            }
            default: {
                DelegatingExecutor executor = (DelegatingExecutor) owner;
                Runnable runnable = (Runnable) items;
                TimeUnit unit = (TimeUnit) event;
                executor.getClass();
                CompletingRunnable task = new CompletingRunnable(executor, runnable, action, 2);
                return executor.scheduler.schedule(task, delayMillis, unit);
            }
        }
    }

    @Override
    public final void handle(Provider value) {
        String owner = (String) this.owner;
        String items = (String) this.items;
        long delayMillis = this.delayMillis;
        EventParams event = (EventParams) this.event;
        ((EventLogger) value.get()).log(owner, items, delayMillis, event);
    }

    @Override
    public final Object execute() {
        FullScreenCallback owner = (FullScreenCallback) this.owner;
        Iterable items = (Iterable) this.items;
        TransportContext event = (TransportContext) this.event;
        EventStore store = owner.eventStore;
        store.getClass();
        // An empty iterable skips recordFailure, but the next call time is set either way.
        if (items.iterator().hasNext()) {
            store.recordFailure(items);
        }
        // With the clock at 10,000 and delayMillis 30,000, the context's next call time becomes
        // 40,000.
        long limit = owner.clock.getTime() + delayMillis;
        store.recordNextCallTime(event, limit);
        return null;
    }
}
