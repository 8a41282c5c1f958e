/*
 * Routes UI, list, index and activity-result callbacks to one of many behaviours chosen by an
 * integer kind, casting a single target object to whatever type that kind expects. Each instance
 * is built with a kind and a target, and every callback method switches on kind, so a kind only
 * works with the target type its branches cast to; any kind without its own case falls through to
 * the default branch. Kind 29 instead owns a RequestQueue and starts its worker threads, after
 * which add() hands download requests to those workers. Many branches reach the PlayerController,
 * MusicDataManager, EventLogger and NativeAdManager singletons.
 */
package ads;

import ads.core.ActivityRunnable;

import analytics.EventLogger;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.RenameClickListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeedAdapter;
import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import app.database.MusicDataManager;
import app.detail.SectionListFragment;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.download.DownloadContext;
import app.player.PlayerController;
import app.player.ui.BaseRefreshFragment;
import app.player.ui.PlayerFragment;
import app.playlist.PlaylistDetailFragment;
import app.playlist.PlaylistLoadCallback;
import app.playlist.PlaylistPickerFragment;
import app.search.ArtistDetailFragment;
import app.search.MusicListFragment;
import app.search.SearchFragment;
import app.util.CardCatalog;
import app.util.ToastUtils;

import callbacks.Callback;
import callbacks.ChangeListener;
import callbacks.ListListener;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import homepage.HomeFragmentBase;

import queue.RequestQueue;

import display.DimensionUtils;

import request.DownloadRequest;
import downloads.DownloadWorker;

import java.util.ArrayList;

import lists.ListBinder;

import adapter.DispatchClickListener;
import adapter.SongCardHolder;
import menu.SongEntryHolder;
import adapter.ItemSongCardHolder;
import adapter.SongItemHolder;
import adapter.CardViewHolder;
import adapter.VideoRowHolder;
import adapter.AudioCardHolder;
import adapter.FeedSongCardHolder;

import app.dialog.CardActionListener;

import config.Config;

import app.ui.home.CardListFragment;

import state.ServiceState;

import views.HeaderItemBinding;

public final class ActionHandler implements Callback, ActivityResultCallback, ListListener, IndexListener {
    /**
     * Shared instance built lazily by getInstance(); the field is public, so other code can read
     * or replace it directly.
     */
    public static ActionHandler instance;
    /**
     * Selects the branch run in each callback; it must match the type stored in target, or the
     * casts in that branch fail with ClassCastException.
     */
    public int kind;
    /**
     * Object the chosen branch acts on: a view holder, fragment, activity or listener for UI
     * kinds, or the RequestQueue for kind 29, which add() and checkNotReleased() read.
     */
    public Object target;

