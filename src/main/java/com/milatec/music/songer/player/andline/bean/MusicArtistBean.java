/*
 * Serializable artist record with title, thumbnail and description strings and a list of
 * YoutubeMusicBean sections, each null until set.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;
import java.util.List;

public final class MusicArtistBean implements Serializable {
    private String title, thumbnail, description;
    private List<YoutubeMusicBean> contents;

    public final List<YoutubeMusicBean> getContents() {
        return contents;
    }

    public final String getDescription() {
        return description;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The list reference is kept as given, so later changes to the caller's list show up in
     * getContents.
     */
    public final void setContents(List<YoutubeMusicBean> contents) {
        this.contents = contents;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
