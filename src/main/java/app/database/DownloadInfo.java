/*
 * Plain data holder for one download row. It carries the same song fields as a cached file row,
 * plus a failure reason, a downloaded byte count and a progress value. The constructor stores all
 * fifteen values without checks.
 */
package app.database;

/**
 * A download row: the song it belongs to, where it plays from, and how far its download has come.
 */
public final class DownloadInfo {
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
    public int status;
    public String failReason;
    /**
     * status, downloadSize and progress are primitives and start at 0, unlike the boxed Long
     * fields, which may be null. Nothing here relates progress to downloadSize or size, so their
     * scales rest with whoever writes them.
     */
    public long downloadSize;
    public int progress;

    public DownloadInfo(Long id, Long downloadId, String pId, String title, String description, String thumbnailUrl,
                        Long publishTimestamp, String playUri, Long duration, Long size, Long addTime, int status,
                        String failReason, long downloadSize, int progress) {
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
        this.failReason = failReason;
        this.downloadSize = downloadSize;
        this.progress = progress;
    }
}
