/*
 * Holds a YouTube channel's display and subscription data on top of the inherited card fields. The
 * short constructor sets only id and title. The full one passes id, title and description to the
 * super constructor, then assigns the inherited thumbnail URL and the channel's own fields
 * directly.
 */
package com.milatec.music.songer.player.andline.bean;

/**
 * A YouTube channel, as a search result or as the uploader of a video.
 */
public final class YouTubeChannelBean extends CardBean {
    private String bannerUrl;
    private long subscriberCount;
    private boolean subscribed;
    private long lastVideoTime;
    private long updateTime;
    private String feedUrl;

    public YouTubeChannelBean(String id, String title) {
        super(id, title);
    }

    public YouTubeChannelBean(String id, String title, String description, String thumbnailUrl, String bannerUrl,
                              long subscriberCount, boolean subscribed, long lastVideoTime, long updateTime,
                              String feedUrl) {
        super(id, title, description);
        this.thumbnailUrl = thumbnailUrl;
        this.bannerUrl = bannerUrl;
        this.subscriberCount = subscriberCount;
        this.subscribed = subscribed;
        this.lastVideoTime = lastVideoTime;
        this.updateTime = updateTime;
        this.feedUrl = feedUrl;
    }
}
