package app.compare;

/** The download storage's name for {@link sorting.FileComparator}. */
public final class FileComparator extends sorting.FileComparator {
    public FileComparator(int kind) {
        super(kind);
    }
}
