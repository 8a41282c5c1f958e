package storage;

// Where a file came from.
public final class FileSource {
    public final String name;

    public FileSource(String name) {
        this.name = name;
    }
}
