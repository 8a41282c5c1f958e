package app.database;

/**
 * How often a song was played, and when it was first recorded.
 */
public final class MusicClickInfo {
    public Long id;
    public String pId;
    public long clickTime;
    public int count;

    public MusicClickInfo(Long id, String pId, long clickTime, int count) {
        this.id = id;
        this.pId = pId;
        this.clickTime = clickTime;
        this.count = count;
    }
}
