/*
 * Plain data holder for one cached audio file row: the song's id and metadata, the id of its
 * download, and a status code. The constructor stores all twelve values as given, with no checks.
 */
package app.database;

/**
 * A cached audio file row: the song it belongs to and the state of its download.
 */
public final class CacheFileInfo {
    public Long id;
    public Long downloadId;
    public String pId;
    public String title;
    public String description;
    public String thumbnailUrl;
    public Long publishTimestamp;
    public String playUri;
    public Long duration;
    public Long size;
    public Long addTime;
    /**
     * status is a primitive int, so it cannot be null. The other numbers are boxed Longs and may
     * be null.
     */
    public int status;

    public CacheFileInfo(Long id, Long downloadId, String pId, String title, String description, String thumbnailUrl,
                         Long publishTimestamp, String playUri, Long duration, Long size, Long addTime, int status) {
        this.id = id;
        this.downloadId = downloadId;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.publishTimestamp = publishTimestamp;
        this.playUri = playUri;
        this.duration = duration;
        this.size = size;
        this.addTime = addTime;
        this.status = status;
    }
}
