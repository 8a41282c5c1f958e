/*
 * Holds an array sized to the number of PlaylistType constants that maps each constant's ordinal
 * to a case number from 1 to 8. Ordinals not assigned below stay 0. A switch can index the array
 * by ordinal and branch on the stored number.
 */
package app.playlist;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;

// Ordinal lookup table for switches over PlaylistBean.PlaylistType.
public abstract class PlaylistTypeMapping {
    public static final int[] $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType = new int[PlaylistBean.PlaylistType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError for that entry only and the rest are still filled; for example, if
        // COLLECT were absent, LOCAL would still map to 1 and the others to 3 through 8.
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.PLAYLIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.COLLECT_PLAYLIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.IMPORT_PLAYLIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.SEARCH_PLAYLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.RECOMMEND_PLAYLIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatec$music$songer$player$andline$bean$PlaylistBean$PlaylistType[PlaylistBean.PlaylistType.REMOTE_LINK_PLAYLIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
