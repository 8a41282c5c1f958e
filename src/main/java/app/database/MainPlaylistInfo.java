package app.database;

/**
 * A playlist shown on the main page: a local or server playlist with its song count and last change.
 */
public final class MainPlaylistInfo {
    public Long id;
    public Long localPlaylistId;
    public String serverPlaylistId;
    public String name;
    public String thumbnail;
    public int type;
    public int count;
    public long updateTime;

    public MainPlaylistInfo(Long id, Long localPlaylistId, String serverPlaylistId, String name, String thumbnail,
                            int type, int count, long updateTime) {
        this.id = id;
        this.localPlaylistId = localPlaylistId;
        this.serverPlaylistId = serverPlaylistId;
        this.name = name;
        this.thumbnail = thumbnail;
        this.type = type;
        this.count = count;
        this.updateTime = updateTime;
    }
}
