/*
 * Adds one string, param, with a plain getter and setter, to everything CardBean holds.
 */
package com.milatec.music.songer.player.andline.bean;

public final class AlbumBean extends CardBean {
    private String param;

    public final String getParam() {
        return param;
    }

    public final void setParam(String param) {
        this.param = param;
    }
}
