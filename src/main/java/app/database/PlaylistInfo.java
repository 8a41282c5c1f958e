/*
 * Plain data holder for a user playlist. It holds a name, a picture, a numeric type, a text
 * playlistId and an isRename flag, all set by its constructor.
 */
package app.database;

/**
 * One of the user's own playlists.
 */
public final class PlaylistInfo {
    public Long id;
    public String name;
    public String thumbnailUrl;
    public int type;
    public String playlistId;
    public boolean isRename;

    public PlaylistInfo(Long id, String name, String thumbnailUrl, int type, String playlistId, boolean isRename) {
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.type = type;
        this.playlistId = playlistId;
        this.isRename = isRename;
    }
}
