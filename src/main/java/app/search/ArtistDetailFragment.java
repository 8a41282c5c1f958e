/*
 * Shows a detail screen for the ArtistBean passed in the fragment arguments. The screen has an
 * app-bar header with title, cover, song count and a collect icon, above a grid that joins a
 * FeedAdapter with an ArtistCardAdapter whose songs load through a PlaylistPipe keyed by the
 * artist key. onCreate reads the bean and registers a broadcast receiver, a MusicDataManager
 * listener and a player listener, which onDestroy removes again. onCreateView binds the views,
 * wires the click handlers and calls initContent, which shows the empty state when offline or else
 * fills the header and starts a one-time song load. Clicks start shuffled or in-order playback of
 * the loaded items, or add or remove the playlist in the collected-playlists database.
 */
package app.search;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ReceiverDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectPlaylistInfoDao;

import ads.ActionHandler;
import ads.NativeAdManager;
import app.adapter.ArtistCardAdapter;
import app.adapter.FeedAdapter;
import analytics.EventLogger;
import appbar.AppBarOffsetListener;
import ads.core.PlayerProgressListener;
import app.dispatch2.HeaderBinding;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import app.database.MyCollectPlaylistInfo;
import app.databinding.text.AppTaskHandler;
import listeners.SmallListenerDispatcher;
import app.util2.CommonUtils;
import databinding.EmptyStateViewHolder;
import app.loader.DataLoaders;
import logging.Logger;
import network.NetworkUtils;
import app.pipe.PlaylistPipe;
import app.player.PlayerController;
import adapter.RefreshTask;
import ui.BaseListFragment;
import app.util.CardCatalog;
import app.util.SplashAnimator;
import app.util.ToastUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * onClick dispatches on the clicked view's id; onCreateView registers this fragment as the
 * listener on the two action-bar rows.
 */
