/*
 * One class serves several delete and load tasks for PlaylistPageFragment, chosen by the taskType
 * fixed at construction. onStart either deletes the fragment's collected playlist (type 0) or, for
 * other types, reloads the page and subscribes a loader for the selected tab, passing it a new
 * instance of type 3, 4 or 5. onSuccess copies the loaded list into the matching tab list, redraws
 * the tab where needed, and refreshes the counts. The owner's three tab lists, selectedTab and
 * disposables are the state that all instances share.
 */
package app.playlist;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;

import app.database.MainPlaylistInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import logging.Logger;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.ToastUtils;
import callbacks.Callback;
import callbacks.ResultCallback;

import java.util.List;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PlaylistDataCallback implements ResultCallback, Callback {
    /**
     * Picks the branch in both onStart and onSuccess, so each instance stands for a single task.
     */
    public final int taskType;
    public final PlaylistPageFragment owner;

    public PlaylistDataCallback(PlaylistPageFragment owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStart() {
        int taskType = this.taskType;
        PlaylistPageFragment owner = this.owner;

        switch (taskType) {
            case 0: {
                // Does nothing when no collected playlist is set, so the layout switch and toast
                // follow only a real delete.
                if (owner.collectInfo == null) break;
                MusicDataManager manager = MusicDataManager.getInstance();
                // The playlist record is deleted first; its songs are then looked up by the same
                // id, still held in memory, and removed in one transaction.
                manager.deleteMyCollectPlaylist(owner.collectInfo);
                List songs = MusicDataManager.getInstance().getCollectPlaylistSongs(owner.collectInfo.id);
                MusicDataManager.getInstance().myCollectPlaylistSongInfoDao.deleteInTx(songs);
                ((LinearLayoutCompat) owner.binding.emptyLayout).setVisibility(8);
                ((LinearLayoutCompat) owner.binding.contentLayout).setVisibility(0);
                ToastUtils.showToastRes(2132017500);
                break;
            }
            default: {
                String tag = PlaylistPageFragment.ARG_PLAYLIST;
                // Reloads the page before starting the tab's loader. The subscription goes into
                // the owner's CompositeDisposable so it can be disposed together with the others.
                owner.loadData();
                int tabIndex = owner.selectedTab;
                CompositeDisposable disp = owner.disposables;
                // Reloads the data of the selected tab.
                if (tabIndex == 0) {
                    // Tabs 0, 1 and 2 map to callback types 3, 4 and 5, whose onSuccess fills
                    // firstTabItems, secondTabItems and thirdTabItems; a selectedTab outside 0..2
                    // starts no loader. Values and errors from the stream go to empty consumers,
                    // so nothing is done with them here.
                    disp.add(DataLoaders.buildPagedSource(owner.getContext(), new PlaylistDataCallback(owner, 3)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                } else if (tabIndex == 1) {
                    disp.add(DataLoaders.buildContextSource(owner.getContext(), new PlaylistDataCallback(owner, 4)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                } else if (tabIndex == 2) {
                    owner.getContext();
                    disp.add(DataLoaders.buildItemSource(new PlaylistDataCallback(owner, 5)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                }
                break;
            }
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSuccess(Object o) {
        int taskType = this.taskType;
        PlaylistPageFragment owner = this.owner;
        switch (taskType) {
            case 0: {
                // Types 0 and 1 replace one tab's list and redraw only if that tab is the selected
                // one; types 3 to 5 redraw the selected tab in every case.
                owner.secondTabItems.clear();
                owner.secondTabItems.addAll((List) o);
                int tab = owner.selectedTab;
                if (tab == 1) {
                    owner.selectTab(tab);
                }
                PlaylistPageFragment.updateCounts(owner);
                break;
            }
            case 1: {
                owner.thirdTabItems.clear();
                owner.thirdTabItems.addAll((List) o);
                int tab = owner.selectedTab;
                if (tab == 2) {
                    owner.selectTab(tab);
                }
                PlaylistPageFragment.updateCounts(owner);
                break;
            }
            // Type 2 takes no action on a result.
            case 2:
                break;
            case 3: {
                owner.firstTabItems.clear();
                owner.firstTabItems.addAll((List) o);
                // selectTab is called whatever tab is selected, so the view is redrawn even when
                // the loaded list belongs to a tab that is not shown.
                owner.selectTab(owner.selectedTab);
                PlaylistPageFragment.updateCounts(owner);
                break;
            }
            case 4: {
                owner.secondTabItems.clear();
                owner.secondTabItems.addAll((List) o);
                owner.selectTab(owner.selectedTab);
                PlaylistPageFragment.updateCounts(owner);
                break;
            }
            case 5: {
                owner.thirdTabItems.clear();
                owner.thirdTabItems.addAll((List) o);
                owner.selectTab(owner.selectedTab);
                PlaylistPageFragment.updateCounts(owner);
                break;
            }
            default:
                // Every type not listed above treats the result as the first tab's song list.
                owner.firstTabItems.clear();
                List musics = (List) o;
                owner.firstTabItems.addAll(musics);
                int position = owner.selectedTab;
                if (position == 0) {
                    owner.selectTab(position);
                }
                PlaylistPageFragment.updateCounts(owner);

                // Keeps the stored song count of the main playlist (type 0) in sync.
                MusicDataManager manager = MusicDataManager.getInstance();
                // For example, 12 songs against a stored count of 10 set the count to 12 and save
                // it; equal counts skip the write.
                int size = musics.size();

                try {
                    // unique() gives null when no row has type 0, which skips the update;
                    // greenDAO's unique() throws when several rows match, and the catch only logs.
                    MainPlaylistInfo mInfo = (MainPlaylistInfo) manager.mainPlaylistInfoDao.queryBuilder()
                            .where(MainPlaylistInfoDao.Properties.Type.eq(0)).unique();
                    if (mInfo != null && size != mInfo.count) {
                        mInfo.count = size;
                        manager.saveMainPlaylist(mInfo);
                    }
                } catch (Exception e) {
                    Logger.logError(
                            StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            e);
                }

                break;
        }
    }
}
