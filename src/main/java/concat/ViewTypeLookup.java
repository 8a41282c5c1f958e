package concat;

// Maps one nested adapter's view types to the merged list's and back.
public interface ViewTypeLookup {
    int localToGlobal(int localType);

    int globalToLocal(int globalType);
}
