/*
 * Plain data holder for one song of a collected playlist, filled by its constructor as given.
 */
package app.database;

/**
 * A song of a collected playlist.
 */
public final class MyCollectPlaylistSongInfo {
    public Long id;
    /**
     * collectPlaylistId is a nullable Long. The constructor takes it and duration before pId, so
     * argument order differs from the other song rows.
     */
    public Long collectPlaylistId;
    public Long duration;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public String playUri;

    public MyCollectPlaylistSongInfo(Long id, Long collectPlaylistId, Long duration, String pId, String title,
                                     String description, String thumbnailUrl, String playUri) {
        this.id = id;
        this.collectPlaylistId = collectPlaylistId;
        this.duration = duration;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.playUri = playUri;
    }
}
