/*
 * Serializable record of playback tracking values: seven strings, most of them URLs by name, and
 * an int flush interval, each with a plain getter and setter. Nothing is validated or derived, so
 * every string is null and flushIntervalSeconds is 0 until set.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;

public final class PlayBackTrackingBean implements Serializable {
    private String placybackUrl, watchTimeUrl, qoeUrl, delayPlayUrl, androidCpn, artUrl, pTrackingUrl;
    /**
     * Seconds by name only; the class stores the int as given, negative values included.
     */
    private int flushIntervalSeconds;

    public final String getAndroidCpn() {
        return androidCpn;
    }

    public final String getArtUrl() {
        return artUrl;
    }

    public final String getDelayPlayUrl() {
        return delayPlayUrl;
    }

    public final int getFlushIntervalSeconds() {
        return flushIntervalSeconds;
    }

    public final String getPlacybackUrl() {
        return placybackUrl;
    }

    public final String getQoeUrl() {
        return qoeUrl;
    }

    public final String getWatchTimeUrl() {
        return watchTimeUrl;
    }

    /**
     * Accessor names keep the field spelling, so the getter and setter for pTrackingUrl are
     * getpTrackingUrl and setpTrackingUrl.
     */
    public final String getpTrackingUrl() {
        return pTrackingUrl;
    }

    public final void setAndroidCpn(String androidCpn) {
        this.androidCpn = androidCpn;
    }

    public final void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public final void setDelayPlayUrl(String delayPlayUrl) {
        this.delayPlayUrl = delayPlayUrl;
    }

    public final void setFlushIntervalSeconds(int flushIntervalSeconds) {
        this.flushIntervalSeconds = flushIntervalSeconds;
    }

    public final void setPlacybackUrl(String placybackUrl) {
        this.placybackUrl = placybackUrl;
    }

    public final void setQoeUrl(String qoeUrl) {
        this.qoeUrl = qoeUrl;
    }

    public final void setWatchTimeUrl(String watchTimeUrl) {
        this.watchTimeUrl = watchTimeUrl;
    }

    public final void setpTrackingUrl(String pTrackingUrl) {
        this.pTrackingUrl = pTrackingUrl;
    }
}
