package concat;

// Turns a nested adapter's item id into the id the merged list reports.
public interface StableIdLookup {
    long localToGlobal(long localId);
}
