package concat;

// Keeps the view types of a merged list (member names as its implementer uses them): f finds the adapter of a
// global view type, h makes the lookup of one adapter.
public interface ViewTypeStorage {
    AdapterWrapper f(int globalViewType);

    ViewTypeLookup h(AdapterWrapper wrapper);
}
