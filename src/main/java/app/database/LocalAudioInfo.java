package app.database;

/**
 * A local audio file the user renamed or removed, keyed by its id.
 */
public final class LocalAudioInfo {
    public String id;
    public String name;
    public boolean isDelete;

    public LocalAudioInfo(String id, String name, boolean isDelete) {
        this.id = id;
        this.name = name;
        this.isDelete = isDelete;
    }
}
