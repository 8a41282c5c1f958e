/*
 * Mutable holder for one resolved stream: the play URL, its expiry time, title, author, channel
 * id, thumbnail, view count, tracking params and a playback tracking bean. Fields start at Java
 * defaults (null references, zero longs), except trackingParams, which starts empty. All values
 * are set and read through plain accessors, and only the tracking params setter checks its
 * argument.
 */
package com.milatec.music.songer.player.andline.bean;

import validation.Checks;

import app.dispatch2.StringDecoder;

public final class YoutubeStreamBean {
    private String author;
    private String channelId;
    /**
     * Stays 0 until a setter stores a value, so a fresh bean cannot be told apart from one whose
     * expiry was set to 0.
     */
    private long expireTime;
    /**
     * Null until set; callers that read it must handle the unset case.
     */
    private PlayBackTrackingBean playBackTrackingBean;
    private String playUrl;
    private String thumbnail;
    private String title;
    /**
     * Starts as an empty string, not null, so the getter has a value to return even if the setter
     * is never called.
     */
    private String trackingParams = "";
    private long viewCount;

    public final String getAuthor() {
        return this.author;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final PlayBackTrackingBean getPlayBackTrackingBean() {
        return this.playBackTrackingBean;
    }

    public final String getPlayUrl() {
        return this.playUrl;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTrackingParams() {
        return this.trackingParams;
    }

    public final long getViewCount() {
        return this.viewCount;
    }

    public final void setAuthor(final String author) {
        this.author = author;
    }

    public final void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public final void setExpireTime(final long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setPlayBackTrackingBean(final PlayBackTrackingBean playBackTrackingBean) {
        this.playBackTrackingBean = playBackTrackingBean;
    }

    public final void setPlayUrl(final String playUrl) {
        this.playUrl = playUrl;
    }

    public final void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTrackingParams(final String trackingParams) {
        // The argument goes through a not-null check before it is stored, which keeps this field
        // in line with its non-null default; callers should pass an empty string rather than null.
        Checks.checkNotNull(trackingParams, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.trackingParams = trackingParams;
    }

    public final void setViewCount(final long viewCount) {
        this.viewCount = viewCount;
    }
}
