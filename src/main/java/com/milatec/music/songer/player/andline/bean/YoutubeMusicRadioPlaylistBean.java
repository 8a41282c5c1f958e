/*
 * Plain holder for one radio-style playlist result: a playlist id, title, params string,
 * continuation token and a list of card beans, each set and read through its own accessor. It is
 * Serializable, so it can be passed whole as a serialized object as long as the list and the card
 * beans it holds are serializable too.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;
import java.util.List;

public final class YoutubeMusicRadioPlaylistBean implements Serializable {
    /**
     * Declared with a wildcard so a list of any CardBean subtype can be stored without copying.
     */
    private List<? extends CardBean> cardBeanList;
    private String continuation;
    private String params;
    private String playlistId;
    private String title;

    /**
     * The unchecked cast returns the stored list itself, typed as List<CardBean>; adding a plain
     * CardBean to a list that was built for a subtype is not caught here.
     */
    public final List<CardBean> getCardBeanList() {
        return (List<CardBean>) this.cardBeanList;
    }

    public final String getContinuation() {
        return this.continuation;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCardBeanList(final List<? extends CardBean> cardBeanList) {
        this.cardBeanList = cardBeanList;
    }

    public final void setContinuation(final String continuation) {
        this.continuation = continuation;
    }

    public final void setParams(final String params) {
        this.params = params;
    }

    public final void setPlaylistId(final String playlistId) {
        this.playlistId = playlistId;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
