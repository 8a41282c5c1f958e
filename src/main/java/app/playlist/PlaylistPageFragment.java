/*
 * Shows one playlist's page: a collapsing header with the cover, title and action rows, above a
 * grid listing the playlist's songs. From this page the user can play, shuffle, rename, delete,
 * collect or pick songs for the playlist. onCreate reads the PlaylistBean and tab index from the
 * arguments and registers a broadcast receiver, a data-manager listener and a player listener,
 * which onDestroy releases again. onCreateView binds the layout once, routes every row to onClick,
 * then picks a loading path by the ordinal of the playlist's type. Subscriptions added to
 * disposables are cancelled in onDestroy; the three tab lists feed selectTab and updateCounts.
 */
package app.playlist;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Dialog;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import adapter.ListenerDispatcher;
import adapter.RefreshTask;
import ads.NativeAdManager;
import ads.core.PlayerProgressListener;
import analytics.EventLogger;
import app.adapter.FeedAdapter;
import app.adapter.PlaylistSongAdapter;
import app.appbar.OffsetListener;
import app.config.AdConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import app.database.MusicDataManager;
import app.database.MyCollectPlaylistInfo;
import app.database.PlaylistInfo;
import app.databinding.PlayerBinding;
import app.databinding.include.IncludeBinding;
import app.state.EmptyStateBinding;
import app.dialog.Dialogs;
import app.dispatch.ActionDispatcher;
import app.dispatch2.StringDecoder;
import app.download.ResultHandler;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.loader.DataLoaders;
import app.loader.ListDispatchConsumer;
import app.loader.MusicRequests;
import app.loader.PlaylistCallable;
import app.loader.RefreshStopper;
import app.loader.ResultConsumer;
import logging.Logger;
import display.DimensionUtils;
import network.NetworkUtils;
import dialog.DialogBuilder;
import app.pipe.MediaPipe;
import app.pipe.PlaylistPipe;
import app.player.PlayerController;
import app.player.ui.BaseFragment;
import runtime.AppRuntime;
import app.rx.SingleDoOnSuccess;
import app.rx.SingleFromCallable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.sheet.BottomSheetDialog;
import media.extraction.ExtractionTask;
import format.FormatUtils;
import app.util.CardCatalog;
import app.util.StringUtils;
import app.util.ToastUtils;
import views.ViewFinder;
import playback.events.ErrorLogger;

import java.util.ArrayList;
import io.reactivex.rxjava3.internal.functions.Functions;

