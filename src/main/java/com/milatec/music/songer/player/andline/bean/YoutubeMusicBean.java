/*
 * Serializable record for one section of content. It carries text fields (title, description, id,
 * moreText, query, strapline, params), a YoutubeMusicBeanType, a HomeMusicBeanType, a hasMore
 * flag, a column count and a list of cards. It also keeps a YoutubeMusicHomeItemAdapter reference,
 * stored and returned as given. As in YoutubeMusicAlbumBean, contents accepts a list of any
 * CardBean subtype, and getContents returns the same list cast to List<CardBean>.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;
import java.util.List;

import app.adapter.YoutubeMusicHomeItemAdapter;

public final class YoutubeMusicBean implements Serializable {
    private YoutubeMusicBeanType musicType;
    private String title, description, id, moreText,query,strapline,params;
    /**
     * False by default. The setter is named setHasMore while the getter keeps the field's name
     * isHasMore, and both work on this one flag.
     */
    private boolean isHasMore;
    /**
     * Starts at 1, so getNumPerColum returns 1 for any section whose setter was never called.
     */
    private int numPerColum=1;
    private HomeMusicBeanType dataType;
    private List<? extends CardBean> contents;
    private YoutubeMusicHomeItemAdapter youtubeMusicHomeItemAdapter;

    public final List<CardBean> getContents() {
        return (List<CardBean>) contents;
    }

    public final HomeMusicBeanType getDataType() {
        return dataType;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final String getMoreText() {
        return moreText;
    }

    public final YoutubeMusicBeanType getMusicType() {
        return musicType;
    }

    public final int getNumPerColum() {
        return numPerColum;
    }

    public final String getParams() {
        return params;
    }

    public final String getQuery() {
        return query;
    }

    public final String getStrapline() {
        return strapline;
    }

    public final String getTitle() {
        return title;
    }

    public final YoutubeMusicHomeItemAdapter getYoutubeMusicHomeItemAdapter() {
        return youtubeMusicHomeItemAdapter;
    }

    public final boolean isHasMore() {
        return isHasMore;
    }

    public final void setContents(List<? extends CardBean> contents) {
        this.contents = contents;
    }

    public final void setDataType(HomeMusicBeanType dataType) {
        this.dataType = dataType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public final void setMusicType(YoutubeMusicBeanType musicType) {
        this.musicType = musicType;
    }

    public final void setNumPerColum(int numPerColum) {
        this.numPerColum = numPerColum;
    }

    public final void setParams(String params) {
        this.params = params;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setStrapline(String strapline) {
        this.strapline = strapline;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYoutubeMusicHomeItemAdapter(YoutubeMusicHomeItemAdapter youtubeMusicHomeItemAdapter) {
        this.youtubeMusicHomeItemAdapter = youtubeMusicHomeItemAdapter;
    }
}
