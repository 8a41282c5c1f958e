/*
 * Plain data holder for a recently played song. It can be built all at once through the full
 * constructor or empty and then filled field by field.
 */
package app.database;

/**
 * A recently played song.
 */
public final class RecentMusicInfo {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public String playUri;
    public Long playlistId;
    public int type;
    public Long duration;
    public Long updateTime;

    /**
     * Leaves every String and Long null and type at 0 until fields are set.
     */
    public RecentMusicInfo() {
    }

    public RecentMusicInfo(Long id, String pId, String title, String description, String thumbnailUrl,
                           String playUri, Long playlistId, int type, Long duration, Long updateTime) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.playUri = playUri;
        this.playlistId = playlistId;
        this.type = type;
        this.duration = duration;
        this.updateTime = updateTime;
    }
}
