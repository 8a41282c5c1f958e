/*
 * Routes many unrelated UI, download, permission and network callbacks through one object: the
 * constructor stores a numeric kind and a target, and each interface method switches on kind and
 * casts target to the type its branch expects. Each method reads kind on its own terms, so one
 * number can mean different targets in onStart, onIndexSelected, onError and onSuccess. An
 * instance therefore works only for the callbacks whose branch matches its target, and a mismatch
 * fails with ClassCastException. onActivityResult and getWrapperForGlobalType ignore kind
 * entirely. Several branches build helper objects and pass this dispatcher into them.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import concat.ViewTypeLookup;
import concat.ViewTypeStorage;
import concat.StableIdLookup;
import androidx.recyclerview.widget.SharedViewTypeLookup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.MusicArtistBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicAlbumBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;
import com.milatec.music.songer.player.andline.service.LocalService;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;

import app.adapter.BaseCardAdapter;
import app.adapter.CardAdapter;
import app.adapter.FeedAdapter;
import app.adapter.HeaderAdapter;
import app.adapter.IndexListener;
import app.adapter.YoutubeMusicHomeAdapter;
import ads.NativeAdManager;
import album.AlbumDetailFragment;
import album.AlbumListFragment;
import analytics.EventLogger;
import bindings.HeaderItemBinding;
import callbacks.ActionCallback;
import callbacks.Callback;
import callbacks.ListListener;
import callbacks.ResultCallback;
import app.ui.home.CardListFragment;
import validation.Checks;
import app.util2.CommonUtils;
import confirm.OnIndexClickListener;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.detail.ArtistFragment;
import app.detail.SectionListFragment;
import app.dialog.CardActionListener;
import app.dialog.Dialogs;
import app.dialog.DownloadClickListener;
import app.dispatch2.ActionHolder;
import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import download.PlaylistLoader;
import downloading.ClearDownloadsAction;
import downloading.DownloadListFragment;
import app.support.PermissionCallback;
import ui.fragment.MusicListFragment;
import logging.Logger;
import app.media.AudioLibrary;
import notification.NotificationHelper;
import app.player.PlayerController;
import app.player.RadioLoadCallback;
import app.playlist.PlaylistPageFragment;
import app.playlist.PlaylistMenuClickListener;
import app.playlist.PlaylistPickerFragment;
import app.playlist.PlaylistMoreSheetClickListener;
import app.playlist.YouTubeOwnPlaylistsFragment;
import display.DimensionUtils;
import app.search.EmptyCheckCallback;
import app.search.SearchFragment;
import ads.core.ActivityRunnable;
import format.FormatUtils;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.ToastMessageTask;
import app.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

/** Shared callback implementation; {@code kind} selects the behaviour applied to {@code target}. */
public final class ListenerDispatcher implements Callback, IndexListener, ListListener, ActivityResultCallback, StableIdLookup, ViewTypeStorage, ResultCallback, PermissionCallback, listeners.MusicDataCallback {
    /**
     * Branch selector read by every switch here, and its meaning depends on the method called. For
     * example, 4 means a PlaylistCardHolder target in onStart but a PlaylistLoader in onError and
     * onSuccess.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. It is kept untyped and cast at each use, so it must match
     * the type expected by this kind's branch in every callback the instance is registered for.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. Both fields are final, so an instance serves one
     * target and one branch for its whole lifetime.
     */
    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs a confirmed action on the target. Kinds 0, 1, 3, 4, 6 and 7 do the same steps on
     * different card holder types: when the holder has a card, its download record is deleted, the
     * collect icon is reset, a toast is shown and an event is logged. A null card does nothing.
     * Kind 5 does nothing, and any kind without a case, such as 8, falls to the clear-all default.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 0: {
                NumberedCardHolder numberedCardHolder = (NumberedCardHolder) this.target;
                CardBean cardBean = numberedCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    numberedCardHolder.binding.collectIcon.setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 1: {
                TrackCardHolder songCardHolder = (TrackCardHolder) this.target;
                CardBean cardBean = songCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    songCardHolder.binding.collectIcon.setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 2: {
                CardClickListener cardClickListener = (CardClickListener) this.target;
                MenuHolder menuHolder = cardClickListener.holder;
                int position = MenuHolder.DEFAULT_POSITION;
                menuHolder.updateVisibility();
                // The home feed reloads only when the app-wide refresh flag is set. The page token
                // is cleared first, so fetchPage(true) is called without the previous load's
                // continuation token.
                if (MusicApplication.refreshHomeOnChange) {
                    YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = cardClickListener.controller;
                    youtubeMusicHomeAdapter.nextPageToken = "";
                    youtubeMusicHomeAdapter.fetchPage(true);
                }
                ToastUtils.showIconToast(2131755223, cardClickListener.context.getString(2132017718));
                return;
            }
            case 3: {
                SmallAudioCardHolder listCardHolder = (SmallAudioCardHolder) this.target;
                CardBean cardBean = listCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    listCardHolder.binding.collectIcon.setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 4: {
                PlaylistCardHolder gridCardHolder = (PlaylistCardHolder) this.target;
                CardBean cardBean = gridCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    gridCardHolder.binding.collectIcon.setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 5:
                break;
            case 6: {
                LegacyCardHolder mediaCardHolder = (LegacyCardHolder) this.target;
                CardBean cardBean = mediaCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    ((ImageView) mediaCardHolder.binding.collectIcon).setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            case 7: {
                SongCardHolder trackCardHolder = (SongCardHolder) this.target;
                CardBean cardBean = trackCardHolder.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    trackCardHolder.binding.collectIcon.setImageResource(2131755171);
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 11: {
                CardActionListener cardActionListener = (CardActionListener) this.target;
                CardBean cardBean = cardActionListener.card;
                if (cardBean != null) {
                    // Same delete, toast and log as the holder cases. Here, though, the icon
                    // update is left to the listener's callback, which is cast to ActionCallback
                    // and invoked.
                    DownloadActions.deleteDownload(cardBean);
                    ((ActionCallback) cardActionListener.callback).onAction();
                    ToastUtils.showToastRes(2132017712);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Deletes the download, then removes that card object from the playlist adapter and
            // refreshes it. Next the listener is told and the dialog is dismissed, and the toast
            // comes last. List.remove matches by equals, so a card not in the list leaves it
            // unchanged.
            case 12: {
                DownloadClickListener downloadClickListener = (DownloadClickListener) this.target;
                CardBean cardBean = downloadClickListener.card;
                if (cardBean != null) {
                    DownloadActions.deleteDownload(cardBean);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaseCardAdapter adapter = downloadClickListener.playlist;
                    adapter.items.remove(downloadClickListener.card);
                    adapter.refresh();
                    downloadClickListener.listener.onAction();
                    downloadClickListener.dialog.dismiss();
                    ToastUtils.showToastRes(2132017712);
                }
                return;
            }
            default: {
                // Clear-all branch. The shared download queue is emptied first. Then, for each row
                // in the fragment's adapter, the running download is cancelled by downloadId and
                // the record is deleted by pId.
                DownloaderManager.downloadQueue.clear();
                ClearDownloadsAction clearDownloadsAction = (ClearDownloadsAction) this.target;
                for (DownloadInfo downloadInfo : (ArrayList<DownloadInfo>) clearDownloadsAction.fragment.adapter.items) {
                    DownloadActions.cancelDownload(downloadInfo.downloadId);
                    DownloadActions.deleteDownloadById(downloadInfo.pId);
                }
                DownloadListFragment fragment = clearDownloadsAction.fragment;
                // Items are cleared only after the loop ends, because clearing the list during the
                // for-each would throw ConcurrentModificationException. refresh then redraws the
                // empty list.
                fragment.adapter.items.clear();
                fragment.adapter.refresh();
                return;
            }
        }
    }

    /**
     * Ignores kind and always casts target to HomeFragment. Result code 0 is
     * Activity.RESULT_CANCELED, so the home feed reloads only on a cancelled return, and only if
     * the adapter exists and the refresh flag is on. Any other code is just logged.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityResult.getResultCode());
        if (activityResult.getResultCode() == 0) {
            YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = ((HomeFragment) this.target).adapter;
            if (youtubeMusicHomeAdapter == null || !MusicApplication.refreshHomeOnChange) {
                return;
            }
            youtubeMusicHomeAdapter.nextPageToken = "";
            youtubeMusicHomeAdapter.fetchPage(true);
        }
    }

    /**
     * Supplies stable ids for a concatenated adapter. Kind 1 maps every local id to -1, which
     * RecyclerView treats as NO_ID, so those items report no stable id. Every other kind passes
     * the id through unchanged; for example, 42 stays 42.
     */
    @Override
    public long localToGlobal(long j) {
        switch (this.kind) {
            case 1:
                j = -1L;
                break;
            default:
                break;
        }
        return j;
    }

    /**
     * No kind needs work on stop, so the callback is accepted and ignored.
     */
    @Override
    public void onStop() {
    }

    /**
     * Ignores kind and treats target as a SparseArray of wrapper lists keyed by global view type.
     * It returns the first wrapper registered for the type. A type with no entry, or with an empty
     * list, throws IllegalArgumentException naming the type.
     */
    @Override
    public concat.AdapterWrapper getWrapperForGlobalType(int i) {
        List list = (List) ((SparseArray) this.target).get(i);
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(FormatUtils.format("Cannot find the wrapper for global view type ", i));
        }
        return (concat.AdapterWrapper) list.get(0);
    }

    /**
     * Kind 0 treats target as a one-element int array used as a running counter. On grant it adds
     * the number of local audio files found; for example, 3 already counted plus 5 found gives 8.
     * On denial the counter stays as it is. Every other kind treats target as a
     * PlaylistPageFragment.
     */
    @Override
    public void onPermissionResult(ArrayList arrayList, boolean z) {
        switch (this.kind) {
            case 0:
                if (z) {
                    int[] iArr = (int[]) this.target;
                    int i = iArr[0];
                    iArr[0] = AudioLibrary.queryLocalAudio(MusicApplication.getContext(), null).size() + i;
                }
                return;
            default:
                // Granted: the empty-state prompt is hidden (8 is View.GONE), the page reloads,
                // and the data manager refreshes the downloading playlist.
                if (z) {
                    PlaylistPageFragment playlistDetailFragment = (PlaylistPageFragment) this.target;
                    playlistDetailFragment.binding.emptyState.container.setVisibility(8);
                    playlistDetailFragment.loadData();
                    MusicDataManager.getInstance().refreshDownloadingPlaylist();
                } else {
                    PlaylistPageFragment playlistDetailFragment2 = (PlaylistPageFragment) this.target;
                    // Denied: ads are refreshed, and the empty-state prompt is shown (0 is
                    // View.VISIBLE) only while tab 1 is selected. Its action button is rewired on
                    // every denial to a new ClickDispatcher built on this dispatcher with code 16.
                    playlistDetailFragment2.getMainActivity().refreshAds(false);
                    if (playlistDetailFragment2.selectedTab == 1) {
                        playlistDetailFragment2.binding.emptyState.container.setVisibility(0);
                    }
                    playlistDetailFragment2.binding.emptyState.actionButton.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 16));
                }
                return;
        }
    }

    /**
     * Gives each adapter wrapper a SharedViewTypeLookup bound to this dispatcher, so every wrapper
     * resolves view types through the same storage that getWrapperForGlobalType reads.
     */
    @Override
    public ViewTypeLookup createViewTypeWrapper(concat.AdapterWrapper wrapper) {
        return new SharedViewTypeLookup(this, wrapper);
    }

    /**
     * Handles a tap on row i. Kinds 8, 9, 13, 17, 18 and 19 have their own cases, and any other
     * kind falls to the default. The album and search-history branches reject i == -1, which
     * matches RecyclerView.NO_POSITION.
     */
    @Override
    public void onIndexSelected(int i) {
        switch (this.kind) {
            case 8: {
                AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                // A null item list or position -1 means no valid album was tapped. Otherwise the
                // AlbumBean goes into a Bundle as Serializable, and the detail fragment replaces
                // the current one through the activity.
                if (albumListFragment.adapter.items == null || i == -1) {
                    return;
                }
                AlbumDetailFragment albumDetailFragment = new AlbumDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), (AlbumBean) albumListFragment.adapter.getItem(i));
                albumDetailFragment.setArguments(bundle);
                albumListFragment.getMainActivity().replaceFragment(albumDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case 9: {
                AlbumDetailFragment albumDetailFragment2 = (AlbumDetailFragment) this.target;
                if (albumDetailFragment2.adapter.items == null || i == -1) {
                    return;
                }
                // Queues the whole album starting at the tapped index, refreshes the list, logs
                // the track id and opens the player. It then requests a native ad with an
                // ActivityRunnable built on this dispatcher.
                PlayerController.getInstance().setQueue(i, albumDetailFragment2.adapter.items);
                albumDetailFragment2.adapter.refresh();
                EventLogger.logKeyValueEvent(((CardBean) albumDetailFragment2.adapter.getItem(i)).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                albumDetailFragment2.getMainActivity().openPlayerFragment();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 16));
                return;
            }
            case 13: {
                Fragment fragment = (DownloadListFragment) this.target;
                // Does not act on the row itself. It shows a confirmation dialog and passes the
                // index to an OnIndexClickListener built on this dispatcher, so the index reaches
                // the dialog's click handler.
                Dialogs.showConfirmDialog(fragment.getContext(), fragment.getContext().getString(2132017556), new OnIndexClickListener(this, i));
                return;
            }
            case 17: {
                YouTubeOwnPlaylistsFragment youTubeOwnPlaylistsFragment = (YouTubeOwnPlaylistsFragment) this.target;
                // Recomputes selection state after a toggle, using two short-circuit scans. The
                // confirm button is enabled when at least one playlist is selected, and the
                // select-all label and allSelected follow whether every playlist is selected. With
                // an empty list, the first scan finds no selection, so confirm is disabled. The
                // second scan finds no unselected item, so allSelected becomes true.
                Iterator it = youTubeOwnPlaylistsFragment.playlists.iterator();
                boolean anySelected;
                while (true) {
                    if (!it.hasNext()) {
                        anySelected = false;
                        break;
                    } else if (((YouTubeOwnPlaylistBean) it.next()).isSelect()) {
                        anySelected = true;
                        break;
                    }
                }
                if (anySelected) {
                    ((TextView) youTubeOwnPlaylistsFragment.binding.confirmButton).setEnabled(true);
                } else {
                    ((TextView) youTubeOwnPlaylistsFragment.binding.confirmButton).setEnabled(false);
                }
                Iterator it2 = youTubeOwnPlaylistsFragment.playlists.iterator();
                boolean everySelected;
                while (true) {
                    if (!it2.hasNext()) {
                        everySelected = true;
                        break;
                    } else if (!((YouTubeOwnPlaylistBean) it2.next()).isSelect()) {
                        everySelected = false;
                        break;
                    }
                }
                if (everySelected) {
                    ((TextView) youTubeOwnPlaylistsFragment.binding.selectAllButton).setText(2132018163);
                    youTubeOwnPlaylistsFragment.allSelected = true;
                    return;
                }
                ((TextView) youTubeOwnPlaylistsFragment.binding.selectAllButton).setText(2132017968);
                youTubeOwnPlaylistsFragment.allSelected = false;
                return;
            }
            case 18: {
                MusicListFragment musicListFragment = (MusicListFragment) this.target;
                // Returns when the adapter is missing or the index is past the end; for example,
                // with 3 items and i = 3 it returns. Otherwise the playlist opens and its name is
                // logged.
                if (musicListFragment.secondAdapter == null || musicListFragment.secondAdapter.items.size() <= i) {
                    return;
                }
                musicListFragment.getMainActivity().openPlaylistFragment((PlaylistBean) musicListFragment.secondAdapter.getItem(i));
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ((PlaylistBean) musicListFragment.secondAdapter.getItem(i)).getName());
                return;
            }
            case 19: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                BaseCardAdapter historyAdapter = searchFragment.historyAdapter;
                // Marks the history entry as a single search play before it is queued to play
                // next. The click is then recorded and logged.
                if (historyAdapter.items != null && i != -1) {
                    ((CardBean) historyAdapter.getItem(i)).setSearchSinglePlay(true);
                    PlayerController.getInstance().playNext((CardBean) searchFragment.historyAdapter.getItem(i));
                    searchFragment.historyAdapter.refresh();
                    MusicDataManager.getInstance().recordMusicClick((CardBean) searchFragment.historyAdapter.getItem(i));
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventLogger.logKeyValueEvent(((CardBean) searchFragment.historyAdapter.getItem(i)).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // These lines sit outside the if, so the player opens and an ad is requested even
                // when the guard above rejected the tap.
                searchFragment.getMainActivity().openPlayerFragment();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCheckCallback(this, 0));
                return;
            }
            default: {
                // Default branch, with no bounds check. It starts TempListActivity, passing the
                // fragment's mode and the tapped CardBean as extras.
                CardListFragment cardListFragment = (CardListFragment) this.target;
                Intent intent = new Intent(cardListFragment.getContext(), TempListActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cardListFragment.mode);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), (CardBean) cardListFragment.adapter.getItem(i));
                cardListFragment.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onListLoaded(ArrayList arrayList) {
        // Kind 10 targets a SectionListFragment. An empty, non-null list shows its empty state.
        // Anything else, including null, asks the header feed adapter, when it exists, to show an
        // ad. Every other kind targets a PlaylistPickerFragment.
        switch (this.kind) {
            case 10:
                if (arrayList != null && arrayList.size() == 0) {
                    ((HeaderItemBinding) ((SectionListFragment) this.target).binding.emptyState).root.setVisibility(0);
                } else {
                    SectionListFragment playlistItemsFragment = (SectionListFragment) this.target;
                    FeedAdapter feedAdapter = playlistItemsFragment.headerAdapter;
                    if (feedAdapter != null) {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so showAd runs only for an attached fragment.
                        playlistItemsFragment.requireActivity();
                        feedAdapter.showAd();
                    }
                }
                return;
            default:
                // The picker list is sized to fit every entry at 76 dp each; for example, 3
                // playlists give 228 dp converted to pixels. The emptyText view is made visible in
                // this path and set to GONE when the list is empty.
                if (arrayList.size() > 0) {
                    PlaylistPickerFragment playlistPickerFragment = (PlaylistPickerFragment) this.target;
                    ((TextView) playlistPickerFragment.binding.emptyText).setVisibility(0);
                    ViewGroup.LayoutParams layoutParams = ((RecyclerView) playlistPickerFragment.binding.list).getLayoutParams();
                    layoutParams.height = DimensionUtils.dpToPx(76.0f) * arrayList.size();
                    ((RecyclerView) playlistPickerFragment.binding.list).setLayoutParams(layoutParams);
                    return;
                }
                ((TextView) ((PlaylistPickerFragment) this.target).binding.emptyText).setVisibility(8);
                return;
        }
    }

    /**
     * Kinds 4 to 8 use the same targets as onSuccess (PlaylistLoader, RadioLoadCallback,
     * AlbumListFragment, AlbumDetailFragment, ArtistFragment), so one instance can handle both
     * outcomes of a load. Kinds 0, 2, 3 and 9 to 14 ignore the error, kind 1 only logs, and
     * unlisted kinds pass the throwable to Checks.report.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                ((androidx.appcompat.app.AlertDialog) ((PlaylistLoader) this.target).dialog).dismiss();
                // The loading dialog is always dismissed. A toast appears only for network
                // failures: unknown host, timeout, refused connection or TLS handshake. A null or
                // any other throwable fails silently, and execution then falls into the empty
                // return of cases 2 and 3.
                if (th != null && ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof ConnectException) || (th instanceof SSLHandshakeException))) {
                    ToastUtils.showToastRes(2132017867);
                }
                // falls through
            case 2:
            case 3:
                return;
            case 5: {
                RadioLoadCallback radioLoadCallback = (RadioLoadCallback) this.target;
                // Matches the start of onSuccess kind 5: the animator ends only in replace mode,
                // and the adapter's animating flag is cleared. finished is left untouched here,
                // and replace mode posts a toast through the UI handler.
                if (radioLoadCallback.replaceMode) {
                    Animator animator = (ObjectAnimator) radioLoadCallback.animator;
                    if (animator != null) {
                        animator.end();
                    }
                }
                YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = (YoutubeMusicHomeAdapter) radioLoadCallback.adapter;
                youtubeMusicHomeAdapter.animating = false;
                if (radioLoadCallback.replaceMode) {
                    String message = youtubeMusicHomeAdapter.context.getString(2132017933);
                    ToastUtils.handler.post(new ToastMessageTask(message, 0));
                }
                return;
            }
            case 6: {
                AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                // getContext() is null once the fragment is detached, so the progress view is
                // hidden only while it is still attached.
                if (albumListFragment.getContext() != null) {
                    albumListFragment.binding.progressView.root.setVisibility(8);
                }
                return;
            }
            case 7: {
                AlbumDetailFragment albumDetailFragment = (AlbumDetailFragment) this.target;
                // Stops and disables pull-to-refresh and shows the empty view, leaving a still,
                // empty page after a failed album load.
                if (albumDetailFragment.getContext() != null) {
                    ((SwipeRefreshLayout) albumDetailFragment.binding.refreshLayout.third).setEnabled(false);
                    ((SwipeRefreshLayout) albumDetailFragment.binding.refreshLayout.third).setRefreshing(false);
                    albumDetailFragment.binding.emptyView.setVisibility(0);
                }
                return;
            }
            case 8: {
                ArtistFragment artistFragment = (ArtistFragment) this.target;
                // Same pattern for the artist page. The play button is also made non-clickable, so
                // nothing can be played from a failed load.
                if (artistFragment.getContext() != null) {
                    artistFragment.binding.playButton.setClickable(false);
                    artistFragment.binding.swipeLayout.setRefreshing(false);
                    artistFragment.binding.swipeLayout.setEnabled(false);
                    artistFragment.binding.emptyView.setVisibility(0);
                }
                return;
            }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return;
            default:
                Checks.report(th, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    /**
     * Delivers a loaded result. Each kind casts obj to its own type: a token, a CardBean, a List,
     * a YoutubeMusicAlbumBean, a MusicArtistBean, a YoutubeMusicBean or a String. Kind 1 only
     * logs, and kind 2 ignores the result.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores a non-empty push token in the static MusicApplication.pushToken
                // and in the default shared preferences. commit writes synchronously, so the value
                // is saved before the method returns.
                if (!CommonUtils.isEmptyString(obj.toString())) {
                    MusicApplication.pushToken = obj.toString();
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + MusicApplication.pushToken);
                    PreferenceManager.getDefaultSharedPreferences(((MusicApplication) this.target).getApplicationContext()).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString()).commit();
                }
                return;
            case 1:
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 2:
                break;
            case 3:
                if (obj != null) {
                    CardBean cardBean = (CardBean) obj;
                    NotificationHelper notificationHelper = NotificationHelper.getInstance();
                    androidx.appcompat.app.ReceiverDispatcher serviceHolder = (androidx.appcompat.app.ReceiverDispatcher) this.target;
                    Context context = (LocalService) serviceHolder.target;
                    String title = cardBean.getTitle();
                    String string = ((LocalService) serviceHolder.target).getString(2132017992);
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The notification is built only when notifications are enabled and the app is
                    // not in the foreground. Otherwise break ends the method after the first debug
                    // log.
                    if (!MusicApplication.showNotification || MusicApplication.isForeground) {
                        break;
                    }
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Notification.Builder builder = new Notification.Builder(context);
                    builder.setOngoing(true);
                    // Priority 2 is PRIORITY_MAX, visibility 1 is VISIBILITY_PUBLIC, and
                    // setWhen(0) gives a zero timestamp.
                    builder.setPriority(2);
                    builder.setWhen(0L);
                    builder.setVisibility(1);
                    builder.setContentTitle(title);
                    builder.setGroup(NotificationHelper.class.getSimpleName());
                    String channelId = notificationHelper.channelId;
                    // The channel uses importance 4 (IMPORTANCE_HIGH) and the helper's fixed
                    // channel id. It is created on every call, and creating a channel that already
                    // exists does not add a second one.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, NotificationHelper.class.getSimpleName(), 4);
                    NotificationManager notificationManager = notificationHelper.notificationManager;
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    builder.setChannelId(channelId);
                    // The RemoteViews are kept on the helper, and their target view gets the same
                    // pending intent that opens MainActivity.
                    notificationHelper.remoteViews = new RemoteViews(context.getPackageName(), 2131558991);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // 603979776 combines FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP, so
                    // an existing MainActivity is reused. 201326592 combines FLAG_UPDATE_CURRENT
                    // and FLAG_IMMUTABLE, so later builds with request code 11 update the same
                    // pending intent's extras.
                    intent.setFlags(603979776);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 11, intent, 201326592);
                    notificationHelper.remoteViews.setOnClickPendingIntent(2131363271, pendingIntent);
                    builder.setSmallIcon(2131755183);
                    builder.setAutoCancel(true);
                    builder.setContentText(string);
                    builder.setContentIntent(pendingIntent);
                    Notification notification = builder.build();
                    notificationHelper.notification = notification;
                    // 34 is FLAG_ONGOING_EVENT (2) plus FLAG_NO_CLEAR (32).
                    notification.flags = 34;
                    // The fixed id 3728 means each new notification from this branch replaces the
                    // one shown before.
                    notificationHelper.notificationManager.notify(3728, notification);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 4: {
                PlaylistLoader playlistLoader = (PlaylistLoader) this.target;
                ((androidx.appcompat.app.AlertDialog) playlistLoader.dialog).dismiss();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null && ((List) obj).size() > 0) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MainActivity mainActivity = (MainActivity) playlistLoader.activity;
                    ArrayList playlists = (ArrayList) obj;
                    boolean needsRefresh = MainActivity.needsRefresh;
                    Fragment fragment = new YouTubeOwnPlaylistsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), playlists);
                    fragment.setArguments(bundle);
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    // Once the fragment manager has saved state, the transaction is skipped and
                    // only logged. Otherwise the fragment replaces the container content, goes on
                    // the back stack, and ads are refreshed.
                    if (fragmentManager.isStateSaved()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fragment);
                    } else {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(2131362696, fragment, tag);
                        transaction.addToBackStack(null);
                        transaction.commitAllowingStateLoss();
                        mainActivity.refreshAds(false);
                    }
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showIconToast(2131755221, ((Context) playlistLoader.context).getString(2132017905));
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 5: {
                RadioLoadCallback radioLoadCallback = (RadioLoadCallback) this.target;
                // Ends the loading animation in replace mode and marks the adapter idle and
                // finished. Results then become a guess-like row placed at index 1, or at index 2
                // when any playlist row exists. For example, with a playlist row present the row
                // goes to 2. Replace mode overwrites the item at that index; otherwise the row is
                // inserted there. An empty result changes only the flags.
                if (radioLoadCallback.replaceMode) {
                    Animator animator = (ObjectAnimator) radioLoadCallback.animator;
                    if (animator != null) {
                        animator.end();
                    }
                }
                YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = (YoutubeMusicHomeAdapter) radioLoadCallback.adapter;
                youtubeMusicHomeAdapter.animating = false;
                youtubeMusicHomeAdapter.finished = true;
                List list = (List) obj;
                if (list.size() > 0) {
                    YoutubeMusicBean youtubeMusicBean = new YoutubeMusicBean();
                    youtubeMusicBean.setDataType(HomeMusicBeanType.guess_like);
                    youtubeMusicBean.setStrapline(youtubeMusicHomeAdapter.context.getString(2132017685));
                    youtubeMusicBean.setTitle(youtubeMusicHomeAdapter.dataSource.title);
                    youtubeMusicBean.setContents(list);
                    Iterator it2 = youtubeMusicHomeAdapter.items.iterator();
                    int i = 1;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (((YoutubeMusicBean) it2.next()).getDataType() == HomeMusicBeanType.playlist) {
                            i = 2;
                            break;
                        }
                    }
                    if (radioLoadCallback.replaceMode) {
                        youtubeMusicHomeAdapter.replaceItem(i, youtubeMusicBean);
                    } else {
                        youtubeMusicHomeAdapter.insertItem(i, youtubeMusicBean);
                    }
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(list.size()));
                    return;
                }
                return;
            }
            case 6: {
                AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                // Hides progress and swaps in the loaded album list only while the fragment is
                // attached. A result arriving after detach is dropped.
                if (albumListFragment.getContext() != null) {
                    albumListFragment.binding.progressView.root.setVisibility(8);
                    albumListFragment.adapter.replaceItems((List) obj);
                    albumListFragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 7: {
                AlbumDetailFragment albumDetailFragment = (AlbumDetailFragment) this.target;
                if (albumDetailFragment.getContext() != null) {
                    ((SwipeRefreshLayout) albumDetailFragment.binding.refreshLayout.third).setEnabled(false);
                    ((SwipeRefreshLayout) albumDetailFragment.binding.refreshLayout.third).setRefreshing(false);
                    YoutubeMusicAlbumBean youtubeMusicAlbumBean = (YoutubeMusicAlbumBean) obj;
                    // Header fields are filled inside a try, so a null or incomplete album does
                    // not crash. For example, a null bean gives a count of 0 and the count text is
                    // set; then getTitle throws NullPointerException, which is caught and logged.
                    try {
                        int count = youtubeMusicAlbumBean != null ? youtubeMusicAlbumBean.getContents().size() : 0;
                        albumDetailFragment.binding.countText.setText(String.format(albumDetailFragment.getString(2132017414), String.valueOf(count)));
                        albumDetailFragment.binding.titleView.setText(youtubeMusicAlbumBean.getTitle());
                        albumDetailFragment.binding.headerTitleView.setText(youtubeMusicAlbumBean.getTitle());
                        albumDetailFragment.binding.descriptionView.setText(youtubeMusicAlbumBean.getDescription());
                        ((com.bumptech.glide.RequestBuilder) Glide.with(albumDetailFragment.getContext()).load(youtubeMusicAlbumBean.getThumbnail())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187))
                                .into(albumDetailFragment.binding.thumbnailView);
                    } catch (Exception e) {
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                    // Null or empty contents show the empty view and stop. Otherwise the list is
                    // replaced, and an ad is shown if the feed adapter exists and the fragment is
                    // attached.
                    if (youtubeMusicAlbumBean == null || youtubeMusicAlbumBean.getContents() == null || youtubeMusicAlbumBean.getContents().size() == 0) {
                        albumDetailFragment.binding.emptyView.setVisibility(0);
                        return;
                    }
                    albumDetailFragment.binding.emptyView.setVisibility(8);
                    albumDetailFragment.adapter.replaceItems(youtubeMusicAlbumBean.getContents());
                    albumDetailFragment.adapter.notifyDataSetChanged();
                    FeedAdapter feedAdapter = albumDetailFragment.feedAdapter;
                    if (feedAdapter != null) {
                        albumDetailFragment.requireActivity();
                        feedAdapter.showAd();
                    }
                }
                return;
            }
            case 8: {
                ArtistFragment artistFragment = (ArtistFragment) this.target;
                if (artistFragment.getContext() != null) {
                    artistFragment.binding.swipeLayout.setRefreshing(false);
                    artistFragment.binding.swipeLayout.setEnabled(false);
                    // Builds one CardAdapter per section, each wired to a RequestBuilder made with
                    // this dispatcher. A HeaderAdapter wraps them, with its own ActionHolder
                    // listener and the same section list. Any exception, such as a
                    // ClassCastException on obj, is logged; the refresh control stays disabled and
                    // the play button keeps its earlier state.
                    try {
                        MusicArtistBean musicArtistBean = (MusicArtistBean) obj;
                        ArtistFragment.bindArtist((ArtistFragment) this.target, musicArtistBean);
                        ((ArtistFragment) this.target).binding.playButton.setClickable(true);
                        ((ArtistFragment) this.target).binding.nameView.setText(musicArtistBean.getTitle());
                        ((ArtistFragment) this.target).binding.toolbar.setTitle(musicArtistBean.getTitle());
                        ArrayList arrayList = new ArrayList();
                        for (YoutubeMusicBean youtubeMusicBean2 : musicArtistBean.getContents()) {
                            BaseCardAdapter cardAdapter = new CardAdapter(((ArtistFragment) this.target).getContext(), 0);
                            cardAdapter.clickListener = new RequestBuilder(this, cardAdapter, 23);
                            cardAdapter.replaceItems(youtubeMusicBean2.getContents());
                            arrayList.add(cardAdapter);
                        }
                        ((ArtistFragment) this.target).adapter = new HeaderAdapter(((ArtistFragment) this.target).getContext(), 0, arrayList);
                        ((ArtistFragment) this.target).adapter.clickListener = new ActionHolder(this, musicArtistBean, 23);
                        ((ArtistFragment) this.target).adapter.replaceItems(musicArtistBean.getContents());
                        ((ArtistFragment) this.target).binding.recyclerView.setAdapter(((ArtistFragment) this.target).adapter);
                        ((ArtistFragment) this.target).adapter.notifyDataSetChanged();
                        // The empty view follows the section count, and the event is logged only
                        // when sections exist.
                        if (musicArtistBean.getContents() == null || musicArtistBean.getContents().size() == 0) {
                            ((ArtistFragment) this.target).binding.emptyView.setVisibility(0);
                        } else {
                            ((ArtistFragment) this.target).binding.emptyView.setVisibility(8);
                            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception e2) {
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e2);
                    }
                }
                return;
            }
            case 9: {
                String str = (String) obj;
                // A string that StringUtils does not report as empty is stored under savedValueKey
                // with a synchronous commit. Otherwise nothing is saved.
                if (!StringUtils.isEmpty(str)) {
                    String installCountKey = AppPreferences.installCountKey;
                    AppPreferences.edit().putString(AppPreferences.savedValueKey, str).commit();
                }
                return;
            }
            case 10: {
                YoutubeMusicBean youtubeMusicBean3 = (YoutubeMusicBean) obj;
                // A row with fewer than four playlists gets an import card appended, so 2
                // playlists become 3 cards while 4 stay 4. The row is then written at index 1: it
                // replaces the item there if any playlist-type row exists, and is inserted
                // otherwise. The count is logged only on insert.
                if (youtubeMusicBean3.getContents().size() > 0) {
                    if (youtubeMusicBean3.getContents().size() <= 3) {
                        CardBean cardBean2 = new CardBean("", ((HomeFragment) this.target).getString(2132017690));
                        cardBean2.setMusicType(YoutubeMusicBeanType.import_youtube_playlist);
                        youtubeMusicBean3.getContents().add(cardBean2);
                    }
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    boolean replaced = false;
                    for (YoutubeMusicBean item : (ArrayList<YoutubeMusicBean>) homeFragment.adapter.items) {
                        if (item.getDataType() == HomeMusicBeanType.playlist) {
                            homeFragment.adapter.replaceItem(1, youtubeMusicBean3);
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        homeFragment.adapter.insertItem(1, youtubeMusicBean3);
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(youtubeMusicBean3.getContents().size()));
                    }
                    return;
                }
                // An empty result removes the first playlist-type row, if there is one. The loop
                // breaks right after removal, so the shifted indices are never read.
                int index = 0;
                while (index < ((HomeFragment) this.target).adapter.items.size()) {
                    if (((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getDataType() == HomeMusicBeanType.playlist) {
                        ((HomeFragment) this.target).adapter.removeItem(index);
                        break;
                    }
                    index++;
                }
                return;
            }
            case 11: {
                List list2 = (List) obj;
                // Records the returned playlist count on the fragment; a null result keeps the
                // previous value.
                if (list2 != null) {
                    ((PlaylistFragment) this.target).lastCount = list2.size();
                }
                return;
            }
            case 12: {
                List list3 = (List) obj;
                // Updates the count the same way, then decides using the stored count, so a null
                // result falls back to the earlier value. A count of zero or less shows a toast;
                // otherwise settings open and an event is logged.
                if (list3 != null) {
                    ((PlaylistMenuClickListener) this.target).fragment.lastCount = list3.size();
                }
                PlaylistFragment playlistFragment = ((PlaylistMenuClickListener) this.target).fragment;
                if (playlistFragment.lastCount <= 0) {
                    ToastUtils.showToastRes(2132017930);
                } else {
                    playlistFragment.getMainActivity().openSettingsFragment();
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 13: {
                PlaylistPageFragment playlistDetailFragment = ((PlaylistMoreSheetClickListener) this.target).fragment;
                String str3 = (String) obj;
                String str4 = PlaylistPageFragment.ARG_PLAYLIST;
                // The returned string becomes the playlist page title.
                playlistDetailFragment.setTitle(str3);
                return;
            }
            case 14:
                // Shows the ad binding's root only for an empty list; null or non-empty results
                // change nothing.
                if (obj != null && ((List) obj).size() == 0) {
                    ((HeaderItemBinding) ((CardListFragment) this.target).binding.adBinding).root.setVisibility(0);
                }
                return;
            default:
                // Default branch: the result goes to Checks.report, and an empty list makes a
                // cached view of the TempListActivity target visible.
                Checks.report(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (((List) obj).size() == 0) {
                    ((TempListActivity) this.target).findCachedView(2131362595).setVisibility(0);
                }
                return;
        }
    }
}
