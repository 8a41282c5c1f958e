/*
 * Plain data holder for a recently opened playlist, with the same fields as MainPlaylistInfo. It
 * can be built empty or all at once.
 */
package app.database;

/**
 * A recently opened playlist.
 */
public final class RecentPlaylistInfo {
    public Long id;
    public Long localPlaylistId;
    public String serverPlaylistId;
    public String name;
    public String thumbnail;
    public int type;
    public int count;
    public long updateTime;

    /**
     * Leaves the ids, name and thumbnail null and type, count and updateTime at 0.
     */
    public RecentPlaylistInfo() {
    }

    public RecentPlaylistInfo(Long id, Long localPlaylistId, String serverPlaylistId, String name, String thumbnail,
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
