/*
 * A mutable, serializable record of one song, playlist or list entry. It carries identity, display
 * text, play addresses, flags for collected, downloaded, playing and cached state, order and size
 * data, and playlist ids. The constructors fill only identity and text, and every other field
 * starts at its Java default (null, false or 0) until a setter runs, so readers must treat 0 and
 * null as unset. equals and hashCode are not overridden, so two instances for the same song
 * compare as different objects.
 */
package com.milatec.music.songer.player.andline.bean;

import java.io.Serializable;

/**
 * Base of every song and card the app lists, plays, collects and downloads.
 */
public class CardBean implements Serializable {

    /**
     * The constants are lowercase, and those exact names are what name() and valueOf() use, so
     * renaming one changes its string form.
     */
    public enum CardDataType {
        local_audio, local_cache, search_audio, artist, rank, importPlaylist, like_playlist, recommend_playlist, ownlist, likelist
    }

    protected String id;
    protected String title;
    protected String description;
    /**
     * Boxed, so it can be null when no time is known; code that unboxes it must check for null
     * first.
     */
    protected Long publishTimestamp;
    protected boolean publishTimestampExact;
    protected String thumbnailUrl;
    protected String playUri;
    protected String httpPlayUri;
    /**
     * A primitive long, so a card whose duration was never set reads 0.
     */
    protected long durationTime;
    protected CardDataType type;
    protected YoutubeMusicBeanType musicType;
    protected boolean collect;
    protected boolean downloaded;
    protected boolean playing;
    protected boolean cache;
    protected boolean restore;
    protected boolean searchSinglePlay;
    /**
     * songId and alubmId default to 0 for cards that carry no such ids.
     */
    protected long songId;
    protected long alubmId;
    protected int order;
    protected long size;
    protected long addTime;
    protected long playUrlGetTime;
    protected long expireTimeInmileseconds;
    /**
     * Holds the playlist type as an int; BackgroundLoader copies a stored value into it unchanged.
     */
    protected int playlistType;
    /**
     * Primitive, so a missing local id reads as 0, not null; BackgroundLoader skips null stored
     * values to keep that default.
     */
    protected long localPlaylistId;
    protected String serverPlaylistId;

    public CardBean() {
    }

    /**
     * Fills only id and title. BackgroundLoader uses this form for playlist cards and passes the
     * server playlist id as the id.
     */
    public CardBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public CardBean(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    /**
     * durationTime is not among these arguments, so callers set it separately, as
     * BackgroundLoader.toCard does when a duration exists.
     */
    public CardBean(String id, String title, String description, Long publishTimestamp, String thumbnailUrl,
                    String playUri, boolean publishTimestampExact) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.publishTimestamp = publishTimestamp;
        this.thumbnailUrl = thumbnailUrl;
        this.playUri = playUri;
        this.publishTimestampExact = publishTimestampExact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Can return null, because the field is boxed and the shorter constructors never set it.
     */
    public Long getPublishTimestamp() {
        return publishTimestamp;
    }

    public void setPublishTimestamp(Long publishTimestamp) {
        this.publishTimestamp = publishTimestamp;
    }

    public void setPublishTimestampExact(boolean publishTimestampExact) {
        this.publishTimestampExact = publishTimestampExact;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPlayUri() {
        return playUri;
    }

    public void setPlayUri(String playUri) {
        this.playUri = playUri;
    }

    public String getHttpPlayUri() {
        return httpPlayUri;
    }

    public void setHttpPlayUri(String httpPlayUri) {
        this.httpPlayUri = httpPlayUri;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * Returns null until setType is called, because no constructor sets a type.
     */
    public CardDataType getType() {
        return type;
    }

    public void setType(CardDataType type) {
        this.type = type;
    }

    public YoutubeMusicBeanType getMusicType() {
        return musicType;
    }

    public void setMusicType(YoutubeMusicBeanType musicType) {
        this.musicType = musicType;
    }

    /**
     * False unless a caller set it; BackgroundLoader sets it only for cards read from the
     * collected-songs table.
     */
    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * BackgroundLoader.downloads sets this to match its query, true for completed rows and false
     * for unfinished ones.
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isRestore() {
        return restore;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    public boolean isSearchSinglePlay() {
        return searchSinglePlay;
    }

    public void setSearchSinglePlay(boolean searchSinglePlay) {
        this.searchSinglePlay = searchSinglePlay;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public long getAlubmId() {
        return alubmId;
    }

    public void setAlubmId(long alubmId) {
        this.alubmId = alubmId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns 0 when the stored download row had no size, because downloads() skips null values.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Returns 0 when no add time was stored, for the same reason as size.
     */
    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getPlayUrlGetTime() {
        return playUrlGetTime;
    }

    public void setPlayUrlGetTime(long playUrlGetTime) {
        this.playUrlGetTime = playUrlGetTime;
    }

    public long getExpireTimeInmileseconds() {
        return expireTimeInmileseconds;
    }

    public void setExpireTimeInmileseconds(long expireTimeInmileseconds) {
        this.expireTimeInmileseconds = expireTimeInmileseconds;
    }

    public int getPlaylistType() {
        return playlistType;
    }

    public void setPlaylistType(int playlistType) {
        this.playlistType = playlistType;
    }

    /**
     * Returns 0 when no local playlist id was set, since the field is primitive.
     */
    public long getLocalPlaylistId() {
        return localPlaylistId;
    }

    public void setLocalPlaylistId(long localPlaylistId) {
        this.localPlaylistId = localPlaylistId;
    }

    /**
     * Returns null unless a caller set it, for example from a stored recent playlist row.
     */
    public String getServerPlaylistId() {
        return serverPlaylistId;
    }

    public void setServerPlaylistId(String serverPlaylistId) {
        this.serverPlaylistId = serverPlaylistId;
    }
}
