package concat;

// Turns a nested adapter's item id into the id the merged list reports (member name as its implementer uses it).
public interface StableIdLookup {
    long c(long localId);
}
