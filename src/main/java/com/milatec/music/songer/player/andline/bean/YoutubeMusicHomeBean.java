/*
 * Serializable pairing of a list of YoutubeMusicBean sections with a continuation string; both are
 * null until set and are returned as the same references they were given.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;
import java.util.List;

public final class YoutubeMusicHomeBean implements Serializable {
    private String continuation;
    private List<YoutubeMusicBean> contents;

    public final List<YoutubeMusicBean> getContents() {
        return contents;
    }

    public final String getContinuation() {
        return continuation;
    }

    public final void setContents(List<YoutubeMusicBean> contents) {
        this.contents = contents;
    }

    public final void setContinuation(String continuation) {
        this.continuation = continuation;
    }
}