public class PlaylistPageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys under which onCreate reads the PlaylistBean and the starting tab index.
     * ARG_PLAYLIST is also the key under which onClick passes the playlist to
     * PlaylistPickerFragment. Both keys are decoded once, when the class loads.
     */
    public static final String ARG_PLAYLIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ARG_TAB = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Receiver created in onCreate only if none exists yet and registered for one action.
     * onDestroy unregisters it whenever it is non-null.
     */
    public ReceiverDispatcher receiver;
    /**
     * RefreshTask kind 19, added to MusicDataManager's listeners in onCreate and removed in
     * onDestroy, so data changes reach this fragment only between those two calls.
     */
    public RefreshTask refreshTask;
    /**
     * Adapter whose items come before the songs inside concatAdapter. The header, song and concat
     * adapters are each created only when still null, so they survive a view being recreated.
     */
    public FeedAdapter headerAdapter;
    public ConcatAdapter concatAdapter;
    /**
     * Pipe of the latest remote request. The network-checked row in onClick sets it from
     * MusicRequests.startRequest, and the type-7 path sets it from createSource.
     */
    public PlaylistPipe source;
    /**
     * Set from the arguments in onCreate. setTitle, logEvent, loadCover, onClick and onCreateView
     * dereference it without a null check, so it must be present before the view is created.
     */
    public PlaylistBean playlist;
    public PlaylistSongAdapter songAdapter;
    /**
     * Built by the first onCreateView and never cleared, because onDestroyView only calls super. A
     * later onCreateView returns the same view tree instead of inflating a new one.
     */
    public PlayerBinding binding;
    /**
     * Collect record looked up by the playlist's id in the type-3 path. It is null when no row
     * matches or the query throws. onClick's save row passes it to saveMyCollectPlaylist.
     */
    public MyCollectPlaylistInfo collectInfo;
    /**
     * Holds the loads started by loadData, syncPlaylist's callers and onCreateView's type paths.
     * onDestroy disposes it once; by RxJava's CompositeDisposable rule, anything added after that
     * is disposed as soon as it is added.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Contents of the three tabs. selectTab copies one of these lists into songAdapter, and
     * updateCounts prints the size of each on its tab label.
     */
    public final ArrayList<CardBean> firstTabItems = new ArrayList<>();
    public final ArrayList<CardBean> secondTabItems = new ArrayList<>();
    public final ArrayList<CardBean> thirdTabItems = new ArrayList<>();
    /**
     * Index of the chosen tab, 0 to 2. onCreate seeds it from ARG_TAB, defaulting to 0, and the
     * tab rows in onClick set it before calling selectTab.
     */
    public int selectedTab = 0;
    /**
     * PlayerProgressListener kind 6, created in the constructor so that onCreate's addListener and
     * onDestroy's removeListener receive the same instance.
     */
    public final PlayerProgressListener stateListener;

    public PlaylistPageFragment() {
        // AndroidX requires registerForActivityResult to run before the fragment is created, which
        // is why it sits in the constructor. The result of the RequestPermission contract goes to
        // PlaylistResultHandler.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PlaylistResultHandler(this));
        stateListener = new PlayerProgressListener(this, 6);
    }

    /**
     * Rewrites the three tab labels from their list sizes: each label's format string receives the
     * count of its own list through String.format. For example, a second list of 12 items puts 12
     * into the second label. It is static and takes the fragment explicitly, and it needs binding
     * to exist, so it only works after onCreateView has run.
     */
    public static void updateCounts(PlaylistPageFragment fragment) {
        fragment.binding.tabOneLabel.setText(String.format(fragment.getString(2132017708), fragment.firstTabItems.size()));
        fragment.binding.tabTwoLabel.setText(String.format(fragment.getString(2132017713), fragment.secondTabItems.size()));
        fragment.binding.tabThreeLabel.setText(String.format(fragment.getString(2132017715), fragment.thirdTabItems.size()));
    }

    /**
     * Builds the remote pipe for the playlist's pId. When the id starts with the decoded prefix,
     * substring(2) drops its first two characters, so a ten-character id becomes eight; otherwise
     * the id is used whole. The PlaylistPipe is created with false as its flag. The declared type
     * is ExtractionTask, and the type-7 path casts the result back to PlaylistPipe.
     */
    public final ExtractionTask createSource() {
        String id = playlist.getpId();
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        FormatUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, id, suffix);
        String trimmedId = id.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? id.substring(2) : id;
        return new PlaylistPipe(trimmedId, false);
    }

    /**
     * Starts three DataLoaders sources, each with a PlaylistDataCallback of a different kind (6,
     * then 0, then 1). The subscriptions pass empty consumers for values and errors, so results
     * reach this fragment only through those callbacks. Each subscription goes into disposables so
     * that onDestroy can cancel it.
     */
    public final void loadData() {
        Disposable playlistsloaded = DataLoaders.buildPagedSource(getContext(), new PlaylistDataCallback(this, 6)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        disposables.add(playlistsloaded);
        Disposable artistsLoaded = DataLoaders.buildContextSource(getContext(), new PlaylistDataCallback(this, 0)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        disposables.add(artistsLoaded);
        getContext();
        Disposable historyLoaded = DataLoaders.buildItemSource(new PlaylistDataCallback(this, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        disposables.add(historyLoaded);
    }

    /**
     * Logs the given value as a key-value event whose second argument depends on the playlist
     * type. Six types have a branch; any other type, and the default branch, log nothing. onClick
     * passes the id of the first queued song or of the player's current song.
     */
    public final void logEvent(String str) {
        switch (playlist.getType()) {
            case LOCAL:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case COLLECT:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case PLAYLIST:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case COLLECT_PLAYLIST:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case IMPORT_PLAYLIST:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case RECOMMEND_PLAYLIST:
                EventLogger.logKeyValueEvent(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            default:
                return;
        }
    }

    /**
     * Chooses one permission string for API 33 and above and another below, then builds a
     * DialogBuilder with that string as its message and ListenerDispatcher kind 1 as its positive
     * action. It is called from selectTab(1) and from the type-1 path when
     * DialogBuilder.hasPermission reports the same permission as missing.
     */
    public final void requestPermission() {
        String permission = Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        DialogBuilder builder = new DialogBuilder(getContext());
        builder.setMessage(permission);
        builder.setPositiveButton(new ListenerDispatcher(this, 1));
    }

    /**
     * Reloads the playlist through PlaylistCallable kind 0. The chain passes the result to two
     * ResultConsumers sharing the kind-2 callback, and both doOnSuccess steps run on the main
     * thread. It is called after play-all and shuffle, and the subscription is kept in a composite
     * created inside this method.
     */
    public final void syncPlaylist() {
        PlaylistBean current = playlist;
        if (current != null && (current.getType() != PlaylistBean.PlaylistType.COLLECT || playlist.getType() != PlaylistBean.PlaylistType.LOCAL)) {
            PlaylistBean bean = playlist;
            PlaylistDataCallback callback = new PlaylistDataCallback(this, 2);
            String str = DataLoaders.remoteConfigFirst;
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            PlaylistCallable callable = new PlaylistCallable(bean, 0);
            // The callable runs on the io scheduler, and observeOn hands its result to the main
            // thread so the consumers may touch views.
            Single singleSubscribe = new SingleFromCallable(callable).subscribeOn(Schedulers.io());
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            Single singleObserve = singleSubscribe.observeOn(observeScheduler);
            ResultConsumer firstConsumer = new ResultConsumer(callback, 0);
            SingleDoOnSuccess build = new SingleDoOnSuccess(singleObserve, firstConsumer, 1);
            ResultConsumer secondConsumer = new ResultConsumer(callback, 1);
            compositeDisposable.add(new SingleDoOnSuccess(build, secondConsumer, 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }
    }

    /**
     * Puts the name in both name views and on the bean, then sizes the title. If the measured
     * width is larger than the title view's current width, the size is 20sp, otherwise 24sp. For
     * example, a name measuring 310 px in a 280 px view gets 20sp. Before layout the width is 0,
     * so any non-empty name gets 20sp. The paint measures at its current size, so after a shrink
     * to 20sp the next call measures at 20sp.
     */
    public final void setTitle(String str) {
        binding.nameText.setText(str);
        playlist.setName(str);
        int measureText = (int) binding.titleText.getPaint().measureText(str);
        binding.titleText.setText(str);
        if (measureText > binding.titleText.getWidth()) {
            binding.titleText.setTextSize(20.0f);
        } else {
            binding.titleText.setTextSize(24.0f);
        }
    }

    /**
     * Switches the list to tab 0, 1 or 2. The chosen label gets one colour and its indicator
     * becomes visible (0); the other two labels get the other colour and their indicators become
     * invisible (4). songAdapter is then cleared and refilled from the chosen tab's list. Any
     * other index returns without changing anything. The method does not touch selectedTab, so
     * callers set it.
     */
    public final void selectTab(int i) {
        if (i != 0) {
            if (i == 1) {
                // Tab 1 checks the permission first. When it is missing, requestPermission runs
                // and the empty layout keeps its current visibility; when it is granted, the empty
                // layout is hidden. The tab switches in both cases.
                if (!DialogBuilder.hasPermission(getContext(), Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    requestPermission();
                } else {
                    binding.emptyState.emptyLayout.setVisibility(4);
                }
                binding.tabOneLabel.setTextColor(getContext().getColor(2131100242));
                binding.tabOneIndicator.setVisibility(4);
                binding.tabTwoLabel.setTextColor(getContext().getColor(2131099812));
                binding.tabTwoIndicator.setVisibility(0);
                binding.tabThreeLabel.setTextColor(getContext().getColor(2131100242));
                binding.tabThreeIndicator.setVisibility(4);
                songAdapter.clearItems();
                songAdapter.addAll(secondTabItems);
                return;
            } else if (i != 2) {
                return;
            } else {
                binding.emptyState.emptyLayout.setVisibility(4);
                binding.tabOneLabel.setTextColor(getContext().getColor(2131100242));
                binding.tabOneIndicator.setVisibility(4);
                binding.tabTwoLabel.setTextColor(getContext().getColor(2131100242));
                binding.tabTwoIndicator.setVisibility(4);
                binding.tabThreeLabel.setTextColor(getContext().getColor(2131099812));
                binding.tabThreeIndicator.setVisibility(0);
                songAdapter.clearItems();
                songAdapter.addAll(thirdTabItems);
                return;
            }
        }
        // Index 0 skips the if-block and arrives here.
        binding.emptyState.emptyLayout.setVisibility(4);
        binding.tabOneLabel.setTextColor(getContext().getColor(2131099812));
        binding.tabOneIndicator.setVisibility(0);
        binding.tabTwoLabel.setTextColor(getContext().getColor(2131100242));
        binding.tabTwoIndicator.setVisibility(4);
        binding.tabThreeLabel.setTextColor(getContext().getColor(2131100242));
        binding.tabThreeIndicator.setVisibility(4);
        songAdapter.clearItems();
        songAdapter.addAll(firstTabItems);
    }

    /**
     * Re-reads the playlist's row from playlistInfoDao, copies its thumbnailUrl onto the bean and
     * loads it into coverImage with centre-crop, 8dp rounded corners and a placeholder. When
     * StringUtils.isPatternMatch accepts the cover, it is parsed as an int and Glide loads it as a
     * resource id; otherwise Glide loads the string itself. A missing row, a failed parse or any
     * other exception is logged, and the cover view keeps its current image.
     */
    public final void loadCover() {
        try {
            PlaylistInfo info = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Id.eq(playlist.getId())).unique();
            playlist.setCover(info.thumbnailUrl);
            if (StringUtils.isPatternMatch(playlist.getCover())) {
                Glide.with(getContext()).load(Integer.parseInt(playlist.getCover())).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187).into(binding.coverImage);
            } else {
                Glide.with(getContext()).load(playlist.getCover()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187).into(binding.coverImage);
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Dispatches clicks from every view wired in onCreateView, plus the sheet rows, by view id.
     * Ids without a case are ignored.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (view.getId()) {
            case 2131363304:
                // Play-all row. With at least one song, it stores the playlist name as the
                // player's last keyword, queues the whole list from index 0, refreshes the adapter
                // and logs the first song's id. With an empty or null list, only the player
                // refresh, the ad request and syncPlaylist run.
                ArrayList arrayList = songAdapter.items;
                if (arrayList != null && arrayList.size() > 0) {
                    PlayerController.getInstance().lastKeyword = playlist.getName();
                    PlayerController.getInstance().setQueue(0, songAdapter.items);
                    songAdapter.refresh();
                    logEvent(((CardBean) songAdapter.getItem(0)).getId());
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                host().refreshPlayer();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyTask(0));
                syncPlaylist();
                return;
            case 2131363326:
                // Shuffle row. The whole list goes to playShuffled, and the logged id is that of
                // whichever song the player now holds as current, which is checked for null first.
                PlayerController.getInstance().lastKeyword = playlist.getName();
                PlayerController.getInstance().playShuffled(songAdapter.items);
                songAdapter.refresh();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (PlayerController.getInstance().currentBean != null) {
                    logEvent(PlayerController.getInstance().currentBean.getId());
                }
                host().refreshPlayer();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyTask(1));
                syncPlaylist();
                return;
            case 2131362725:
                // Builds the "more" sheet. Each required child is looked up in turn while i holds
                // the id being searched, so if one is missing the thrown NullPointerException
                // names that resource. The image, the row found last and the first row get actions
                // 0, 1 and 2 of PlaylistMoreSheetClickListener, which close the sheet, rename the
                // playlist and delete it.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                View inflate = LayoutInflater.from(getContext()).inflate(2131558794, (ViewGroup) null, false);
                int i = 2131362537;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(2131362537, inflate);
                if (linearLayoutCompat != null) {
                    i = 2131363313;
                    ImageView imageView = (ImageView) ViewFinder.find(2131363313, inflate);
                    if (imageView != null) {
                        i = 2131363333;
                        TextView textView = (TextView) ViewFinder.find(2131363333, inflate);
                        if (textView != null) {
                            i = 2131363390;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(2131363390, inflate);
                            if (linearLayoutCompat2 != null) {
                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) inflate;
                                textView.setText(playlist.getName());
                                imageView.setOnClickListener(new PlaylistMoreSheetClickListener(this, bottomSheetDialog, 0));
                                linearLayoutCompat2.setOnClickListener(new PlaylistMoreSheetClickListener(this, bottomSheetDialog, 1));
                                linearLayoutCompat.setOnClickListener(new PlaylistMoreSheetClickListener(this, bottomSheetDialog, 2));
                                bottomSheetDialog.setContentView(linearLayoutCompat3);
                                bottomSheetDialog.show();
                                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            case 2131362594:
            case 2131363341:
                // Both ids open the picker fragment with the playlist under ARG_PLAYLIST; the bean
                // is Serializable, as onCreate's cast from getSerializable shows.
                PlaylistPickerFragment fragment = new PlaylistPickerFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(ARG_PLAYLIST, playlist);
                fragment.setArguments(bundle);
                host().openFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 2131363344:
                // The confirm dialog gets the text from the resource and PlaylistDataCallback kind
                // 0 as its action.
                Dialogs.showConfirmDialog(getContext(), getContext().getString(2132017903), new PlaylistDataCallback(this, 0));
                return;
            case 2131363343:
                // Saves the collected playlist from collectInfo and the current items and returns
                // the stored row's Long id. The track-list subscription starts only when there is
                // at least one item. Afterwards the collect row is shown, the library row becomes
                // GONE (8) and a toast appears, even for an empty list.
                Long saveMyCollectPlaylist = MusicDataManager.getInstance().saveMyCollectPlaylist(collectInfo, songAdapter.items);
                ArrayList arrayList2 = songAdapter.items;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    getContext();
                    DataLoaders.subscribeTrackList(songAdapter.items, saveMyCollectPlaylist);
                }
                binding.collectRow.setVisibility(0);
                binding.libraryRow.setVisibility(8);
                ToastUtils.showToastRes(2132017499);
                return;
            case 2131362718:
                // Collapses the host's player panel before handing the back press to the activity.
                host().collapse();
                host().onBackPressed();
                return;
            case 2131362566:
                host().showQueue();
                return;
            case 2131363354:
                // Logs the tap first. When offline, it shows a toast, logs a second event with the
                // value "1" and stops. When online, it shows a loading dialog and passes it with
                // this fragment to ResultHandler kind 3, and the pipe returned by startRequest
                // replaces source.
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!NetworkUtils.isConnected(getContext())) {
                    ToastUtils.showToastRes(2132017867);
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                    return;
                }
                Dialog createLoadingDialog = Dialogs.createLoadingDialog(getContext());
                createLoadingDialog.show();
                String str = playlist.getpId();
                source = MusicRequests.startRequest(new ResultHandler(3, this, createLoadingDialog), str);
                return;
            case 2131362933:
                // Each tab row records its index in selectedTab before switching the list.
                selectedTab = 0;
                selectTab(0);
                return;
            case 2131362938:
                selectedTab = 1;
                selectTab(1);
                return;
            case 2131362941:
                selectedTab = 2;
                selectTab(2);
                return;
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so it
        // must be created with a bundle holding the playlist under ARG_PLAYLIST. ARG_TAB falls
        // back to 0.
        super.onCreate(bundle);
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        playlist = (PlaylistBean) requireArguments().getSerializable(ARG_PLAYLIST);
        selectedTab = requireArguments().getInt(ARG_TAB, 0);
        if (receiver == null) {
            this.receiver = new ReceiverDispatcher(this);
        }
        this.refreshTask = new RefreshTask(this, 19);
        if (receiver != null) {
            // Registers the receiver for a single action. From API 33 the overload with flags is
            // used, passing 4 (Context.RECEIVER_NOT_EXPORTED) so that other apps cannot deliver
            // this broadcast. Any exception during registration is swallowed, leaving receiver set
            // but unregistered.
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    requireContext().registerReceiver(receiver, filter, 4);
                } else {
                    requireContext().registerReceiver(receiver, filter);
                }
            } catch (Exception unused) {
                // registration failures are ignored
            }
        }
        // These registrations pair with removals in onDestroy, so each listener is attached for
        // the fragment's whole lifetime, not just its view's.
        if (refreshTask != null) {
            MusicDataManager.getInstance().addListener(refreshTask);
        }
        PlayerController.getInstance().addListener(stateListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The status bar colour is set on every view creation, so returning to this page restores
        // it.
        getActivity().getWindow().setStatusBarColor(getContext().getColor(2131100238));
        bind:
        {
            if (binding == null) {
                // Inflates the layout and looks up every child in a fixed order. i always holds
                // the id being searched, so the exception below names the first view the layout
                // lacks. The labelled break leaves the block only when all lookups succeed, which
                // skips the throw.
                View inflate = inflater.inflate(2131558834, container, false);
                int i = 2131362325;
                AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(2131362325, inflate);
                if (appBarLayout != null) {
                    i = 2131362371;
                    View listView = ViewFinder.find(2131362371, inflate);
                    if (listView != null) {
                        IncludeBinding listBinding = IncludeBinding.bindList(listView);
                        i = 2131362564;
                        TextView textView = (TextView) ViewFinder.find(2131362564, inflate);
                        if (textView != null) {
                            i = 2131362566;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(2131362566, inflate);
                            if (linearLayoutCompat != null) {
                                i = 2131362594;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(2131362594, inflate);
                                if (appCompatButton != null) {
                                    i = 2131362595;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(2131362595, inflate);
                                    if (linearLayoutCompat2 != null) {
                                        i = 2131362718;
                                        ImageView imageView = (ImageView) ViewFinder.find(2131362718, inflate);
                                        if (imageView != null) {
                                            i = 2131362721;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.find(2131362721, inflate);
                                            if (linearLayoutCompat3 != null) {
                                                i = 2131362725;
                                                ImageView imageView2 = (ImageView) ViewFinder.find(2131362725, inflate);
                                                if (imageView2 != null) {
                                                    i = 2131362733;
                                                    View actionsView = ViewFinder.find(2131362733, inflate);
                                                    if (actionsView != null) {
                                                        IncludeBinding actionsBinding = IncludeBinding.bindActions(actionsView);
                                                        i = 2131362739;
                                                        TextView textView2 = (TextView) ViewFinder.find(2131362739, inflate);
                                                        if (textView2 != null) {
                                                            i = 2131362933;
                                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewFinder.find(2131362933, inflate);
                                                            if (linearLayoutCompat4 != null) {
                                                                i = 2131362934;
                                                                TextView textView3 = (TextView) ViewFinder.find(2131362934, inflate);
                                                                if (textView3 != null) {
                                                                    i = 2131362935;
                                                                    TextView textView4 = (TextView) ViewFinder.find(2131362935, inflate);
                                                                    if (textView4 != null) {
                                                                        i = 2131362937;
                                                                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewFinder.find(2131362937, inflate);
                                                                        if (linearLayoutCompat5 != null) {
                                                                            i = 2131362938;
                                                                            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewFinder.find(2131362938, inflate);
                                                                            if (linearLayoutCompat6 != null) {
                                                                                i = 2131362939;
                                                                                TextView textView5 = (TextView) ViewFinder.find(2131362939, inflate);
                                                                                if (textView5 != null) {
                                                                                    i = 2131362940;
                                                                                    TextView textView6 = (TextView) ViewFinder.find(2131362940, inflate);
                                                                                    if (textView6 != null) {
                                                                                        i = 2131362941;
                                                                                        LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) ViewFinder.find(2131362941, inflate);
                                                                                        if (linearLayoutCompat7 != null) {
                                                                                            i = 2131362942;
                                                                                            TextView textView7 = (TextView) ViewFinder.find(2131362942, inflate);
                                                                                            if (textView7 != null) {
                                                                                                i = 2131362943;
                                                                                                TextView textView8 = (TextView) ViewFinder.find(2131362943, inflate);
                                                                                                if (textView8 != null) {
                                                                                                    i = 2131363301;
                                                                                                    View emptyView = ViewFinder.find(2131363301, inflate);
                                                                                                    if (emptyView != null) {
                                                                                                        EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
                                                                                                        i = 2131363341;
                                                                                                        LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) ViewFinder.find(2131363341, inflate);
                                                                                                        if (linearLayoutCompat8 != null) {
                                                                                                            i = 2131363342;
                                                                                                            LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) ViewFinder.find(2131363342, inflate);
                                                                                                            if (linearLayoutCompat9 != null) {
                                                                                                                i = 2131363343;
                                                                                                                LinearLayoutCompat linearLayoutCompat10 = (LinearLayoutCompat) ViewFinder.find(2131363343, inflate);
                                                                                                                if (linearLayoutCompat10 != null) {
                                                                                                                    i = 2131363344;
                                                                                                                    LinearLayoutCompat linearLayoutCompat11 = (LinearLayoutCompat) ViewFinder.find(2131363344, inflate);
                                                                                                                    if (linearLayoutCompat11 != null) {
                                                                                                                        i = 2131363345;
                                                                                                                        TextView textView9 = (TextView) ViewFinder.find(2131363345, inflate);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i = 2131363346;
                                                                                                                            ImageView imageView3 = (ImageView) ViewFinder.find(2131363346, inflate);
                                                                                                                            if (imageView3 != null) {
                                                                                                                                i = 2131363352;
                                                                                                                                TextView textView10 = (TextView) ViewFinder.find(2131363352, inflate);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    i = 2131363354;
                                                                                                                                    LinearLayoutCompat linearLayoutCompat12 = (LinearLayoutCompat) ViewFinder.find(2131363354, inflate);
                                                                                                                                    if (linearLayoutCompat12 != null) {
                                                                                                                                        i = 2131363356;
                                                                                                                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.find(2131363356, inflate);
                                                                                                                                        if (collapsingToolbarLayout != null) {
                                                                                                                                            i = 2131363404;
                                                                                                                                            LinearLayoutCompat linearLayoutCompat13 = (LinearLayoutCompat) ViewFinder.find(2131363404, inflate);
                                                                                                                                            if (linearLayoutCompat13 != null) {
                                                                                                                                                i = 2131363525;
                                                                                                                                                TextView textView11 = (TextView) ViewFinder.find(2131363525, inflate);
                                                                                                                                                if (textView11 != null) {
                                                                                                                                                    i = 2131363594;
                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.find(2131363594, inflate);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        // The inflated root is a ConstraintLayout, and it
                                                                                                                                                        // becomes the root of the binding that onCreateView
                                                                                                                                                        // returns.
                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                        this.binding = new PlayerBinding(constraintLayout, appBarLayout, listBinding, textView,
                                                                                                                                                                linearLayoutCompat, appCompatButton, linearLayoutCompat2, imageView, linearLayoutCompat3,
                                                                                                                                                                imageView2, actionsBinding, textView2, linearLayoutCompat4, textView3,
                                                                                                                                                                textView4, linearLayoutCompat5, linearLayoutCompat6, textView5, textView6,
                                                                                                                                                                linearLayoutCompat7, textView7, textView8, emptyStateBinding, linearLayoutCompat8,
                                                                                                                                                                linearLayoutCompat9, linearLayoutCompat10, linearLayoutCompat11, textView9,
                                                                                                                                                                imageView3, textView10, linearLayoutCompat12, collapsingToolbarLayout,
                                                                                                                                                                linearLayoutCompat13, textView11, textView12);
                                                                                                                                                        break bind;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; i then names the missing view.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            }
        }
        // Every listed view routes its clicks to onClick, which dispatches by view id.
        PlayerBinding playerbinding = binding;
        playerbinding.backButton.setOnClickListener(this);
        playerbinding.playAllButton.setOnClickListener(this);
        playerbinding.actionButton.setOnClickListener(this);
        playerbinding.downloadRow.setOnClickListener(this);
        playerbinding.collectRow.setOnClickListener(this);
        playerbinding.libraryRow.setOnClickListener(this);
        playerbinding.addRow.setOnClickListener(this);
        playerbinding.sortRow.setOnClickListener(this);
        playerbinding.editRow.setOnClickListener(this);
        playerbinding.sourceRow.setOnClickListener(this);
        playerbinding.moreButton.setOnClickListener(this);
        // On the first creation songAdapter is still null, so the count reads 0; a recreated view
        // shows the kept adapter's size, for example 15 for 15 loaded songs.
        int songCount = 0;
        if (songAdapter != null) {
            songCount = songAdapter.items.size();
        }
        binding.countText.setText(String.format(getString(2132017414), String.valueOf(songCount)));
        binding.nameText.setText(playlist.getName());
        // songAdapter is created once and given the same PlaylistBean this fragment holds.
        if (songAdapter == null) {
            songAdapter = new PlaylistSongAdapter(getContext());
            songAdapter.playlist = this.playlist;
        }
        if (headerAdapter == null) {
            headerAdapter = new FeedAdapter(getContext(), 0);
        }
        // The layout manager and adapter are set on the RecyclerView only when concatAdapter is
        // first created, with the grid's span count read from an integer resource.
        if (concatAdapter == null) {
            concatAdapter = new ConcatAdapter(headerAdapter, songAdapter);
            ((RecyclerView) binding.header.second).setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));
            ((RecyclerView) binding.header.second).setAdapter(concatAdapter);
        }
        // Adds OffsetListener kind 2 to the app bar's offset listeners.
        binding.appBar.addOnOffsetChangedListener(new OffsetListener(this, 2));
        ((LinearLayoutCompat) binding.queueHeader.second).setOnClickListener(this);
        ((LinearLayoutCompat) binding.queueHeader.third).setOnClickListener(this);
        // Item clicks go to PlaylistResultHandler and data changes go to PlaylistLoadHandler; both
        // are replaced on each view creation.
        songAdapter.clickListener = new PlaylistResultHandler(this);
        songAdapter.dataListener = new PlaylistLoadHandler(this);
        ((SwipeRefreshLayout) binding.header.third).setEnabled(false);
        ((SwipeRefreshLayout) binding.header.third).setRefreshing(false);
        // Picks the path by the type's ordinal, so the result depends on the declaration order in
        // PlaylistBean.PlaylistType; reordering that enum changes which path runs.
        if (playlist != null) {
            setTitle(playlist.getName());
            int typeIndex = playlist.getType().ordinal();
            Consumer errorConsumer = AppRuntime.errorConsumer;
            switch (typeIndex) {
                // Type ordinal 1. loadData runs whether or not the permission is granted, and the
                // permission is only requested when missing. BackgroundLoader kind 13 then runs on
                // the io scheduler. On the main thread its result goes through
                // AppRuntime.errorConsumer and then AdConfig kind 3, while errors go to
                // ActionDispatcher kind 0 and errorConsumer.
                case 1: {
                    songAdapter.listener = new PlaylistDataCallback(this, 1);
                    binding.coverImage.setImageResource(2131755185);
                    binding.actionButton.setVisibility(4);
                    binding.playlistRow.setVisibility(0);
                    if (!DialogBuilder.hasPermission(getContext(), Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        requestPermission();
                        loadData();
                    } else {
                        loadData();
                    }
                    CompositeDisposable historyDisposables = new CompositeDisposable();
                    com.facebook.BackgroundLoader historyCallable = new com.facebook.BackgroundLoader(13);
                    Single subscribed = Single.fromCallable(historyCallable).subscribeOn(Schedulers.io());
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    Single observed = subscribed.observeOn(observeScheduler);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0);
                    Single withAction = observed.doOnSuccess(errorConsumer).doOnError(actionDispatcher);
                    AdConfig adConfig = new AdConfig(this, 3);
                    historyDisposables.add(withAction.doOnSuccess(adConfig).doOnError(errorConsumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    break;
                }
                // Type ordinal 0. It clears the adapter, stops the spinner and runs
                // BackgroundLoader kind 9 on the io scheduler. ListDispatchConsumer kind 13 passes
                // the result to songAdapter on the main thread. doFinally's RefreshStopper runs
                // after success and after error alike, so the spinner always ends.
                case 0: {
                    binding.coverImage.setImageResource(2131755186);
                    binding.actionButton.setVisibility(4);
                    songAdapter.clearItems();
                    getContext();
                    PlaylistSongAdapter adapter = songAdapter;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.header.third;
                    String str = DataLoaders.remoteConfigFirst;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    com.facebook.BackgroundLoader itemsCallable = new com.facebook.BackgroundLoader(9);
                    Single subscribed = Single.fromCallable(itemsCallable).subscribeOn(Schedulers.io());
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    Single observed = subscribed.observeOn(observeScheduler);
                    ErrorLogger errorLogger = new ErrorLogger(27);
                    Single withLogger = observed.doOnSuccess(errorConsumer).doOnError(errorLogger);
                    ListDispatchConsumer listConsumer = new ListDispatchConsumer(adapter, 13);
                    Single withItems = withLogger.doOnSuccess(listConsumer).doOnError(errorConsumer);
                    RefreshStopper refreshStopper = new RefreshStopper(swipeRefreshLayout, 2);
                    disposables.add(withItems.doFinally(refreshStopper).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    break;
                }
                // Type ordinal 2. It loads the cover from the database, empties the item list in
                // place and shows the play-all, section and content rows. It then subscribes to
                // buildRefreshSource with false, the playlist id, the adapter and the refresh
                // layout.
                case 2: {
                    loadCover();
                    binding.playAllButton.setVisibility(0);
                    songAdapter.items.clear();
                    binding.sectionRow.setVisibility(0);
                    binding.contentRow.setVisibility(0);
                    disposables.add(DataLoaders.buildRefreshSource(false, playlist.getId(), songAdapter, (SwipeRefreshLayout) binding.header.third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    break;
                }
                // Type ordinal 3. The cover comes from CardCatalog's title image when the pId is a
                // known name or alias; otherwise Glide loads the bean's stored cover.
                case 3: {
                    if (CardCatalog.isKnownName(playlist.getpId()) || CardCatalog.knownAliases.contains(playlist.getpId())) {
                        binding.coverImage.setImageResource(CardCatalog.getCardTitleRes(playlist.getpId()));
                    } else {
                        Glide.with(getContext()).load(playlist.getCover()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187).into(binding.coverImage);
                    }
                    binding.actionButton.setVisibility(4);
                    MusicDataManager dataManager = MusicDataManager.getInstance();
                    Long id = playlist.getId();
                    MyCollectPlaylistInfo info;
                    try {
                        // A failing query is logged and leaves collectInfo null, which later keeps
                        // the collect row hidden.
                        info = dataManager.myCollectPlaylistInfoDao.queryBuilder().where(MyCollectPlaylistInfoDao.Properties.Id.eq(id))
                                .unique();
                    } catch (Exception e) {
                        Logger.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                        info = null;
                    }
                    collectInfo = info;
                    // Known catalog names show the owner rows with the catalog code. The two
                    // decoded ids that follow set fixed label texts; when more than one check
                    // matches, the later one overwrites the earlier texts.
                    if (CardCatalog.isKnownName(playlist.getpId())) {
                        binding.ownerLabel.setVisibility(0);
                        binding.ownerText.setVisibility(0);
                        binding.ownerLabel.setText(getString(2132018006));
                        binding.ownerText.setText(CardCatalog.getCardCode(playlist.getpId()));
                    }
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(playlist.getpId())) {
                        binding.ownerLabel.setVisibility(0);
                        binding.ownerText.setVisibility(0);
                        binding.ownerLabel.setText(getString(2132018008));
                        binding.ownerText.setText(getString(2132017680));
                    }
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(playlist.getpId())) {
                        binding.ownerLabel.setVisibility(0);
                        binding.ownerText.setVisibility(0);
                        binding.ownerLabel.setText(getString(2132018007));
                        binding.ownerText.setText(getString(2132017680));
                    }
                    // Loads only into an empty adapter, so a recreated view keeps the songs
                    // already loaded rather than fetching them again.
                    if (songAdapter.items.size() == 0) {
                        disposables.add(DataLoaders.buildRefreshableSource(createSource(), songAdapter, true, (SwipeRefreshLayout) binding.header.third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    }
                    // The collect row is shown only when a collect record was found.
                    if (collectInfo != null) {
                        binding.collectRow.setVisibility(0);
                    }
                    binding.contentRow.setVisibility(0);
                    break;
                }
                // Type ordinal 4. It follows the ordinal-2 path but passes true to
                // buildRefreshSource, shows the source row and hides the section row.
                case 4: {
                    loadCover();
                    binding.playAllButton.setVisibility(0);
                    binding.contentRow.setVisibility(0);
                    binding.sourceRow.setVisibility(0);
                    songAdapter.items.clear();
                    binding.sectionRow.setVisibility(4);
                    binding.actionButton.setVisibility(4);
                    disposables.add(DataLoaders.buildRefreshSource(true, playlist.getId(), songAdapter, (SwipeRefreshLayout) binding.header.third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    break;
                }
                // Ordinals 5 and 6 share this path. When the adapter is empty, the media id is the
                // pId with a decoded prefix added, unless the pId already starts with the decoded
                // string it is checked against. A MediaPipe built from that id then loads the
                // songs.
                case 5:
                case 6: {
                    Glide.with(getContext()).load(playlist.getCover()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187).into(binding.coverImage);
                    binding.actionButton.setVisibility(4);
                    if (songAdapter.items.size() == 0) {
                        String str2 = playlist.getpId();
                        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringBuilder builder = new StringBuilder();
                        FormatUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, str2, suffix);
                        String mediaId = !str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str2) : str2;
                        disposables.add(DataLoaders.buildRefreshableSource(new MediaPipe(mediaId), songAdapter, true, (SwipeRefreshLayout) binding.header.third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    }
                    binding.contentRow.setVisibility(0);
                    break;
                }
                // Ordinal 7. The pipe from createSource is kept in source as well as being
                // subscribed.
                case 7: {
                    Glide.with(getContext()).load(playlist.getCover()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755187).into(binding.coverImage);
                    binding.actionButton.setVisibility(4);
                    if (songAdapter.items.size() == 0) {
                        PlaylistPipe createdSource = (PlaylistPipe) createSource();
                        source = createdSource;
                        disposables.add(DataLoaders.buildRefreshableSource(createdSource, songAdapter, true, (SwipeRefreshLayout) binding.header.third).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    }
                    binding.contentRow.setVisibility(0);
                    break;
                }
                default:
                    break;
            }
        }
        // Clears the host's loading state once the chosen path has started, then returns the root
        // of the kept binding.
        host().setLoading(false);
        return binding.root;
    }

    @Override
    public final void onDestroy() {
        // Undoes each registration made in onCreate, then disposes disposables, which cancels any
        // load still running and turns every later add into an immediate dispose.
        super.onDestroy();
        PlayerController.getInstance().removeListener(stateListener);
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        if (refreshTask != null) {
            MusicDataManager.getInstance().removeListener(refreshTask);
        }
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        // Only calls super, so binding and the adapters outlive the view, and the next
        // onCreateView reuses them.
        super.onDestroyView();
    }
}
