/*
 * Plain data holder for a collected song, filled by its constructor without checks.
 */
package app.database;

/**
 * A song the user collected.
 */
public final class MyCollectInfo {
    public Long id;
    /**
     * The constructor takes publishTimestamp and duration right after id and before pId, unlike
     * most sibling rows, so arguments must follow this signature exactly.
     */
    public Long publishTimestamp;
    public Long duration;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public String playUri;

    public MyCollectInfo(Long id, Long publishTimestamp, Long duration, String pId, String title, String description,
                         String thumbnailUrl, String playUri) {
        this.id = id;
        this.publishTimestamp = publishTimestamp;
        this.duration = duration;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.playUri = playUri;
    }
}
