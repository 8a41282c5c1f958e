package com.milatec.music.songer.player.andline.bean;

/**
 * One of the signed-in user's own YouTube playlists, selectable for import.
 */
public final class YouTubeOwnPlaylistBean extends CardBean {
    private long videoCount;
    private boolean select;

    public YouTubeOwnPlaylistBean(String id, String title, String description, long videoCount, String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.videoCount = videoCount;
        this.thumbnailUrl = thumbnailUrl;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
