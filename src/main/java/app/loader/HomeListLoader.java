/*
 * Builds the data for the home screen's sections from the local database and the device's audio,
 * using an integer mode fixed at construction. call() dispatches on the mode: 1 builds the
 * playlist section, 3 the favorites section, 2 the recent-history cards, 0 and 4 the completed
 * downloads, and any other value the device audio list. The playlist and favorites builders wrap
 * at most 20 CardBeans in a titled YoutubeMusicBean, while the other builders return plain lists.
 * Every path reads the database or the media store inside call(), so the caller waits for those
 * reads.
 */
package app.loader;

import android.content.Context;
import android.os.Build;

import app.database.DownloadInfo;
import app.database.FaveriteMusicInfo;
import app.database.MainPlaylistInfo;
import app.database.MusicDataManager;
import app.database.RecentMusicInfo;
import app.dispatch2.StringDecoder;
import app.media.AudioLibrary;
import app.util.CardCatalog;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.FaveriteMusicInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;

import dialog.DialogBuilder;
import network.NetworkUtils;
import sorting.FileComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeListLoader implements Callable<Object>{

    /**
     * Selects the builder in call(). Modes 0 and 4 read the same download rows, but only mode 4
     * sorts them. Any value outside 0–4 gives the device audio list.
     */
    public final int mode;
    /**
     * Used for string resources, the network check, the media queries, and as the source that
     * ListFillCallback queries later.
     */
    public final Context context;

    public HomeListLoader(Context context, int mode){
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Object call() {
        switch (mode){
            case 1: return openPlaylists();

            case 2: return createRHItem();

            case 3: return openFavorites();

            case 0: return createDLItem();

            case 4: return createLLItem();

            default: return getAWSongs();
        }
    }

    /**
     * Reads the main playlists, most recently updated first, and turns each one into a
     * home_playlist card that carries the playlist type and both its local and server ids.
     * Playlists with a count of 0 are dropped.
     */
    private Object openPlaylists(){
        List<MainPlaylistInfo> dbPlaylists = MusicDataManager.getInstance().mainPlaylistInfoDao.
                queryBuilder().orderDesc(MainPlaylistInfoDao.Properties.UpdateTime).list();
        List<CardBean> dataList = new ArrayList<>();
        List<CardBean> resultList = dataList;
        for(MainPlaylistInfo dbEntity: dbPlaylists){
            CardBean dataBean = new CardBean("", dbEntity.name, "", 0L, dbEntity.thumbnail,
                    "", false);
            dataBean.setPlaylistType(dbEntity.type);
            dataBean.setLocalPlaylistId(dbEntity.localPlaylistId);
            dataBean.setServerPlaylistId(dbEntity.serverPlaylistId);
            dataBean.setMusicType(YoutubeMusicBeanType.home_playlist);
            if(dbEntity.count>0){//有歌曲
                //无网络时类型为0的歌单放在最前面
                if(!( dbEntity.type == 0 && !NetworkUtils.isNetworkConnected(context))) {
                    dataList.add(dataBean);
                }
                else{
                    dataList.add(0, dataBean);
                }
            }
        }
        //只显示排列在前面的20条
        if(dataList.size() > 20 ){
            // subList is a view of dataList, not a copy. The cut happens after the offline
            // reordering, so the promoted playlists survive it. For example, 25 playlists show
            // only the first 20.
            resultList = dataList.subList(0, 20);
        }

        YoutubeMusicBean musicBean = new YoutubeMusicBean();
        musicBean.setDataType(HomeMusicBeanType.playlist);
        musicBean.setTitle(context.getString(R.string.playlist_title));
        musicBean.setContents(resultList);

        return musicBean;
    }

    /**
     * Reads the favorites, highest id first, and marks each one downloaded if MusicDataManager has
     * a completed download for it. Cards from CardCatalog for the current country code are then
     * appended after them.
     */
    private Object openFavorites(){
        List<FaveriteMusicInfo> dbFavorites = MusicDataManager.getInstance().favoriteMusicInfoDao.
                queryBuilder().orderDesc(FaveriteMusicInfoDao.Properties.Id).list();
        List<CardBean> dataList = new ArrayList<>();
        List<CardBean> resultList = dataList;
        for(FaveriteMusicInfo dbEntity : dbFavorites){
            CardBean dataBean = new CardBean(dbEntity.pId, dbEntity.title, dbEntity.description,
                    dbEntity.duration, dbEntity.thumbnailUrl, dbEntity.playUri, false);
            if(MusicDataManager.getInstance().getCompletedDownload(dataBean)!=null){
                dataBean.setDownloaded(true);
            }
            dataBean.setMusicType(YoutubeMusicBeanType.small_audio);
            dataList.add(dataBean);
        }

        List<CardBean> adsCardList = (ArrayList<CardBean>) CardCatalog.buildCards(MusicApplication.countryCode);
        for(CardBean adsBean : adsCardList){
            //检测是否已下载
            if(MusicDataManager.getInstance().getCompletedDownload(adsBean)!=null){
                adsBean.setDownloaded(true);
            }
            adsBean.setMusicType(YoutubeMusicBeanType.small_audio);
            //如果收藏中没有相同的item才添加
            boolean adsPlayable = true;
            // The scan also covers catalog cards that were appended earlier, so a catalog id that
            // repeats is kept only once.
            for(CardBean dataBean:dataList){
                if(dataBean.getId().equals(adsBean.getId())){
                    adsPlayable = false;
                    break;
                }
            }
            if(adsPlayable){
                dataList.add(adsBean);
            }
        }
        //只显示20条
        if(dataList.size() >
                20 ){
            resultList = dataList.subList(0,20);
        }

        YoutubeMusicBean musicBean = new YoutubeMusicBean();
        musicBean.setDataType(HomeMusicBeanType.favrite_music);
        musicBean.setTitle(context.getString(R.string.main_shortcut_favorites));
        musicBean.setContents(resultList);
        return musicBean;
    }

    /**
     * Queries all local audio through AudioLibrary and sorts it in place with FileComparator(7).
     * The list is returned without a wrapper.
     */
    private Object getAWSongs(){
        ArrayList<CardBean> cardList = AudioLibrary.queryLocalAudio(context, null);

        Collections.sort(cardList, new FileComparator(7));
        return cardList;
    }

    /**
     * Reads at most 100 history rows, newest updateTime first. Type 0 is the value MusicActionTask
     * stores for local songs. Those rows get their audio details loaded and are tagged
     * local_audio. Other rows keep the default type and have no playUri.
     */
    private Object createRHItem(){
        List<CardBean> historyCardList = new ArrayList<>();
        List<RecentMusicInfo> dbRecents = MusicDataManager.getInstance().recentMusicInfoDao.
                queryBuilder().limit(100).orderDesc(RecentMusicInfoDao.Properties.UpdateTime).list();
        for(RecentMusicInfo recentMusicInfo : dbRecents){
            CardBean dataBean = new CardBean();
            dataBean.setId(recentMusicInfo.pId);
            dataBean.setTitle(recentMusicInfo.title);
            dataBean.setDescription(recentMusicInfo.description);
            dataBean.setThumbnailUrl(recentMusicInfo.thumbnailUrl);
            dataBean.setDurationTime(recentMusicInfo.duration);
            if(recentMusicInfo.type==0){
                AudioLibrary.loadAudioDetails(context, dataBean);
                // Runs after loadAudioDetails, so the card keeps the uri stored in the history
                // row.
                dataBean.setPlayUri(recentMusicInfo.playUri);
                dataBean.setType(CardBean.CardDataType.local_audio);
            }
            historyCardList.add(dataBean);
        }
        return historyCardList;
    }

    /**
     * Registers a ListFillCallback in mode 1 on the same dataList. If that callback receives a
     * positive result, it appends all local audio to the list returned here. Completed downloads
     * (status 2) are added in query order as downloaded local_cache cards. Their duration is set
     * separately because the constructor receives 0L in that position.
     */
    private Object createDLItem(){
        ArrayList<CardBean> dataList = new ArrayList<>();
        Context applicationContext = MusicApplication.getContext();

        DialogBuilder waitDialog = new DialogBuilder(applicationContext);
        waitDialog.setTitle(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU?
                StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}));
        waitDialog.setCallback(new ListFillCallback(context, 1, dataList));

        List<DownloadInfo> dbDownloads = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().
                where(DownloadInfoDao.Properties.Status.eq(2)).list();
        for(DownloadInfo dbEntity : dbDownloads){
            CardBean dataBean = new CardBean(dbEntity.pId, dbEntity.title,
                    dbEntity.description, 0L, dbEntity.thumbnailUrl, dbEntity.playUri, false);
            dataBean.setAddTime(dbEntity.addTime);
            dataBean.setDurationTime(dbEntity.duration);
            dataBean.setType(CardBean.CardDataType.local_cache);
            dataBean.setSize(dbEntity.size);
            dataBean.setDownloaded(true);
            dataList.add(dataBean);
        }

        return dataList;
    }

    /**
     * Builds the same download cards as createDLItem, but registers its callback in mode 0 and
     * sorts the list with FileComparator(6).
     */
    private Object createLLItem (){
        ArrayList<CardBean> dataList = new ArrayList<>();
        Context applicationContext = MusicApplication.getContext();

        DialogBuilder waitDialog = new DialogBuilder(applicationContext);
        waitDialog.setTitle(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU?
                StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}));
        waitDialog.setCallback(new ListFillCallback(context, 0, dataList));

        List<DownloadInfo> dbList = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().
                where(DownloadInfoDao.Properties.Status.eq(2)).list();
        for(DownloadInfo dbItem : dbList){
            CardBean dataBean = new CardBean(dbItem.pId, dbItem.title,
                    dbItem.description, 0L, dbItem.thumbnailUrl, dbItem.playUri, false);
            dataBean.setAddTime(dbItem.addTime);
            dataBean.setDurationTime(dbItem.duration);
            dataBean.setType(CardBean.CardDataType.local_cache);
            dataBean.setSize(dbItem.size);
            dataBean.setDownloaded(true);
            dataList.add(dataBean);
        }
        // Only cards present at this point are sorted. Anything the callback appends later stays
        // in the order it arrived.
        Collections.sort(dataList, new FileComparator(6));

        return dataList;
    }
}
