/*
 * Loads the songs of one playlist as CardBeans. Mode 0 reads an own playlist through
 * getPlaylistSongsDesc; any other mode reads a collected playlist through getCollectPlaylistSongs.
 * playlistId selects the songs, while playlist.getId() is used to mark which of them also exist in
 * mySongListDao. Both must be non-null, because playlist.getId() is read for every song.
 */
package app.loader;

import app.database.MusicDataManager;
import app.database.MySongList;
import app.database.MyCollectPlaylistSongInfo;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaylistSongLoader implements Callable<Object>{
    public final int mode;
    public final Long playlistId;
    public final PlaylistBean playlist;

    /**
     * The two ids are stored separately and are not checked against each other, so the collect
     * marks follow the playlist bean even if playlistId points elsewhere.
     */
    public PlaylistSongLoader(Long playlistId, PlaylistBean playlistBean, int mode){
        this.mode = mode;
        this.playlistId = playlistId;
        this.playlist = playlistBean;
    }

    @Override
    public Object call() {
        switch (mode){
            case 0: return extractOwnPlaylistSongs();

            default: return extractCollectPlaylistSongs();

        }
    }

    /**
     * Costs one extra database query per song, so 30 songs take 31 queries. greenDAO's unique()
     * throws if a playlist holds the same pId twice.
     */
    private Object extractOwnPlaylistSongs(){
        List<MySongList> dbSongs = MusicDataManager.getInstance().getPlaylistSongsDesc(playlistId);
        List<CardBean> dataList = new ArrayList<>();
        for(MySongList songListDbEntity : dbSongs) {
            // This path passes the row's publishTimestamp in the fourth constructor position,
            // where the collected-playlist path passes 0L.
            CardBean dataBean = new CardBean(songListDbEntity.pId, songListDbEntity.title,
                    songListDbEntity.description, songListDbEntity.publishTimestamp, songListDbEntity.thumbnailUrl,
                    songListDbEntity.playUri, false);

            MySongList mySongList = MusicDataManager.getInstance().mySongListDao.queryBuilder()
                    .where(MySongListDao.Properties.PlaylistId.eq(playlist.getId()))
                    .where(MySongListDao.Properties.PId.eq(dataBean.getId())).unique();
            if(mySongList!=null){
                dataBean.setCollect(true);
            }
            dataList.add(dataBean);
        }
        return dataList;
    }

    /**
     * Songs of a collected playlist get the collect mark only if the same pId is also stored under
     * playlist.getId() in mySongListDao.
     */
    private Object extractCollectPlaylistSongs(){
        List<MyCollectPlaylistSongInfo> dbSongs = MusicDataManager.getInstance().getCollectPlaylistSongs(playlistId);
        List<CardBean> dataList = new ArrayList<>();
        for(MyCollectPlaylistSongInfo dbEntity : dbSongs) {
            CardBean dataBean = new CardBean(dbEntity.pId, dbEntity.title,
                    dbEntity.description, 0L, dbEntity.thumbnailUrl, dbEntity.playUri, false);

            MySongList mySongList = MusicDataManager.getInstance().mySongListDao.queryBuilder().
                    where(MySongListDao.Properties.PlaylistId.eq(playlist.getId())).
                    where(MySongListDao.Properties.PId.eq(dataBean.getId())).unique();
            if(mySongList!=null){
                dataBean.setCollect(true);
            }
            dataList.add(dataBean);
        }
        return dataList;
    }

}
