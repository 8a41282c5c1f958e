package concat;

// Keeps the view types of a merged list: finds the adapter of a global view type and makes the lookup of one adapter.
public interface ViewTypeStorage {
    AdapterWrapper getWrapperForGlobalType(int globalViewType);

    ViewTypeLookup createViewTypeWrapper(AdapterWrapper wrapper);
}
