package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;

/**
 * A playlist as the playlist pages show it: a local one (id), a server one (pId), or one of the fixed lists.
 */
public final class PlaylistBean implements Serializable {

    // The order is the one the detail pages' switches over ordinal() rely on.
    public enum PlaylistType {
        COLLECT, LOCAL, PLAYLIST, COLLECT_PLAYLIST, IMPORT_PLAYLIST, SEARCH_PLAYLIST, RECOMMEND_PLAYLIST,
        REMOTE_LINK_PLAYLIST
    }

    private Long id;
    private int localId;
    private String pId;
    private String name;
    private String cover;
    private PlaylistType type;
    private int count;

    public PlaylistBean(Long id, int localId, String pId, String name, String cover, PlaylistType type, int count) {
        this.id = id;
        this.localId = localId;
        this.pId = pId;
        this.name = name;
        this.cover = cover;
        this.type = type;
        this.count = count;
    }

    // Maps the type code stored with a playlist row (as PlaylistCallable writes it) to its type.
    public static PlaylistType getPlaylistType(int code) {
        switch (code) {
            case 0:
                return PlaylistType.LOCAL;
            case 1:
                return PlaylistType.COLLECT;
            case 2:
                return PlaylistType.PLAYLIST;
            case 3:
                return PlaylistType.COLLECT_PLAYLIST;
            case 4:
                return PlaylistType.IMPORT_PLAYLIST;
            case 5:
                return PlaylistType.SEARCH_PLAYLIST;
            case 6:
                return PlaylistType.RECOMMEND_PLAYLIST;
            default:
                return PlaylistType.REMOTE_LINK_PLAYLIST;
        }
    }

    public Long getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public PlaylistType getType() {
        return type;
    }

    public void setType(PlaylistType type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
