/*
 * Serializable record of one artist, keyed by a name and a key that every constructor, and the
 * setters for those two fields, pass through Checks.checkNotNull. The three constructors differ
 * only in which optional fields they fill: a bare name and key, an id with a thumbnail URL, or an
 * id with three int resource IDs. Fields a constructor skips keep Java defaults, 0 for ints and
 * null for strings. subtitle, title and countryNanme are never set by any constructor and stay
 * null until their setters run.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;

import validation.Checks;

import app.dispatch2.StringDecoder;

/**
 * 艺术家Bean
 *
 */
public final class ArtistBean implements Serializable {
    private String countryNanme;
    private int iconResId;
    /**
     * 0 unless given by the second or third constructor or by setId; nothing here checks that it
     * is unique.
     */
    private int id;
    private String key;
    private int listCoverResId;
    private String name;
    private int playlistCoverResId;
    private String subtitle;
    /**
     * May be null even after the constructor that takes it, since only name and key are checked.
     */
    private String thumbnailUrl;
    private String title;

    /**
     * Leaves id and every resource ID at 0 and every other string null.
     */
    public ArtistBean(String name, String key) {
        Checks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.key = key;
    }

    public ArtistBean(int id, String name, String key, String thumbnailUrl) {
        Checks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.id = id;
        this.name = name;
        this.key = key;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Resource IDs are stored as raw ints and never resolved here, so a bad value only fails where
     * a caller uses it.
     */
    public ArtistBean(int id, String name, int iconResId, String key, int listCoverResId, int playlistCoverResId) {
        Checks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
        this.key = key;
        this.listCoverResId = listCoverResId;
        this.playlistCoverResId = playlistCoverResId;
    }

    public final String getCountryNanme() {
        return this.countryNanme;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getListCoverResId() {
        return this.listCoverResId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPlaylistCoverResId() {
        return this.playlistCoverResId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCountryNanme(String countryNanme) {
        this.countryNanme = countryNanme;
    }

    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Applies the same null check the constructors use, so key keeps that rule after construction;
     * setters other than setKey and setName accept null.
     */
    public final void setKey(String key) {
        Checks.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
    }

    public final void setListCoverResId(int listCoverResId) {
        this.listCoverResId = listCoverResId;
    }

    public final void setName(String name) {
        Checks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.name = name;
    }

    public final void setPlaylistCoverResId(int playlistCoverResId) {
        this.playlistCoverResId = playlistCoverResId;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