public class ArtistDetailFragment extends BaseListFragment implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built only when null in onCreateView, so the same binding is reused if the view is created
     * again. initContent, updateCollectState and onClick all reach views through it.
     */
    public HeaderBinding binding;
    public FeedAdapter adapter;
    public ConcatAdapter concatAdapter;
    /**
     * Created once per fragment in the constructor, added to the PlayerController in onCreate and
     * removed in onDestroy, so it lives as long as the fragment rather than its view.
     */
    public final PlayerProgressListener playerListener;
    /**
     * Registered with MusicDataManager in onCreate and removed in onDestroy; both steps are
     * skipped when it is null.
     */
    public RefreshTask dataListener;
    public ReceiverDispatcher receiver;
    public ArtistBean artist;
    /**
     * Non-null while the artist key is saved as a collected playlist. initContent sets it from a
     * database lookup, and the collect branch of onClick creates it or clears it.
     */
    public MyCollectPlaylistInfo collectInfo;
    /**
     * Holds the decor view's flags as they were before onStart changed them, so that
     * restoreSystemUi can put them back.
     */
    public int systemUiVisibility;

    public ArtistDetailFragment() {
        super();
        this.playerListener = new PlayerProgressListener(this, 7);
    }

    /**
     * Undoes what onStart applied: it restores the saved flags and sets the status bar back to the
     * bg colour. getActivity is not checked for null here, so the fragment must still be attached
     * when this runs.
     */
    public final void restoreSystemUi() {
        this.getActivity().getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
        this.getActivity().getWindow().setStatusBarColor(this.getContext().getColor(R.color.bg));
    }

    /**
     * Only restores the system UI state; nothing else is queued here.
     */
    public final void queueSwipeAction() {
        restoreSystemUi();
    }

    /**
     * Runs the same setup as initContent, so it can refresh the header and start the song load if
     * that has not happened yet.
     */
    public final void renderContent() {
        initContent();
    }

    public final void initContent() {
        // When offline, only the empty-state view is shown and the method returns early. The
        // header, adapters and load stay as they were until initContent runs again.
        if (!NetworkUtils.isConnected(this.getContext())) {
            ((EmptyStateViewHolder) this.binding.emptyState).root.setVisibility(View.VISIBLE);
            return;
        }
        ((EmptyStateViewHolder) this.binding.emptyState).root.setVisibility(View.INVISIBLE);
        // Each call that gets this far adds another offset listener to the app bar.
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 3));
        // For catalogued keys, a code text replaces the title and the code is appended to the
        // name. The endsWith check stops repeat calls from adding it twice. For example, a name
        // "Top" with code "X" becomes "Top X", and a later call sees the " X" suffix and leaves it
        // unchanged.
        if (CardCatalog.isKnownName(this.artist.getKey())) {
            this.binding.titleText.setVisibility(4);
            this.binding.codeText.setVisibility(0);
            if (!String.valueOf(this.artist.getName()).endsWith(" " + CardCatalog.getCardCode(this.artist.getKey()))) {
                this.artist.setName(this.artist.getName() + " " + CardCatalog.getCardCode(this.artist.getKey()));
            }
            this.binding.codeText.setText(CardCatalog.getCardCode(this.artist.getKey()));
        }
        // When the key equals one of the two decoded constants, the title is hidden, the name is
        // replaced by a string resource and a fixed logo image is shown.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.artist.getKey())) {
            this.binding.titleText.setVisibility(4);
            this.artist.setName(this.getString(R.string.g6x));
            this.binding.logoImage.setVisibility(View.VISIBLE);
            this.binding.logoImage.setImageResource(R.mipmap.s);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.artist.getKey())) {
            this.binding.titleText.setVisibility(4);
            this.artist.setName(this.getString(R.string.g6p));
            this.binding.logoImage.setVisibility(View.VISIBLE);
            this.binding.logoImage.setImageResource(R.mipmap.l);
        }
        this.getContext();
        // Keeps a list adapter that survived an earlier view and creates one only when none
        // exists. The adapter therefore also keeps its loaded items and flags.
        final ArtistCardAdapter currentAdapter = this.listAdapter;
        final HeaderBinding headerBinding = this.binding;
        final AppTaskHandler listHolder = (AppTaskHandler) headerBinding.listContainer;
        final Context context = this.getContext();
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) listHolder.third;
        if (currentAdapter != null) {
            this.listAdapter = currentAdapter;
        } else {
            this.listAdapter = new ArtistCardAdapter(context);
        }
        // The swipe layout is stored for the base list and handed to the adapter so the loader can
        // use it. Pull-to-refresh stays disabled for the user.
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(false);
        final ArtistCardAdapter artistAdapter = this.listAdapter;
        if (artistAdapter != null) {
            artistAdapter.refreshLayout = (SwipeRefreshLayout) listHolder.third;
        }
        // The adapter holds the same ArtistBean instance, so it sees any name change made above.
        final ArtistBean bean = artistAdapter.artist = this.artist;
        headerBinding.titleText.setText(bean.getName());
        final ImageView coverView = headerBinding.coverImage;
        final String key = this.artist.getKey();
        // Pick the cover image that belongs to the artist key.
        int index;
        // Matches the key by hashCode first and then by equals against a decoded constant, which
        // gives an index from 0 to 8, or -1 when nothing matches. Equal hashes with unequal
        // strings also give -1.
        switch (key.hashCode()) {
            case -1442887960:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -716961100:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 444178895:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 894891304:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1126625719:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1493800261:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1660652929:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1748046850:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1780907775:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Turns the index into a drawable resource id. Any index without its own case, including
        // -1, uses the default resource.
        int coverRes;
        switch (index) {
            case 0:
                coverRes = 2131755158;
                break;
            case 1:
                coverRes = 2131755163;
                break;
            case 2:
                coverRes = 2131755160;
                break;
            case 3:
                coverRes = 2131755162;
                break;
            case 4:
                coverRes = 2131755164;
                break;
            case 5:
                coverRes = 2131755161;
                break;
            case 7:
                coverRes = 2131755167;
                break;
            case 8:
                coverRes = 2131755165;
                break;
            default:
                coverRes = 2131755166;
                break;
        }
        coverView.setImageResource(coverRes);
        // Shows a count of zero until the item count is read at the end of this method.
        headerBinding.countText.setText(String.format(this.getString(R.string.a2u), String.valueOf(0)));
        // Looks for a collected playlist whose PId equals the artist key. A match sets collectInfo
        // and the collected icon; otherwise the icon shows not-collected.
        if ((this.collectInfo = MusicDataManager.getInstance().myCollectPlaylistInfoDao.queryBuilder()
                .where(MyCollectPlaylistInfoDao.Properties.PId.eq(this.artist.getKey())).unique()) != null) {
            this.updateCollectState(true);
        } else {
            this.updateCollectState(false);
        }
        if (!CommonUtils.isEmptyString(this.artist.getName())) {
            headerBinding.toolbar.setTitle(this.artist.getName());
        } else {
            headerBinding.toolbar.setTitle(this.artist.getName());
        }
        // The feed adapter and concat adapter are each built once. The concat adapter puts feed
        // rows before the artist's song rows. The grid layout manager, whose span count comes from
        // the cardGrid resource, and the adapter are attached to the RecyclerView only when the
        // concat adapter is first created.
        if (this.adapter == null) {
            this.adapter = new FeedAdapter(this.getContext(), 0);
        }
        if (this.concatAdapter == null) {
            this.concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{this.adapter, this.listAdapter});
            ((RecyclerView) ((AppTaskHandler) headerBinding.listContainer).second).setLayoutManager(new GridLayoutManager(this.getActivity(), this.getResources().getInteger(R.integer.cardGrid)));
            ((RecyclerView) ((AppTaskHandler) headerBinding.listContainer).second).setAdapter(this.concatAdapter);
        }
        final ArtistCardAdapter listenerAdapter = this.listAdapter;
        // The adapter gets a fresh click handler, data listener and PlaylistPipe for the current
        // artist key on every call.
        listenerAdapter.clickListener = new ActionHandler(this, 24);
        listenerAdapter.dataListener = new SmallListenerDispatcher(this, headerBinding, 22);
        final String playlistKey = this.artist.getKey();
        listenerAdapter.playlistPipe = new PlaylistPipe(playlistKey, false);
        final ArtistCardAdapter loadingAdapter = this.listAdapter;
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Start loading the playlist songs once.
        if (!loadingAdapter.loaded && loadingAdapter.playlistPipe != null) {
            synchronized (loadingAdapter) {
                Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (loadingAdapter.playlistPipe != null && !loadingAdapter.loading) {
                    loadingAdapter.loading = true;
                    loadingAdapter.loadEnded = false;
                    loadingAdapter.items.clear();
                    Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadingAdapter.tasks.add(DataLoaders.buildRefreshableSource(loadingAdapter.playlistPipe, loadingAdapter, false, loadingAdapter.refreshLayout).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    loadingAdapter.loaded = true;
                }
            }
            // Set even when the locked block skipped because a load was already running, so later
            // calls do not try again.
            loadingAdapter.loaded = true;
        }
        // Reads the items as they are right after subscribing; a null list counts as zero.
        final ArrayList items = this.listAdapter.items;
        headerBinding.countText.setText(String.format(this.getString(R.string.a2u), new Object[]{String.valueOf((items == null) ? 0 : items.size())}));
    }

    /**
     * Always hides the collect animation view (GONE), then shows the filled or empty collect icon
     * to match the state passed in.
     */
    public final void updateCollectState(final boolean collected) {
        this.binding.collectAnimView.setVisibility(8);
        if (collected) {
            this.binding.collectIcon.setImageResource(R.mipmap.n);
            return;
        }
        this.binding.collectIcon.setImageResource(R.mipmap.m);
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // Restores the system UI before going back so the previous screen gets its flags straight
        // away, then lets the host activity prepare for and handle the back press.
        if (id == R.id.dy) {
            this.restoreSystemUi();
            this.getHostActivity().prepareBack();
            this.getHostActivity().onBackPressed();
        } else if (id == R.id.ll_menu_post_unlock) {
            // Plays all loaded items in shuffled order only when the list is non-empty, recording
            // the artist name as the last keyword and clearing the adapter's checks. The logged
            // value is 2 for a special card and 1 otherwise, with the now-playing bean's id. The
            // play bar update and ad request run even when the list is empty.
            if (this.listAdapter != null && this.listAdapter.items != null && this.listAdapter.items.size() > 0) {
                PlayerController.getInstance().lastKeyword = this.artist.getName();
                PlayerController.getInstance().playShuffled(this.listAdapter.items);
                this.listAdapter.clearCheckMap();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (PlayerController.getInstance().currentBean != null) {
                    if (CardCatalog.isSpecialCard(this.artist.getKey())) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                        EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                        EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            this.getHostActivity().updatePlayBar();
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
        } else if (id == R.id.ll_menu_post_share) {
            // Same guard as shuffle, but playback starts in order at index 0, and the logged id
            // comes from the first item in the adapter rather than the player's current bean.
            if (this.listAdapter != null && this.listAdapter.items != null && this.listAdapter.items.size() > 0) {
                PlayerController.getInstance().lastKeyword = this.artist.getName();
                PlayerController.getInstance().play(0, this.listAdapter.items);
                this.listAdapter.clearCheckMap();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (CardCatalog.isSpecialCard(this.artist.getKey())) {
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                    EventLogger.logKeyValueEvent(((CardBean) this.listAdapter.getItem(0)).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                    EventLogger.logKeyValueEvent(((CardBean) this.listAdapter.getItem(0)).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            this.getHostActivity().updatePlayBar();
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
        } else if (id == R.id.dz) {
            // When not yet collected, builds a record from the artist's id, key and name, with the
            // cover resource id stored as text. The thumbnail is then replaced by the catalog icon
            // resource for the same key. The record is saved with the current items, and the
            // returned id is passed to subscribeTrackList only when items exist. The icon is
            // switched and the collect animation played.
            if (this.collectInfo == null) {
                this.collectInfo = new MyCollectPlaylistInfo(null, this.artist.getId(), this.artist.getKey(), this.artist.getName(), "", String.valueOf(this.artist.getPlaylistCoverResId()), 0L, "");
                this.collectInfo.thumbnailUrl = String.valueOf(CardCatalog.getCardIconRes(this.collectInfo.pId));
                final Long collectId = MusicDataManager.getInstance().saveMyCollectPlaylist(this.collectInfo, this.listAdapter.items);
                if (this.listAdapter != null && this.listAdapter.items != null && this.listAdapter.items.size() > 0) {
                    this.getContext();
                    DataLoaders.subscribeTrackList(this.listAdapter.items, collectId);
                }
                this.updateCollectState(true);
                final HeaderBinding headerBinding = this.binding;
                final PAGView pagView = headerBinding.collectAnimView;
                SplashAnimator.play(headerBinding.collectIcon, pagView);
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.artist.getKey());
            } else {
                // When already collected, deletes the record, fetches its songs by the record's id
                // and deletes them in one transaction. The songs must be fetched before
                // collectInfo is set to null, because the lookup uses its id.
                MusicDataManager.getInstance().deleteMyCollectPlaylist(this.collectInfo);
                final List collectSongs = MusicDataManager.getInstance().getCollectPlaylistSongs(this.collectInfo.id);
                MusicDataManager.getInstance().myCollectPlaylistSongInfoDao.deleteInTx(collectSongs);
                this.updateCollectState(false);
                this.collectInfo = null;
                ToastUtils.showToastRes(R.string.a3s);
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), this.artist.getKey());
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without arguments; the bean is read
        // under a decoded key.
        this.artist = (ArtistBean) this.requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.receiver == null) {
            this.receiver = new ReceiverDispatcher(this);
        }
        this.dataListener = new RefreshTask(this, 21);
        if (this.receiver != null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // From API 33 the overload with a flags argument is used. Any exception from
            // registering is caught and ignored, so onCreate still goes on to register the other
            // listeners.
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.requireContext().registerReceiver(this.receiver, intentFilter, 4);
                }
                else {
                    this.requireContext().registerReceiver(this.receiver, intentFilter);
                }
            }
            catch (Exception ex) {}
        }
        if (this.dataListener != null) {
            MusicDataManager.getInstance().addListener(this.dataListener);
        }
        PlayerController.getInstance().addListener(this.playerListener);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Each view is looked up in turn, with id set to the view being searched first. If a
        // lookup returns null, the NullPointerException message ends with that view's resource
        // name. For example, a missing toolbar fails with id equal to R.id.a_c. Views inside the
        // empty-state layout use childId and that layout's resources instead. A successful bind
        // leaves through break bindViews and skips both throws.
        bindViews:
        {
            if (this.binding == null) {
                final View inflate = layoutInflater.inflate(R.layout.ae, viewGroup, false);
                int id = R.id.dv;
                missingView:
                {
                    final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(R.id.dv, inflate);
                    if (appBarLayout != null) {
                        id = 2131362524;
                        final TextView textView = (TextView) ViewFinder.find(2131362524, inflate);
                        if (textView != null) {
                            id = 2131362596;
                            final TextView textView2 = (TextView) ViewFinder.find(2131362596, inflate);
                            if (textView2 != null) {
                                id = R.id.dz;
                                final ImageView imageView = (ImageView) ViewFinder.find(R.id.dz, inflate);
                                if (imageView != null) {
                                    id = R.id.a0a;
                                    final PAGView pagView = (PAGView) ViewFinder.find(R.id.a0a, inflate);
                                    if (pagView != null) {
                                        id = R.id.a0j;
                                        final View actionBarView = ViewFinder.find(R.id.a0j, inflate);
                                        if (actionBarView != null) {
                                            final AppTaskHandler bindLinearLayout = AppTaskHandler.bindLinearLayout(actionBarView);
                                            id = R.id.a0t;
                                            final View emptyStateView = ViewFinder.find(R.id.a0t, inflate);
                                            if (emptyStateView != null) {
                                                int childId = R.id.dy;
                                                final ImageView imageView2 = (ImageView) ViewFinder.find(R.id.dy, emptyStateView);
                                                if (imageView2 != null) {
                                                    childId = R.id.a0x;
                                                    final AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.a0x, emptyStateView);
                                                    if (appCompatButton != null) {
                                                        final EmptyStateViewHolder emptyStateViewHolder = new EmptyStateViewHolder((LinearLayoutCompat) emptyStateView, imageView2, appCompatButton, 1);
                                                        id = R.id.a11;
                                                        final TextView textView3 = (TextView) ViewFinder.find(R.id.a11, inflate);
                                                        if (textView3 != null) {
                                                            id = R.id.a12;
                                                            final ImageView imageView3 = (ImageView) ViewFinder.find(R.id.a12, inflate);
                                                            if (imageView3 != null) {
                                                                id = R.id.a13;
                                                                final ImageView imageView4 = (ImageView) ViewFinder.find(R.id.a13, inflate);
                                                                if (imageView4 != null) {
                                                                    id = R.id.a18;
                                                                    final TextView textView4 = (TextView) ViewFinder.find(R.id.a18, inflate);
                                                                    if (textView4 != null) {
                                                                        id = R.id.a_c;
                                                                        final Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.a_c, inflate);
                                                                        if (toolbar != null) {
                                                                            id = R.id.a_t;
                                                                            final View listContainerView = ViewFinder.find(R.id.a_t, inflate);
                                                                            if (listContainerView != null) {
                                                                                this.binding = new HeaderBinding((CoordinatorLayout) inflate, appBarLayout, textView, textView2, imageView, pagView, bindLinearLayout, emptyStateViewHolder, textView3, imageView3, imageView4, textView4, toolbar, AppTaskHandler.bindRecyclerView(listContainerView), 2);
                                                                                break bindViews;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when a view after the empty-state block is
                                                        // missing; it jumps to the outer throw, which
                                                        // reports the id recorded last.
                                                        break missingView;
                                                    }
                                                }
                                                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(emptyStateView.getResources().getResourceName(childId)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(id)));
            }
        }
        ((LinearLayoutCompat) ((AppTaskHandler) this.binding.actionBar).third).setOnClickListener(this);
        ((LinearLayoutCompat) ((AppTaskHandler) this.binding.actionBar).second).setOnClickListener(this);
        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        ((EmptyStateViewHolder) this.binding.emptyState).actionButton.setOnClickListener(new ActionClickListener(this, 1));
        // Runs the setup each time a view is created, so a reused binding and adapter get their
        // header refreshed again.
        this.initContent();
        return (CoordinatorLayout) this.binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes onCreate's registrations. The receiver is unregistered through getContext
        // whenever the field is non-null.
        PlayerController.getInstance().removeListener(this.playerListener);
        if (this.receiver != null) {
            this.getContext().unregisterReceiver(this.receiver);
        }
        if (this.dataListener != null) {
            MusicDataManager.getInstance().removeListener(this.dataListener);
        }
    }

    @Override
    public final void onDestroyView() {
        // The binding is not cleared here, so a later onCreateView reuses it instead of inflating
        // again.
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The current flags are saved before the new value is applied, so restoreSystemUi returns
        // to the earlier state. A status bar colour of 0 is fully transparent.
        final View decorView = this.getActivity().getWindow().getDecorView();
        this.systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(1280);
        this.getActivity().getWindow().setStatusBarColor(0);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Gives the window its saved flags and bg status bar colour back whenever the fragment
        // stops.
        this.restoreSystemUi();
    }
}
