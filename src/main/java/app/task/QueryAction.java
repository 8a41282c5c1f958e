/*
 * Runs one read on the owner's event store for a transport context as a guarded step: kind 0
 * returns whether the context has pending events, as a boxed Boolean, and any other kind returns
 * the loaded batch.
 */
package app.task;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

public final class QueryAction implements CriticalSection {
    public final int kind;
    public final FullScreenCallback owner;
    public final TransportContext event;

    public QueryAction(FullScreenCallback owner, TransportContext event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        TransportContext event = this.event;
        FullScreenCallback owner = this.owner;
        switch (kind) {
            case 0:{
                EventStore store = owner.eventStore;
                // getClass throws NullPointerException if the owner has no event store; the same
                // check guards the other branch.
                store.getClass();
                return store.hasPendingEventsFor(event);
            }
            default:{
                EventStore store = owner.eventStore;
                store.getClass();
                return store.loadBatch(event);
            }
        }
    }
}
