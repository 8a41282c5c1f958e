/*
 * Plain data holder for one song row in a user playlist, filled by its constructor as given.
 */
package app.database;

/**
 * A song in one of the user's own playlists.
 */
public final class MySongList {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public Long publishTimestamp;
    public String playUri;
    /**
     * playlistId is a Long here, while PlaylistInfo's playlistId is a String. The constructor
     * takes it after playUri and before duration.
     */
    public Long playlistId;
    public Long duration;

    public MySongList(Long id, String pId, String title, String description, String thumbnailUrl,
                      Long publishTimestamp, String playUri, Long playlistId, Long duration) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.publishTimestamp = publishTimestamp;
        this.playUri = playUri;
        this.playlistId = playlistId;
        this.duration = duration;
    }
}
