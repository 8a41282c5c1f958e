package diskcache;

// The journal of a disk cache; edits of its entries are marked under its monitor.
public final class CacheJournal {
}