    /**
     * Binds a handler to an existing holder or screen; no work is done until a callback arrives.
     */
    public ActionHandler(Object holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    /**
     * Only kind 29 does setup here; any other kind leaves target null, so such instances are only
     * usable where no branch reads target.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        if (kind != 29) return;
        // Kind 29 owns a download request queue and restarts its worker threads.
        this.kind = 29;
        RequestQueue pool = new RequestQueue(15);
        this.target = pool;
        int k = 0;
        int index = 0;
        // First pass stops any worker already in a slot by setting its stopped flag and
        // interrupting it, so no old thread keeps taking from the queue once new ones replace it;
        // empty slots are skipped.
        while (true) {
            DownloadWorker[] workers = pool.workers;
            if (k >= workers.length) break;
            DownloadWorker worker = workers[k];
            if (worker != null) {
                worker.stopped = true;
                worker.interrupt();
            }
            k++;
        }
        // Second pass fills every slot, from index 0, with a new thread built on the pool's queue
        // and delivery, and starts it at once; these threads are the ones that see what add()
        // enqueues.
        for (; index < pool.workers.length; index++) {
            DownloadWorker worker = new DownloadWorker(pool.queue, pool.delivery);
            pool.workers[index] = worker;
            worker.start();
        }
        // Raised only after all worker threads are running.
        ServiceState.ready = true;
    }

    /**
     * Same setup as the kind-29 path of the int constructor, without the kind check.
     */
    public ActionHandler() {
        this.kind = 29;
        RequestQueue pool = new RequestQueue(15);
        this.target = pool;
        int k = 0;
        int index = 0;
        while (true) {
            DownloadWorker[] workers = pool.workers;
            if (k >= workers.length) break;
            DownloadWorker worker = workers[k];
            if (worker != null) {
                worker.stopped = true;
                worker.interrupt();
            }
            k++;
        }
        for (; index < pool.workers.length; index++) {
            DownloadWorker worker = new DownloadWorker(pool.queue, pool.delivery);
            pool.workers[index] = worker;
            worker.start();
        }
        ServiceState.ready = true;
    }

    /**
     * Lazily creates the shared handler with kind 0, which skips the queue setup, so its target
     * stays null.
     */
    public static ActionHandler getInstance() {
        if (instance == null) {
            instance = new ActionHandler(0);
        }
        return instance;
    }

    /**
     * Kinds 4 to 11 share one pattern: read the holder's card and, only when it is non-null,
     * delete its download, reset the holder's collect icon, show a toast and log an event; a null
     * card makes the call do nothing.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 2:
                {
                    // Kind 2's target is a DownloadContext whose activity must be a MainActivity;
                    // that activity is asked for an update using the stored context.
                    DownloadContext downloadContext = (DownloadContext) this.target;
                    ((MainActivity) downloadContext.activity).requestUpdate((Context) downloadContext.context);
                    return;
                }
            case 4:
                {
                    CardBean card = ((AudioCardHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((AudioCardHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 5:
                {
                    CardBean card = ((SongCardHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((SongCardHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 6:
                {
                    CardBean card = ((ItemSongCardHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((ItemSongCardHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 7:
                {
                    CardBean card = ((VideoRowHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((VideoRowHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 8:
                {
                    CardBean card = ((SongItemHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((SongItemHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 9:
                {
                    CardBean card = ((FeedSongCardHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((FeedSongCardHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            case 10:
                {
                    CardBean card = ((SongEntryHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((SongEntryHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            case 11:
                {
                    CardBean card = ((CardViewHolder) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((CardViewHolder) this.target).binding.collectIcon.setImageResource(2131755171);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            case 14:
                {
                    HomeFragmentBase fragment = (HomeFragmentBase) this.target;
                    fragment.confirmDelete();
                    return;
                }
            case 15:
                {
                    // Kind 15 does the same delete, toast and log but has no icon to reset; the
                    // listener's card field is cast to CardBean.
                    CardBean card = (CardBean) ((RenameClickListener) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 16:
                {
                    // Kind 16 also calls onChanged on the listener's callback, which must be a
                    // ChangeListener, after the delete.
                    CardBean card = ((CardActionListener) this.target).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((ChangeListener) ((CardActionListener) this.target).callback).onChanged();
                        ToastUtils.showToastRes(2132017712);
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            case 18:
                {
                    // Kind 18 reaches the PlayerFragment through the click listener's holder and
                    // refreshes its download state; unlike the card kinds it logs no event.
                    CardBean card = ((PlayerFragment) ((DispatchClickListener) this.target).holder).card;
                    if (card != null) {
                        DownloadActions.deleteDownload(card);
                        ((PlayerFragment) ((DispatchClickListener) this.target).holder).updateDownloadState();
                        ToastUtils.showToastRes(2132017712);
                    }
                    return;
                }
            // Kind 22 asks the playlist fragment's MainActivity for an update with that fragment's
            // context, as kind 2 does with its stored context.
            case 22:
                ((PlaylistLoadCallback) this.target).fragment.getMainActivity().requestUpdate(((PlaylistLoadCallback) this.target).fragment.getContext());
                return;
            default:
                {
                    // Every kind without its own case lands here: all stored search history rows
                    // are deleted before the SearchFragment target redraws its history, so the
                    // redraw shows the cleared state.
                    MusicDataManager.getInstance().searchInfoDao.deleteAll();
                    SearchFragment fragment = (SearchFragment) this.target;
                    fragment.showHistory();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // Whatever the result, the handler posts a DelayedAction built with this handler and code
        // 23 onto the MainActivity target's decor-view handler, to run 200 ms later.
        ActivityResult result = (ActivityResult) o;
        ((MainActivity) this.target).getWindow().getDecorView().getHandler().postDelayed(new androidx.activity.DelayedAction(this, 23), 200L);
    }

    /**
     * Hands a download request to the worker threads and returns its new id. This needs target to
     * be the RequestQueue, as for kind 29; a null target makes checkNotReleased throw
     * IllegalStateException.
     */
    public final int add(DownloadRequest request) {
        checkNotReleased("add(...) called on a released ThinDownloadManager.");
        RequestQueue pool = (RequestQueue) this.target;
        // Each request takes the next value of the pool's sequence generator as its id.
        int id = pool.sequenceGenerator.incrementAndGet();
        request.requestQueue = pool;
        // The add is done inside a lock on currentRequests itself, so other code synchronizing on
        // that collection never sees it mid-update.
        synchronized (pool.currentRequests) {
            pool.currentRequests.add(request);
        }

        // The id and the queue back-reference are both set before the request enters pool.queue,
        // which the worker threads were built on, so a worker taking it at once already sees both.
        request.downloadId = id;
        pool.queue.add(request);
        return id;
    }

    /**
     * Nothing happens on stop for any kind.
     */
    @Override
    public final void onStop() {}

    /**
     * Throws with the caller's message when target is null, as it is for handlers built with the
     * int constructor and a kind other than 29, including the one from getInstance().
     */
    public final void checkNotReleased(String message) {
        if ((RequestQueue) this.target == null) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Reacts to a tapped list position. Most kinds set PlayerController's queue from the screen's
     * list, record or log the pick and open the player, and some then request a native ad with an
     * ActivityRunnable carrying this handler and a follow-up code.
     */
    @Override
    public final void onIndexSelected(int index) {
        switch (this.kind) {
            case 13:
                // Kind 13 does nothing when the adapter has no items or index is -1; otherwise the
                // section title becomes the last keyword and playback is queued from the tapped
                // item.
                if (((SectionListFragment) this.target).adapter.items != null && index != -1) {
                    PlayerController.getInstance().lastKeyword = ((SectionListFragment) this.target).bean.getTitle();
                    PlayerController.getInstance().setQueue(index, ((SectionListFragment) this.target).adapter.items);
                    MusicDataManager.getInstance().recordMusicClick((CardBean) ((SectionListFragment) this.target).adapter.getItem(index));
                    ((SectionListFragment) this.target).adapter.notifyDataSetChanged();
                    EventLogger.logKeyValueEvent(((CardBean) ((SectionListFragment) this.target).adapter.getItem(index)).getId(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    ((SectionListFragment) this.target).getMainActivity().openPlayer();
                }
                return;
            case 19:
                // Kind 19 acts only on the favourite-music row; rows of any other type are
                // ignored.
                if (((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getDataType() == HomeMusicBeanType.favrite_music) {
                    PlayerController.getInstance().lastKeyword = ((HomeFragment) this.target).getString(2132017704);
                    // A stored int, defaulting to 0, picks the mode: 0 queues the row's contents
                    // in order from position 0, any other value plays them shuffled. In both modes
                    // an empty contents list queues nothing, but the player still opens below.
                    if (PreferenceManager.getDefaultSharedPreferences(((HomeFragment) this.target).getContext())
                            .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0) {
                        if (((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getContents().size() > 0) {
                            PlayerController.getInstance().setQueue(0, ((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getContents());
                        }
                    } else if (((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getContents().size() > 0) {
                        PlayerController.getInstance().playShuffled(((YoutubeMusicBean) ((HomeFragment) this.target).adapter.getItem(index)).getContents());
                    }
                    ((HomeFragment) this.target).getMainActivity().openPlayer();
                    // currentBean is checked for null before its id is logged.
                    if (PlayerController.getInstance().currentBean != null) {
                        EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // Requests a native ad with an ActivityRunnable built from this handler and
                    // code 23, then logs a plain event.
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new ActivityRunnable(this, 23));
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            case 23:
                {
                    BaseCardAdapter adapter = ((ui.fragment.MusicListFragment) this.target).firstAdapter;
                    // Kind 23 ignores a null adapter and positions past the end, e.g. index 5 with
                    // 5 items does nothing; the item is put next in line instead of replacing the
                    // queue.
                    if (adapter != null && adapter.items.size() > index) {
                        PlayerController.getInstance().playNext((CardBean) ((ui.fragment.MusicListFragment) this.target).firstAdapter.getItem(index));
                        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new ActivityRunnable(this, 27));
                        EventLogger.logKeyValueEvent(((CardBean) ((ui.fragment.MusicListFragment) this.target).firstAdapter.getItem(index)).getId(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            case 24:
                {
                    ArtistDetailFragment fragment = (ArtistDetailFragment) this.target;
                    if (fragment.listAdapter.items != null && index != -1) {
                        PlayerController.getInstance().lastKeyword = ((ArtistDetailFragment) this.target).artist.getName();
                        PlayerController.getInstance().setQueue(index, ((ArtistDetailFragment) this.target).listAdapter.items);
                        // Kind 24 logs value 2 for artists whose key CardCatalog marks special and
                        // 1 otherwise; both paths then log the id of currentBean as read after
                        // setQueue.
                        if (CardCatalog.isSpecialCard(((ArtistDetailFragment) this.target).artist.getKey())) {
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), String.valueOf(2));
                            EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        } else {
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), String.valueOf(1));
                            EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        // The click is recorded for the tapped item, the list refreshed, the
                        // player opened and an ad requested with follow-up code 28.
                        MusicDataManager.getInstance().recordMusicClick((CardBean) ((ArtistDetailFragment) this.target).listAdapter.items.get(index));
                        ((ArtistDetailFragment) this.target).listAdapter.refresh();
                        ((ArtistDetailFragment) this.target).getMainActivity().openPlayer();
                        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new ActivityRunnable(this, 28));
                    }
                    return;
                }
            case 27:
                {
                    // Kind 27 queues from the tapped index, then sends a broadcast whose action
                    // comes from StringDecoder and requests an ad with code 29.
                    PlayerController.getInstance().setQueue(index, ((CardListFragment) this.target).adapter.items);
                    Fragment fragment = (CardListFragment) this.target;
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    fragment.getContext().sendBroadcast(intent);
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new ActivityRunnable(this, 29));
                    return;
                }
            default:
                // Any other kind treats target as a PlayerActivity and jumps playback to the
                // tapped card, passing both the card and its index, then refreshes the list.
                if (((PlayerActivity) this.target).adapter != null && index != -1) {
                    PlayerController.getInstance().playAtIndex((CardBean) ((PlayerActivity) this.target).adapter.getItem(index), index);
                    ((PlayerActivity) this.target).adapter.refresh();
                }
                return;
        }
    }

    /**
     * Updates a screen once its list data arrives, mostly by showing or hiding an empty-state
     * layout depending on whether the list is empty.
     */
    @Override
    public final void onListLoaded(ArrayList list) {
        switch (this.kind) {
            case 12:
                // Kind 12 only ever shows the empty layout, for a non-null empty list; it never
                // hides it, and a null list changes nothing.
                if (list != null && list.size() == 0) {
                    ((HeaderItemBinding) ((ListBinder) this.target).binding.emptyLayout).root.setVisibility(View.VISIBLE);
                }
                return;
            case 17:
                // Kind 17 toggles both ways: an empty list shows the empty layout and hides the
                // action icon, a non-empty one does the reverse. The list is read without a null
                // check.
                if (list.size() == 0) {
                    ((Config) this.target).binding.emptyLayout.root.setVisibility(View.VISIBLE);
                    ((Config) this.target).binding.actionIcon.setVisibility(View.INVISIBLE);
                } else {
                    ((Config) this.target).binding.emptyLayout.root.setVisibility(View.GONE);
                    ((Config) this.target).binding.actionIcon.setVisibility(View.VISIBLE);
                }
                return;
            case 20:
                if (list.size() > 0) {
                    ((TextView) ((PlaylistPickerFragment) this.target).binding.titleView).setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = ((RecyclerView) ((PlaylistPickerFragment) this.target).binding.recyclerView).getLayoutParams();
                    // The list is sized to fit every row: 76 dp per item plus 28 dp, each
                    // converted to pixels separately; 3 playlists give 76×3+28 = 256 dp. An empty
                    // list only hides the title and keeps the old height.
                    layoutParams.height = DimensionUtils.dpToPx(76.0F) * list.size() + DimensionUtils.dpToPx(28.0F);
                    ((RecyclerView) ((PlaylistPickerFragment) this.target).binding.recyclerView).setLayoutParams(layoutParams);
                } else {
                    ((TextView) ((PlaylistPickerFragment) this.target).binding.titleView).setVisibility(View.GONE);
                }
                return;
            case 21:
                // Kind 21 treats null like empty and shows the empty layout; a non-empty list
                // makes it INVISIBLE, so it still takes up its space.
                if (list != null && list.size() != 0) {
                    ((HeaderItemBinding) ((PlaylistDetailFragment) this.target).binding.emptyLayout).root.setVisibility(View.INVISIBLE);
                } else {
                    ((HeaderItemBinding) ((PlaylistDetailFragment) this.target).binding.emptyLayout).root.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // The default kind shows the empty layout for a non-null empty list; a null or
                // non-empty list instead shows the header adapter's ad when that adapter exists.
                if (list != null && list.size() == 0) {
                    ((HeaderItemBinding) ((MusicListFragment) this.target).binding.emptyLayout).root.setVisibility(View.VISIBLE);
                } else {
                    MusicListFragment fragment = (MusicListFragment) this.target;
                    FeedAdapter adPresenter = fragment.headerAdapter;
                    if (adPresenter != null) {
                        // requireActivity() throws IllegalStateException if the fragment has no
                        // activity, so the ad is only shown while it is attached.
                        fragment.requireActivity();
                        adPresenter.showAd();
                    }
                }
                return;
        }
    }
}
