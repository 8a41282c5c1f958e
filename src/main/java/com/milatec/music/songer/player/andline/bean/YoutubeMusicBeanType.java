package com.milatec.music.songer.player.andline.bean;

/**
 * Kind of a card on the music pages. The order is the one the home page's click switch
 * (AppTaskHandler, a switch over ordinal()) relies on.
 */
public enum YoutubeMusicBeanType {
    none, audio, small_audio, video, playlist, artist, home_youtube_artist, home_youtube_music_artist, home_rank_top,
    home_playlist, import_youtube_playlist, album, radio, big_radio, description
}
