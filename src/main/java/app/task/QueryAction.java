package app.task;

import store.EventQuery;
import store.SqliteEventStore;
import sync.CriticalSection;
import transport.TransportTarget;

public final class QueryAction implements CriticalSection {
    public final int kind;
    public final FullScreenCallback owner;
    public final TransportTarget event;

    public QueryAction(FullScreenCallback owner, TransportTarget event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        TransportTarget event = this.event;
        FullScreenCallback owner = this.owner;
        switch (kind) {
            case 0:{
                SqliteEventStore store = (SqliteEventStore) owner.eventStore;
                store.getClass();
                return ((Boolean) store.inTransaction(new EventQuery(store, event, 0))).booleanValue();
            }
            default:{
                SqliteEventStore store = (SqliteEventStore) owner.eventStore;
                store.getClass();
                return (Iterable) store.inTransaction(new EventQuery(store, event, 1));
            }
        }
    }
}
