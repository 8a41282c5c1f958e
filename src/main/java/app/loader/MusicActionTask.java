/*
 * Performs one action on a single CardBean, chosen by mode. Mode 1 saves the card to the
 * collection and mode 0 removes it, both returning null. Mode 2 starts a background album search
 * for the card's download file and returns true right away. Any other mode records the card in the
 * recent-play history, then asks every fragment registered as an extra listener on
 * MusicDataManager to refresh through DataLoaders.post. That path returns a String whether or not
 * saving worked.
 */
package app.loader;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import app.util2.CommonUtils;
import app.database.MusicDataManager;
import app.database.RecentMusicInfo;
import app.dispatch2.StringDecoder;
import app.download.AlbumSearchTask;
import app.download.DownloadStorage;
import playback.events.ErrorLogger;
import ui.fragment.MusicChangeListener;
import fragment.FragmentRefresher;
import ui.fragment.MusicListFragment;
import app.dispatch.ActionDispatcher;
import app.util.StringUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;
import runtime.AppRuntime;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class MusicActionTask implements Callable<Object>{
    public final int mode;
    public final CardBean card;

    public MusicActionTask(CardBean card, int mode){
        this.mode = mode;
        this.card = card;
    }

    @Override
    public Object call() {
        switch (mode){
            case 1: MusicDataManager.getInstance().saveMyCollect(card);return null;

            case 0: MusicDataManager.getInstance().removeFromMyCollect(card);return null;

            case 2: return copyBtn();

            default: return copyPlaylist();
        }
    }

    /**
     * 保存至最近播放记录
     * */
    private Object copyPlaylist(){
        // The description is taken from the card. Only when it is empty and the card is a
        // YouTubeVideoBean does it fall back to the channel name; otherwise it stays unset.
        RecentMusicInfo dbEntity = new RecentMusicInfo();
        dbEntity.title = card.getTitle();
        if(!CommonUtils.isEmptyString(card.getDescription())){
            dbEntity.description = card.getDescription();
        }
        else if(card instanceof YouTubeVideoBean){
            dbEntity.description = ((YouTubeVideoBean)card).getChannelName();
        }
        //是否放在本地
        if(card.getType()== CardBean.CardDataType.local_audio || (!StringUtils.isEmpty(card.getThumbnailUrl()) &&
                card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))){
            //本地歌曲uri
            dbEntity.playUri = card.getPlayUri();
        }
        // A playUri is stored only for cards that pass the local test above, so remote entries are
        // saved without one.
        dbEntity.pId = card.getId();
        dbEntity.thumbnailUrl = card.getThumbnailUrl();
        dbEntity.duration = card.getDurationTime();
        // Repeats the local test to choose the type. Type 0 is what HomeListLoader.createRHItem
        // reads to restore the local_audio type and the stored playUri; 1 marks everything else.
        if(card.getType()== CardBean.CardDataType.local_audio || (!StringUtils.isEmpty(card.getThumbnailUrl()) &&
                card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))){
            dbEntity.type = 0;
        }else{
            dbEntity.type = 1;
        }
        // The history list is ordered by updateTime, so this timestamp moves the entry to the top.
        dbEntity.updateTime = System.currentTimeMillis();
        MusicDataManager dataManager = MusicDataManager.getInstance();
        AbstractDao recentDao = dataManager.recentMusicInfoDao;
        try {
            // Looks up an existing row with the same pId. Reusing its id makes save() update that
            // row instead of inserting one, so replaying a song keeps one history row and only
            // refreshes its time. greenDAO's unique() throws if several rows match, and the catch
            // below handles that.
            RecentMusicInfo savedEntity = (RecentMusicInfo) recentDao.queryBuilder()
                    .where(RecentMusicInfoDao.Properties.PId.eq(dbEntity.pId)).unique();
            //已有记录则沿用原id
            if(savedEntity != null){
                dbEntity.id = savedEntity.id;
                dbEntity.updateTime = System.currentTimeMillis();
            }
            recentDao.save(dbEntity);
            // Each registered listener's fragment gets a FragmentRefresher in mode 1, posted with
            // that fragment's context.
            for(MusicChangeListener callback : (ArrayList<MusicChangeListener>) dataManager.extraListeners){
                MusicListFragment fragment = callback.fragment;
                DataLoaders.post(fragment.getContext(), new FragmentRefresher(fragment, 1));
            }
        } catch (Exception e){
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        return "";
    }

    /**
     * Hashes the card id with digestHexSafe, resolves the download path for that hash, and runs an
     * AlbumSearchTask on RxJava's io scheduler. The result is delivered on the Android main
     * thread. The method returns true as soon as the chain is subscribed, without waiting for the
     * search.
     */
    private Object copyBtn(){
        String pId = StringUtils.digestHexSafe(card.getId());
        String filePath = DownloadStorage.getFilePath(pId);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        CompositeDisposable disposableGroup = new CompositeDisposable();

        AlbumSearchTask searchTask = new AlbumSearchTask(pId, filePath, 0);
        Single ioSource = Single.fromCallable(searchTask).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single mainSource = ioSource.observeOn(mainScheduler);
        ErrorLogger firstLogger = new ErrorLogger(0);
        Consumer errorConsumer = AppRuntime.errorConsumer;
        // Hooks run in chain order on the main thread. On success, errorConsumer runs and then
        // ErrorLogger(1). On error, ErrorLogger(0) runs and then errorConsumer.
        Single firstCallbackSource = mainSource.doOnSuccess(errorConsumer).doOnError(firstLogger);
        ErrorLogger secondLogger = new ErrorLogger(1);
        Single secondCallbackSource = firstCallbackSource.doOnSuccess(secondLogger).doOnError(errorConsumer);
        ActionDispatcher codeFilter = new ActionDispatcher(24);

        // ActionDispatcher(24) runs after success or error. The explicit empty error consumer
        // keeps a failure from reaching RxJava's global error handler, because the doOnError hooks
        // already handled it.
        disposableGroup.add(secondCallbackSource.doFinally(codeFilter).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        return true;
    }
}
