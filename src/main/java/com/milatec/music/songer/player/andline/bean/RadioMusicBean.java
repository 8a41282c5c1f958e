/*
 * CardBean subtype that adds two strings, playlistId and param, both null until their setters run
 * and returned exactly as stored.
 */
package com.milatec.music.songer.player.andline.bean;

public final class RadioMusicBean extends CardBean {
    private String playlistId, param;

    public final String getParam() {
        return param;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    public final void setParam(String param) {
        this.param = param;
    }

    public final void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }
}
