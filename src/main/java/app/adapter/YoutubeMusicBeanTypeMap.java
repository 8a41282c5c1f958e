/*
 * Holds a lookup table from YoutubeMusicBeanType ordinals to case numbers 1 to 13, which lets a
 * switch over that enum use plain int cases. The table is filled once when the class initializes,
 * and constants not listed keep the value 0.
 */
package app.adapter;

import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

public abstract class YoutubeMusicBeanTypeMap {
   /**
    * Indexed by ordinal() and sized to the enum's constant count at class initialization, so every
    * ordinal is a valid index.
    */
   public static final int[] $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType = new int[YoutubeMusicBeanType.values().length];

   static {
      // Each assignment has its own try so that a constant missing at run time raises
      // NoSuchFieldError for that entry alone. The error is swallowed, that slot stays 0, and the
      // remaining entries are still filled.
      try {
         // Example: big_radio maps to 1 and import_youtube_playlist to 13. A switch that reads
         // this table for a constant not listed here gets 0 and falls through to its default
         // branch.
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.big_radio.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.radio.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.playlist.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.home_playlist.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.small_audio.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.audio.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.video.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.album.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.home_youtube_music_artist.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.artist.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.home_youtube_artist.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.home_rank_top.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.import_youtube_playlist.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
   }
}
