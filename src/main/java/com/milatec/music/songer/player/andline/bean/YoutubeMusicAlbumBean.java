/*
 * Serializable album record holding id, title, description, thumbnail, a YoutubeMusicBeanType and
 * a list of cards. contents is declared with a wildcard, so setContents accepts a list of any
 * CardBean subtype. getContents returns that same list reference cast to List<CardBean>, so
 * callers read each item as a plain CardBean.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;
import java.util.List;

public final class YoutubeMusicAlbumBean implements Serializable {
    private String id, title, description, thumbnail;
    /**
     * Null until setMusicType is called; nothing here derives it from the contents.
     */
    private YoutubeMusicBeanType musicType;
    private List<? extends CardBean> contents;

    public final List<CardBean> getContents() {
        return (List<CardBean>) contents;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final YoutubeMusicBeanType getMusicType() {
        return musicType;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContents(List<? extends CardBean> contents) {
        this.contents = contents;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMusicType(YoutubeMusicBeanType musicType) {
        this.musicType = musicType;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
