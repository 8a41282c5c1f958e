/*
 * Plain data holder for a favourite song row, filled by its constructor with nine values as given.
 */
package app.database;

/**
 * A favourite song row; type holds the name of the card's data type.
 */
public final class FaveriteMusicInfo {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public Long publishTimestamp;
    public String playUri;
    public Long duration;
    /**
     * type is a String and the last constructor argument. The id, timestamp and duration fields
     * are boxed Longs that may be null.
     */
    public String type;

    public FaveriteMusicInfo(Long id, String pId, String title, String description, String thumbnailUrl,
                             Long publishTimestamp, String playUri, Long duration, String type) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.publishTimestamp = publishTimestamp;
        this.playUri = playUri;
        this.duration = duration;
        this.type = type;
    }
}
