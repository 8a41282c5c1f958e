package store;

// One step of the event store's work on its database or on one of its cursors.
public interface StoreFunction {
    Object apply(Object input);
}
