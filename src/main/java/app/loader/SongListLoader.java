/*
 * Loads a song list as CardBeans. Mode 0 reads a stored playlist by its Long id and tags each card
 * importPlaylist or ownlist depending on importFlag. Any other mode pulls items from an
 * ExtractionTask, may fetch more pages, tags the cards by the pipe subclass, and marks items that
 * were already downloaded. The runtime type of source must match the mode, or the cast in call()
 * throws ClassCastException.
 */
package app.loader;

import app.database.MusicDataManager;
import app.database.MySongList;
import app.dispatch2.StringDecoder;
import app.pipe.ChannelPipe;
import app.pipe.MediaPipe;
import app.pipe.PlaylistPipe;
import app.pipe.SearchPipe;

import com.milatec.music.songer.player.andline.bean.CardBean;

import media.extraction.ExtractionTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongListLoader implements Callable<Object>{
    public final int mode;
    public final Object source;// either (Long) playlistId | (ExtractionTask) dataSource
    /**
     * In mode 0 this only picks the card type. In other modes it also turns on fetching extra
     * pages.
     */
    public final boolean importFlag;

    public SongListLoader(int mode, Object source, boolean importFlag){
        this.mode = mode;
        this.source = source;
        this.importFlag = importFlag;
    }

    @Override
    public Object call() {
        switch (mode){
            case 0:
                List<MySongList> dbSongs = MusicDataManager.getInstance().getPlaylistSongsDesc((Long)source);
                List<CardBean> dataList = new ArrayList<>();
                for(MySongList dbEntity : dbSongs){
                    CardBean dataBean = new CardBean(dbEntity.pId, dbEntity.title,
                            dbEntity.description, dbEntity.publishTimestamp, dbEntity.thumbnailUrl, dbEntity.playUri, false);
                    dataBean.setDurationTime(dbEntity.duration);
                    if(importFlag){
                        dataBean.setType(CardBean.CardDataType.importPlaylist);
                    }
                    else{
                        dataBean.setType(CardBean.CardDataType.ownlist);
                    }
                    dataList.add(dataBean);
                }
                return dataList;

            default:
                ExtractionTask dataSource = ((ExtractionTask)source);
                List<CardBean> cardList = dataSource.getItems();
                if(importFlag) {
                    //多查询几次对应多页数据
                    while (dataSource.extractor != null && dataSource.extractor.fetchable &&
                            dataSource.state < 5) {
                        cardList.addAll(dataSource.getItems());
                        dataSource.state = dataSource.state + 1;
                    }
                }

                // Cards from pipes not listed here keep the type they already have.
                for(CardBean item:cardList){
                    //区别歌曲数据类型
                    if((dataSource instanceof ChannelPipe)||(dataSource instanceof SearchPipe)||(dataSource instanceof MediaPipe)){
                        item.setType(CardBean.CardDataType.search_audio);
                    }
                    else if(dataSource instanceof PlaylistPipe){
                        // The prefix of the playlist id splits playlist pipes into artist cards
                        // and rank cards.
                        if( ((PlaylistPipe)dataSource).playlistId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            item.setType(CardBean.CardDataType.artist);
                        }
                        else{
                            item.setType(CardBean.CardDataType.rank);
                        }
                    }
                    //检测之前是否有下载
                    if(MusicDataManager.getInstance().getCompletedDownload(item)!=null){
                        item.setDownloaded(true);
                    }
                }

                return cardList;

        }
    }
}
