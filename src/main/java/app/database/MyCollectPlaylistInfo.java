/*
 * Plain data holder for a collected playlist row, filled by its constructor as given.
 */
package app.database;

/**
 * A server playlist the user collected.
 */
public final class MyCollectPlaylistInfo {
    public Long id;
    /**
     * localId is a primitive int that cannot be null, while id is a nullable Long. The constructor
     * takes localId second, right after id.
     */
    public int localId;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public Long publishTimestamp;
    public String playUri;

    public MyCollectPlaylistInfo(Long id, int localId, String pId, String title, String description,
                                 String thumbnailUrl, Long publishTimestamp, String playUri) {
        this.id = id;
        this.localId = localId;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.publishTimestamp = publishTimestamp;
        this.playUri = playUri;
    }
}
