/*
 * Routes the results of asynchronous requests to one of five flows. The integer kind, fixed at
 * construction, picks the flow in both onSuccess and onError, and target and data hold the
 * receiver object and its context, each cast to the type that flow expects. Kind 0 puts a resolved
 * stream URL on a card and starts a cache download. Kind 1 does the same for playback and retries
 * once on some network errors. Kind 2 imports one remote playlist into the local database and then
 * asks the importer fragment for the next one. Kind 3 rebuilds the local songs of a playlist page
 * and closes its dialog. Any other kind builds the search result lists.
 */
package app.download;

import android.os.Bundle;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeStreamBean;
import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import app.database.MainPlaylistInfo;
import app.database.MySongList;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import app.databinding.text.AppTaskHandler;
import app.dispatch2.ActionHolder;
import app.dispatch2.HeaderBinding;
import app.dispatch2.Holder;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import app.adapter.BaseCardAdapter;
import app.adapter.FeedAdapter;
import app.adapter.HeaderAdapter;
import app.adapter.HomeCardAdapter;
import app.pipe.PlaylistPipe;
import app.player.PlayerController;
import app.playlist.PlaylistPageFragment;
import app.playlist.YouTubeOwnPlaylistsFragment;
import app.search.SearchFragment;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.ToastUtils;
import analytics.EventLogger;
import callbacks.ResultCallback;
import app.binding.DialogBinding;
import logging.Logger;
import listeners.SmallListenerDispatcher;
import network.NetworkUtils;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ResultHandler implements ResultCallback {
    /**
     * Picks the branch in both callbacks: 0, 1, 2 and 3 have their own branches, and every other
     * value takes the default search branch. A kind paired with target or data of the wrong type
     * fails with a ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * The object the result is applied to: a DownloaderManager for kind 0, a PlayerController for
     * 1, a YouTubeOwnPlaylistsFragment for 2, a PlaylistPageFragment for 3 and a SearchFragment
     * for any other kind.
     */
    public final Object target;
    /**
     * Extra context for the branch: a CardBean for kinds 0 and 1, a YouTubeOwnPlaylistBean for 2,
     * an AlertDialog for 3, and a String for the default branch, which passes it to the event
     * logger.
     */
    public final Object data;

    /**
     * Stores the three values without checks. The matching of kind to the types of target and data
     * is only enforced later, by the casts in the callbacks.
     */
    public ResultHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // callbacks.ResultCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                DownloaderManager downloaderManager = (DownloaderManager) this.target;
                CardBean cardBean = (CardBean) this.data;
                YoutubeStreamBean youtubeStreamBean = (YoutubeStreamBean) obj;
                // A null stream, an empty play URL or a null card ends the branch silently, so no
                // cache download starts and the card is left as it was.
                if (youtubeStreamBean == null || StringUtils.isEmpty(youtubeStreamBean.getPlayUrl()) || cardBean == null) {
                    return;
                }
                // The same URL goes into both play URI fields, and the fetch time is recorded next
                // to the expiry value that comes from the stream.
                cardBean.setPlayUri(youtubeStreamBean.getPlayUrl());
                cardBean.setHttpPlayUri(youtubeStreamBean.getPlayUrl());
                cardBean.setPlayUrlGetTime(System.currentTimeMillis());
                cardBean.setExpireTimeInmileseconds(youtubeStreamBean.getExpireTime());
                String str = DownloaderManager.TAG;
                // The download starts only after the card fields are set, so the downloader
                // receives the card with its new URL.
                downloaderManager.startCacheDownload(cardBean);
                return;
            case 1:
                final PlayerController playerController = (PlayerController) this.target;
                final CardBean cardBean2 = (CardBean) this.data;
                final YoutubeStreamBean youtubeStreamBean2 = (YoutubeStreamBean) obj;
                // A null stream result falls through to the return below and changes neither the
                // card nor the player. Unlike kind 0, the card itself is not checked for null
                // here.
                if (youtubeStreamBean2 != null) {
                    // The tracking parameters are saved only when non-empty, so an earlier stored
                    // value survives a response without them. commit() writes to preferences
                    // synchronously.
                    if (!StringUtils.isEmpty(youtubeStreamBean2.getTrackingParams())) {
                        String baseContinuation_key = youtubeStreamBean2.getTrackingParams();
                        String str2 = AppPreferences.installCountKey;
                        AppPreferences.edit().putString(AppPreferences.unusedKeyG, baseContinuation_key).commit();
                    }
                    // The author and the thumbnail replace the card's description and thumbnail
                    // only when they are non-empty, which keeps the existing values otherwise.
                    if (!StringUtils.isEmpty(youtubeStreamBean2.getAuthor())) {
                        cardBean2.setDescription(youtubeStreamBean2.getAuthor());
                    }
                    if (!StringUtils.isEmpty(youtubeStreamBean2.getThumbnail())) {
                        cardBean2.setThumbnailUrl(youtubeStreamBean2.getThumbnail());
                    }
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With a play URL the card is filled the same way as in kind 0, playback
                    // starts on it, and the controller's queue is then passed to uploadItems.
                    if (!StringUtils.isEmpty(youtubeStreamBean2.getPlayUrl())) {
                        AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean2.getId());
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + youtubeStreamBean2.getPlayUrl());
                        cardBean2.setPlayUri(youtubeStreamBean2.getPlayUrl());
                        cardBean2.setHttpPlayUri(youtubeStreamBean2.getPlayUrl());
                        cardBean2.setPlayUrlGetTime(System.currentTimeMillis());
                        cardBean2.setExpireTimeInmileseconds(youtubeStreamBean2.getExpireTime());
                        PlayerController playerController2 = PlayerController.instance;
                        playerController.startPlayback(cardBean2);
                        AppPreferences.uploadItems(StringDecoder.decode(new byte[]{}, new byte[]{}), playerController.queue);
                        return;
                    }
                    // Without a play URL, only a card that is still the controller's current track
                    // sets preparing and notifies listeners, so a result for another track leaves
                    // the player state alone.
                    if (playerController.currentBean != null && cardBean2.getId().equals(playerController.currentBean.getId())) {
                        playerController.preparing = true;
                        playerController.notifyTrackChanged();
                    }
                    final String c = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String id = cardBean2.getId();
                    // The failure is reported with the card id in one Bundle, and that Bundle goes
                    // to both event sinks.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), c);
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    EventLogger.sendToFirebase(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventLogger.dispatchEvent(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean2.getId());
                    return;
                }
                return;
            case 2:
                YouTubeOwnPlaylistsFragment youTubeOwnPlaylistsFragment = (YouTubeOwnPlaylistsFragment) this.target;
                // A fragment with no context ends the branch before importNextPlaylist, so the
                // import chain stops there.
                if (youTubeOwnPlaylistsFragment.getContext() == null) {
                    return;
                }
                List list = (List) obj;
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
                // An empty song list skips all database work, but the counters, the progress
                // dialog and the move to the next playlist below still run.
                if (list.size() > 0) {
                    YouTubeOwnPlaylistBean youTubeOwnPlaylistBean = (YouTubeOwnPlaylistBean) this.data;
                    int i = YouTubeOwnPlaylistsFragment.DEFAULT_MODE;
                    try {
                        // The remote playlist id decides between updating an existing local
                        // playlist and inserting a new one. unique() throws when more than one row
                        // matches, and the catch below only logs that.
                        PlaylistInfo playlistInfo = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.PlaylistId.eq(youTubeOwnPlaylistBean.getId())).build().unique();
                        Long valueOf;
                        if (playlistInfo != null) {
                            // A playlist the user has renamed keeps its local name, while the
                            // thumbnail is always refreshed.
                            if (!playlistInfo.isRename) {
                                playlistInfo.name = youTubeOwnPlaylistBean.getTitle();
                            }
                            playlistInfo.thumbnailUrl = youTubeOwnPlaylistBean.getThumbnailUrl();
                            MusicDataManager.getInstance().savePlaylist(playlistInfo);
                            // The old songs of the local playlist are deleted before the new ones
                            // are saved, so a re-import replaces the contents instead of appending
                            // to them.
                            List<MySongList> oldSongs = MusicDataManager.getInstance().mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(playlistInfo.id)).list();
                            MusicDataManager.getInstance().mySongListDao.deleteInTx(oldSongs);
                            valueOf = playlistInfo.id;
                        } else {
                            String title = youTubeOwnPlaylistBean.getTitle();
                            String thumbnailUrl = youTubeOwnPlaylistBean.getThumbnailUrl();
                            String id2 = youTubeOwnPlaylistBean.getId();
                            // The null id lets the DAO assign a key, and insert returns the new
                            // row id, which becomes the local id used for the remaining steps.
                            playlistInfo = new PlaylistInfo(null, title, thumbnailUrl, 1, id2, false);
                            valueOf = MusicDataManager.getInstance().playlistInfoDao.insert(playlistInfo);
                        }
                        // The main playlist entry is matched on both the local id and the server
                        // playlist id, so an entry that has only one of them equal is treated as
                        // missing and a new one is created.
                        MainPlaylistInfo unique = (MainPlaylistInfo) MusicDataManager.getInstance().mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(valueOf), MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.playlistId)).unique();
                        if (unique != null) {
                            unique.name = youTubeOwnPlaylistBean.getTitle();
                            unique.thumbnail = youTubeOwnPlaylistBean.getThumbnailUrl();
                            // The stored count is the size of the fetched list. For example, 12
                            // songs store 12.
                            unique.count = list.size();
                            unique.serverPlaylistId = playlistInfo.playlistId;
                            unique.updateTime = System.currentTimeMillis();
                        } else {
                            String id2 = youTubeOwnPlaylistBean.getId();
                            String title = youTubeOwnPlaylistBean.getTitle();
                            String thumbnailUrl = youTubeOwnPlaylistBean.getThumbnailUrl();
                            int size = list.size();
                            long currentTimeMillis = System.currentTimeMillis();
                            unique = new MainPlaylistInfo(null, valueOf, id2, title, thumbnailUrl, 4, size, currentTimeMillis);
                        }
                        MusicDataManager.getInstance().saveMainPlaylist(unique);
                        // reverse() changes the list in place, so the songs are saved in reverse
                        // order, and the list added to failedPlaylists below is reversed as well.
                        // For example, a, b, c is saved and added as c, b, a.
                        Collections.reverse(list);
                        MusicDataManager.getInstance().savePlaylistSongs(valueOf, list);
                    } catch (Exception e) {
                        Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                }
                youTubeOwnPlaylistsFragment.failedPlaylists.addAll(list);
                // The index is advanced before importNextPlaylist is called, so the fragment picks
                // the following entry instead of repeating this one.
                youTubeOwnPlaylistsFragment.currentIndex++;
                DialogBinding dialogBinding = youTubeOwnPlaylistsFragment.dialogBinding;
                if (dialogBinding != null) {
                    // Each finished playlist moves the bar one step. For example, progress 2 of a
                    // maximum of 5 becomes 3.
                    int progress = dialogBinding.progressBar.getProgress() + 1;
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}) + youTubeOwnPlaylistsFragment.dialogBinding.progressBar.getMax());
                    youTubeOwnPlaylistsFragment.dialogBinding.progressBar.setProgress(progress);
                    // The status text is formatted with the current sizes of the pending and
                    // failed lists, in that order.
                    youTubeOwnPlaylistsFragment.dialogBinding.statusText.setText(String.format(youTubeOwnPlaylistsFragment.progressDialog.getContext().getString(2132017907), Integer.valueOf(youTubeOwnPlaylistsFragment.pendingPlaylists.size()), Integer.valueOf(youTubeOwnPlaylistsFragment.failedPlaylists.size())));
                }
                youTubeOwnPlaylistsFragment.importNextPlaylist();
                return;
            case 3:
                List list2 = (List) obj;
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list2.size());
                // An empty result shows the icon toast and skips the rebuild, but the dialog is
                // still dismissed at the end.
                if (list2.size() == 0) {
                    ToastUtils.showIconToast(2131755221, ((PlaylistPageFragment) this.target).getString(2132017934));
                }
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list2.size());
                if (list2.size() > 0) {
                    PlaylistPageFragment playlistDetailFragment2 = (PlaylistPageFragment) this.target;
                    PlaylistBean playlistBean = playlistDetailFragment2.playlist;
                    try {
                        // The local row is found by the page playlist's getpId. If there is no
                        // row, nothing is changed, yet the success toast below is still shown.
                        PlaylistInfo unique2 = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.PlaylistId.eq(playlistBean.getpId())).build().unique();
                        if (unique2 != null) {
                            List<MySongList> list3 = MusicDataManager.getInstance().mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(unique2.id)).list();
                            MusicDataManager.getInstance().mySongListDao.deleteInTx(list3);
                            Collections.reverse(list2);
                            // Each fetched card is tagged with the importPlaylist type before it
                            // is added, and the list was reversed first, so the songs are inserted
                            // in reverse order.
                            for (CardBean cardBean3 : (List<CardBean>) list2) {
                                cardBean3.setType(CardBean.CardDataType.importPlaylist);
                                MusicDataManager.getInstance().addSongToPlaylist(cardBean3, unique2.id);
                            }
                            // The adapter is emptied before the refresh source reloads it. Both
                            // subscribe consumers are RxJava's empty consumer, so items and errors
                            // of the reload are ignored here.
                            playlistDetailFragment2.songAdapter.items.clear();
                            playlistDetailFragment2.disposables.add(DataLoaders.buildRefreshSource(true, playlistBean.getId(), playlistDetailFragment2.songAdapter, (SwipeRefreshLayout) ((AppTaskHandler) playlistDetailFragment2.binding.content).third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                            PlaylistPipe playlistPipe = playlistDetailFragment2.source;
                            // The source title is used only when it is non-empty and the user has
                            // not renamed the playlist. The thumbnail below is taken whether or
                            // not the playlist was renamed.
                            if (playlistPipe != null && !StringUtils.isEmpty(playlistPipe.getTitle()) && !unique2.isRename) {
                                playlistDetailFragment2.setTitle(playlistDetailFragment2.source.getTitle());
                                unique2.name = playlistDetailFragment2.source.getTitle();
                            }
                            PlaylistPipe playlistPipe2 = playlistDetailFragment2.source;
                            if (playlistPipe2 != null && !StringUtils.isEmpty(playlistPipe2.getThumbnailUrl())) {
                                unique2.thumbnailUrl = playlistDetailFragment2.source.getThumbnailUrl();
                                playlistDetailFragment2.loadCover();
                            }
                            // The save comes after the title and thumbnail edits, so both are
                            // stored together.
                            MusicDataManager.getInstance().savePlaylist(unique2);
                        }
                    } catch (Exception e) {
                        Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                    // This toast runs after the try, whether or not the database work succeeded or
                    // found a row.
                    ToastUtils.showIconToast(2131755223, playlistDetailFragment2.getString(2132017936));
                }
                ((androidx.appcompat.app.AlertDialog) this.data).dismiss();
                return;
            default:
                // The first step hides the loading footer, where 8 is View.GONE.
                SearchFragment searchFragment = (SearchFragment) this.target;
                ((databinding.LoadingViewBinding) ((HeaderBinding) searchFragment.binding.content).footer).root.setVisibility(8);
                List<YoutubeMusicBean> list4 = (List) obj;
                ArrayList arrayList = new ArrayList();
                // Each result section gets its own HomeCardAdapter filled with that section's
                // contents. These child adapters are then passed to the HeaderAdapter below.
                for (YoutubeMusicBean youtubeMusicBean : list4) {
                    HomeCardAdapter homeCardAdapter = new HomeCardAdapter(searchFragment.getContext(), 2);
                    homeCardAdapter.clickListener = new ActionHolder(this, homeCardAdapter, 25);
                    homeCardAdapter.replaceItems(youtubeMusicBean.getContents());
                    arrayList.add(homeCardAdapter);
                }
                searchFragment.resultsAdapter = new HeaderAdapter(searchFragment.getContext(), 1, arrayList);
                searchFragment.historyDecoration = new FeedAdapter(searchFragment.getContext(), 1);
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) this.data);
                // The FeedAdapter comes first in the ConcatAdapter, so its rows appear above the
                // search results.
                RecyclerView.Adapter[] baseCardAdapterArr = {searchFragment.historyDecoration, searchFragment.resultsAdapter};
                searchFragment.resultAdapter = new ConcatAdapter(baseCardAdapterArr);
                BaseCardAdapter baseCardAdapter = searchFragment.resultsAdapter;
                // The click and data listeners are built from this handler and the full section
                // list, and that same list then fills the results adapter.
                baseCardAdapter.clickListener = new Holder(this, list4, 25);
                baseCardAdapter.dataListener = new SmallListenerDispatcher(this, list4, 23);
                baseCardAdapter.replaceItems(list4);
                RecyclerView recyclerView = (RecyclerView) ((HeaderBinding) searchFragment.binding.content).recycler;
                searchFragment.getActivity();
                // The grid's span count comes from an integer resource, so it can differ between
                // configurations.
                recyclerView.setLayoutManager(new GridLayoutManager(searchFragment.getActivity(), searchFragment.getResources().getInteger(2131427397)));
                ((RecyclerView) ((HeaderBinding) searchFragment.binding.content).recycler).setAdapter(searchFragment.resultAdapter);
                // The full refresh runs after the new ConcatAdapter is attached, so the whole list
                // is redrawn.
                searchFragment.resultAdapter.notifyDataSetChanged();
                if (searchFragment.historyDecoration != null) {
                    BaseCardAdapter currentResults = searchFragment.resultsAdapter;
                    // showAd runs only when the results adapter holds at least one item.
                    if (currentResults != null && currentResults.items.size() > 0) {
                        FeedAdapter feedAdapter = searchFragment.historyDecoration;
                        searchFragment.requireActivity();
                        feedAdapter.showAd();
                    }
                }
                // One analytics event is logged for each section, with value 1 to 5 by music type.
                // For example, two video sections log the value 2 twice. Other types log nothing.
                for (YoutubeMusicBean youtubeMusicBean2 : list4) {
                    switch (youtubeMusicBean2.getMusicType()) {
                        case audio:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                            break;
                        case video:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                            break;
                        case playlist:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(3));
                            break;
                        case artist:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(4));
                            break;
                        case album:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(5));
                            break;
                    }
                }
                return;
        }
    }

    @Override // callbacks.ResultCallback
    public final void onError(Throwable th) {
        // Kind 0 ignores errors, so a failed resolution leaves the card as it was and starts no
        // download.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                CardBean cardBean = (CardBean) this.data;
                // Network failures are split by type. Timeouts and unknown hosts may be retried,
                // while connect and SSL failures are only logged and reported.
                if (th != null && ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof ConnectException) || (th instanceof SSLException))) {
                    if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException)) {
                        PlayerController playerController = (PlayerController) this.target;
                        int i = playerController.retryCount;
                        // The retry counter lives on the controller and is shared by every handler
                        // that uses it. For example, a first timeout at count 0 sets it to 1 and
                        // resolves again, and a second one at count 1 is logged instead.
                        if (i < 1) {
                            // one retry for timeouts and unresolved hosts
                            playerController.retryCount = i + 1;
                            AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getId());
                            playerController.resolvePlayUrl(cardBean);
                        } else {
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getClass().getSimpleName());
                            AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((CardBean) this.data).getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + NetworkUtils.getNetworkType(MusicApplication.getContext()));
                        }
                    } else {
                        AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((CardBean) this.data).getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + NetworkUtils.getNetworkType(MusicApplication.getContext()));
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getClass().getSimpleName());
                    }
                } else {
                    AppTaskHandler.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((CardBean) this.data).getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + NetworkUtils.getNetworkType(MusicApplication.getContext()));
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getClass().getSimpleName());
                }
                // Every error path reaches this check, including one that has just issued a retry,
                // so a current track is always marked as preparing again.
                PlayerController playerController2 = (PlayerController) this.target;
                if (playerController2.currentBean == null || !cardBean.getId().equals(playerController2.currentBean.getId())) {
                    return;
                }
                playerController2.preparing = true;
                playerController2.notifyTrackChanged();
                return;
            case 2:
                YouTubeOwnPlaylistsFragment youTubeOwnPlaylistsFragment = (YouTubeOwnPlaylistsFragment) this.target;
                // A fragment with no context ends the branch without advancing the index or the
                // import.
                if (youTubeOwnPlaylistsFragment.getContext() == null) {
                    return;
                }
                // The index is advanced on every error that gets this far, so the failed playlist
                // is not tried again.
                youTubeOwnPlaylistsFragment.currentIndex++;
                // Here the cause of the throwable is tested, not the throwable itself. A network
                // cause shows a toast, closes the dialog if it is showing, and stops the chain
                // without calling importNextPlaylist.
                if (th != null && ((th.getCause() instanceof UnknownHostException) || (th.getCause() instanceof SocketTimeoutException) || (th.getCause() instanceof ConnectException))) {
                    ToastUtils.showToastRes(2132017867);
                    if (youTubeOwnPlaylistsFragment.progressDialog.isShowing()) {
                        youTubeOwnPlaylistsFragment.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
                youTubeOwnPlaylistsFragment.importNextPlaylist();
                return;
            case 3:
                // The dialog is closed first, then a network failure shows one message and any
                // other failure shows the same icon toast as an empty result.
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
                ((androidx.appcompat.app.AlertDialog) this.data).dismiss();
                if ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof ConnectException) || (th instanceof SSLException)) {
                    ToastUtils.showToastRes(2132017867);
                    return;
                } else {
                    ToastUtils.showIconToast(2131755221, ((PlaylistPageFragment) this.target).getString(2132017934));
                    return;
                }
            default:
                ((databinding.LoadingViewBinding) ((HeaderBinding) ((SearchFragment) this.target).binding.content).footer).root.setVisibility(8);
                // The footer is hidden for every error, and only network failures also show the
                // empty-state icon and message, where 0 is View.VISIBLE.
                if (th != null && ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof ConnectException) || (th instanceof SSLException))) {
                    ((SearchFragment) this.target).binding.emptyState.tvIcon.setVisibility(0);
                    ((SearchFragment) this.target).binding.emptyState.emptyMessage.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
