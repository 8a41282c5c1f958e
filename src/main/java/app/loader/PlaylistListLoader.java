/*
 * Reads user playlists from playlistInfoDao, highest id first, into PlaylistBeans for a card
 * adapter. Mode 0 keeps every row and turns type 1 into an imported playlist with its remote
 * playlistId. Any other mode keeps only type-0 rows. Each kept bean is passed to
 * DataLoaders.subscribePlaylist with the adapter before the list is returned.
 */
package app.loader;

import android.content.Context;

import app.adapter.BaseCardAdapter;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaylistListLoader implements Callable<Object>{
    public final Context context;
    public final BaseCardAdapter baseCardAdapter;
    public final int mode;

    public PlaylistListLoader(Context context, BaseCardAdapter baseCardAdapter, int mode){
        this.mode = mode;
        this.context = context;
        this.baseCardAdapter = baseCardAdapter;
    }

    @Override
    public Object call() {
        switch (mode){
            case 0: return extractPlaylist();

            default: return extractDownloadedPlaylist();

        }
    }

    /**
     * Every bean starts as PLAYLIST, so a row whose type is neither 0 nor 1 is still returned as
     * PLAYLIST.
     */
    private Object extractPlaylist(){
        List<PlaylistInfo> daoList = MusicDataManager.getInstance().
                playlistInfoDao.queryBuilder().orderDesc(PlaylistInfoDao.Properties.Id).list();
        List<PlaylistBean> adapterBeans = new ArrayList<>();
        for(PlaylistInfo dbEntity : daoList){
            PlaylistBean playlistBean = new PlaylistBean(dbEntity.id, 0, "", dbEntity.name,
                    dbEntity.thumbnailUrl, PlaylistBean.PlaylistType.PLAYLIST, 0);
            if(dbEntity.type==0){
                playlistBean.setType(PlaylistBean.PlaylistType.PLAYLIST);
            }
            if(dbEntity.type==1){
                playlistBean.setType(PlaylistBean.PlaylistType.IMPORT_PLAYLIST);
                // An imported playlist carries the remote id from the row's playlistId field,
                // apart from its local database id.
                playlistBean.setpId(dbEntity.playlistId);
            }
            DataLoaders.subscribePlaylist(playlistBean, baseCardAdapter);
            adapterBeans.add(playlistBean);
        }
        return adapterBeans;
    }

    /**
     * Rows of any type other than 0, including imported playlists, are skipped and never reach
     * subscribePlaylist. For example, three own playlists and two imported ones return three
     * beans.
     */
    private Object extractDownloadedPlaylist(){
        List<PlaylistInfo> daoList = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().orderDesc(PlaylistInfoDao.Properties.Id).list();
        List<PlaylistBean> adapterBeans = new ArrayList<>();

        for(PlaylistInfo daoItem : daoList){
            PlaylistBean dbDataBean = new PlaylistBean(daoItem.id, 0, "", daoItem.name,
                    daoItem.thumbnailUrl, PlaylistBean.PlaylistType.PLAYLIST, 0);
            if(daoItem.type==0){
                dbDataBean.setType(PlaylistBean.PlaylistType.PLAYLIST);
                DataLoaders.subscribePlaylist(dbDataBean, baseCardAdapter);
                adapterBeans.add(dbDataBean);
            }
        }
        return adapterBeans;
    }
}
