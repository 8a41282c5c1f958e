/*
 * Holds a lookup table, filled once when the class is initialized, that turns a music type's
 * ordinal into a small case number: video 1, album 2, audio 3, and 0 for every other type.
 */
package app.adapter;

import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

// Maps YoutubeMusicBeanType ordinals to the case indices of switches over that enum.
public abstract class MusicTypeMap {
    public static final int[] $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType = new int[YoutubeMusicBeanType.values().length];

    static {
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.album.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$YoutubeMusicBeanType[YoutubeMusicBeanType.audio.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
