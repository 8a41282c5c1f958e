/*
 * Runs one of three playlist database jobs as a Callable, chosen by mode and working on the given
 * PlaylistBean. Mode 0 writes or updates the playlist's entry in the recent-playlist table and
 * returns an empty string. Mode 1 loads the playlist's songs and syncs the bean's count. Any other
 * mode turns every collected item into a CardBean, flagged when this playlist already holds it.
 */
package app.loader;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentPlaylistInfoDao;

import app.database.MusicDataManager;
import app.database.MyCollectInfo;
import app.database.MySongList;
import app.database.RecentPlaylistInfo;
import app.dispatch2.StringDecoder;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

public final class PlaylistCallable implements Callable {
    public final PlaylistBean bean;
    /**
     * 0 records the playlist as recently opened, 1 loads its songs, and any other value builds
     * collect cards.
     */
    public final int mode;

    public PlaylistCallable(PlaylistBean bean, int mode) {
        this.mode = mode;
        this.bean = bean;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        PlaylistBean pb = bean;
        switch (mode) {
            case 0:
                RecentPlaylistInfo pInfo = new RecentPlaylistInfo();
                pInfo.name = pb.getName();
                pInfo.localPlaylistId = pb.getId();
                pInfo.serverPlaylistId = pb.getpId();
                pInfo.count = pb.getCount();
                pInfo.thumbnail = pb.getCover();
                // Maps the bean's enum type to the stored integer code, with 7 for any unlisted
                // constant; a null type makes this switch throw NullPointerException before the
                // try block.
                switch (pb.getType()) {
                    case LOCAL:
                        pInfo.type = 0;
                        break;
                    case COLLECT:
                        pInfo.type = 1;
                        break;
                    case PLAYLIST:
                        pInfo.type = 2;
                        break;
                    case COLLECT_PLAYLIST:
                        pInfo.type = 3;
                        break;
                    case IMPORT_PLAYLIST:
                        pInfo.type = 4;
                        break;
                    case SEARCH_PLAYLIST:
                        pInfo.type = 5;
                        break;
                    case RECOMMEND_PLAYLIST:
                        pInfo.type = 6;
                        break;
                    default:
                        pInfo.type = 7;

                }
                pInfo.updateTime = System.currentTimeMillis();
                MusicDataManager instance = MusicDataManager.getInstance();
                int type = pInfo.type;
                AbstractDao dao = instance.recentPlaylistInfoDao;
                RecentPlaylistInfo recentPlaylistInfo = null;
                try {
                    // Type 2 (PLAYLIST) is matched by local id and every other type by server id,
                    // so only one recent row exists per playlist.
                    if (type == 2) {
                        // greenDAO's unique() throws when more than one row matches; the catch
                        // below logs that case and the save is skipped.
                        recentPlaylistInfo = (RecentPlaylistInfo) dao.queryBuilder().where(RecentPlaylistInfoDao.Properties.LocalPlaylistId.eq(pInfo.localPlaylistId)).unique();
                    } else {
                        recentPlaylistInfo = (RecentPlaylistInfo) dao.queryBuilder().where(RecentPlaylistInfoDao.Properties.ServerPlaylistId.eq(pInfo.serverPlaylistId)).unique();
                    }
                    if (recentPlaylistInfo != null) {
                        // Reusing the existing row's id makes save() update that row instead of
                        // inserting a duplicate.
                        pInfo.id = recentPlaylistInfo.id;
                        pInfo.updateTime = System.currentTimeMillis();
                    }
                    dao.save(pInfo);
                } catch (Exception e) {
                    Logger.logThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                }
                return "";
            case 1:
                List playlistSongList = MusicDataManager.getInstance().getPlaylistSongsDesc(pb.getId());
                // The count is only updated for a non-empty list; a null or empty result leaves
                // the bean's count unchanged and is returned as is.
                if (!(playlistSongList == null || playlistSongList.size() <= 0)) {
                    pb.setCount(playlistSongList.size());
                }
                return playlistSongList;
            default:
                List<MyCollectInfo> infos = MusicDataManager.getInstance().myCollectInfoDao.loadAll();
                List cardBeans = new ArrayList();
                for (MyCollectInfo info : infos) {
                    // Cards start out not collected; the link query below decides the flag.
                    CardBean b = new CardBean(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl,
                            info.playUri, false);
                    // One query per collected item looks for a MySongList row that joins this
                    // playlist's id to the card's id.
                    MySongList songList = MusicDataManager.getInstance().mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(pb.getId())).where(MySongListDao.Properties.PId.eq(b.getId())).unique();
                    if (songList != null) {
                        b.setCollect(true);
                    }
                    cardBeans.add(b);
                }
                return cardBeans;
        }
    }

}
