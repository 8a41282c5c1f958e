/*
 * CardBean subtype whose only constructor writes id, title, description, publish timestamp and
 * thumbnail URL straight into inherited fields, leaving every other CardBean field at its default.
 */
package com.milatec.music.songer.player.andline.bean;

public final class YouTubePlaylistBean extends CardBean {
    public YouTubePlaylistBean(String id,
                          String title,
                          String description,
                          Long publishTimestamp,
                          String thumbnailUrl) {
        this.id=id;
        this.title=title;
        this.description=description;
        // The boxed timestamp may be null and is stored as is.
        this.publishTimestamp=publishTimestamp;
        this.thumbnailUrl=thumbnailUrl;
    }
}
