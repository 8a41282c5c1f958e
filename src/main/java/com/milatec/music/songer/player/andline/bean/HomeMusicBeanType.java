package com.milatec.music.songer.player.andline.bean;

/**
 * Kind of a shelf on the home page.
 */
public enum HomeMusicBeanType {
    favrite_music, music_radio, playlist, guess_like, youtube_music, youtube_music_artist, youtube_artist
}
