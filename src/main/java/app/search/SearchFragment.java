/*
 * Runs the search screen: a text box above one of three layouts chosen by tabState. The layouts
 * are chips for the ten newest saved searches, a single grid filled from the typed text, or a
 * two-tab header whose tabs load results for query. onCreate reads the launch arguments and
 * registers a network receiver and a data listener, both removed in onDestroy. onCreateView builds
 * the view binding once, wires the listeners and replays the stored tabState. Loads run as RxJava
 * Singles on the io scheduler and deliver on the main thread, and switchTab caches its adapters so
 * reopening a tab refreshes instead of reloading.
 */
package app.search;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.dispatch.ActionDispatcher;

import app.adapter.BaseCardAdapter;
import app.adapter.FeedAdapter;
import app.adapter.HeaderAdapter;
import app.adapter.HomeCardAdapter;
import app.adapter.PagedCardAdapter;

import ads.ActionHandler;
import ads.NativeAdManager;

import analytics.EventLogger;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ReceiverDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TextChangeDispatcher;
import androidx.appcompat.widget.SearchFocusListener;
import androidx.appcompat.widget.SearchActionListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.HolderClickDispatcher;
import adapter.ListenerDispatcher;
import adapter.RefreshTask;

import com.milatec.music.songer.player.andline.db.genarate.SearchInfoDao;
import com.milatec.music.songer.player.andline.ui.view.FlowLayout;

import app.dispatch2.HeaderBinding;
import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;

import app.database.MusicDataManager;
import app.database.TagValue;

import databinding.EmptyStateViewHolder;
import databinding.HeaderItemBinding;

import app.dialog.Dialogs;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.download.ResultHandler;

import playback.events.ErrorLogger;

import core.AccountProvider;


import ads.core.PlayerProgressListener;

import app.loader.CallbackDispatcher;
import app.loader.ListDispatchConsumer;
import loader.LoaderConstants;
import app.loader.MusicLoadTask;
import app.loader.YouTubeParser;

import logging.Logger;


import app.model.CardBinding;

import network.NetworkUtils;


import app.pipe.ChannelPipe;
import app.pipe.PipeManager;

import app.player.PlayerController;

import runtime.AppRuntime;



import app.databinding.text.AppTaskHandler;

import ui.BaseFragment;

import app.util.StringUtils;

import views.ViewFinder;

import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Main Search Fragment
 */
public class SearchFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key whose string onCreate copies into query; if the key is absent, Bundle.getString
     * leaves query null.
     */
    public static final String KEY_QUERY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Argument key for the starting tabState; getInt falls back to 0, the history chips, when it
     * is missing.
     */
    public static final String KEY_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Argument key for autoFocus, read with a default of false.
     */
    public static final String KEY_FOCUS = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Argument key for selectedTab, read with a default of 0.
     */
    public static final String KEY_TAB = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Query used by switchTab's loaders; it is seeded from the arguments and by startSearch, while
     * showResults reads the search box instead.
     */
    public String query = "";

    /**
     * Screen that onCreateView restores: 0 is the history chips (showHistory), 1 is the single
     * grid (showResults), 2 is the two-tab header (switchTab).
     */
    public int tabState = 0;

    /**
     * When false, onCreateView requests focus for the search box; when true, focus is left alone.
     */
    public boolean autoFocus = false;

    /**
     * Tab index last shown by switchTab, 0 or 1; startSearch and onCreateView reopen this tab.
     */
    public int selectedTab = 0;

    /**
     * Fetched in onCreate; the reset button posts its delayed action only while this is non-null.
     */
    public InputMethodManager inputMethodManager;

    /**
     * Paged adapter behind tab 1. While it is null, switchTab builds the concatenated list and
     * loads the first page; once set, switchTab only refreshes. startSearch nulls it to force a
     * rebuild.
     */
    public PagedCardAdapter historyAdapter;

    public androidx.recyclerview.widget.ConcatAdapter secondaryConcatAdapter;

    /**
     * Assigned in the same switchTab step as historyAdapter and notified when tab 1 is reopened.
     */
    public androidx.recyclerview.widget.ConcatAdapter concatAdapter;

    /**
     * Cache checked by tab 0: null starts a load, and an empty item list shows the header item
     * view. startSearch nulls it.
     */
    public HeaderAdapter resultsAdapter;

    /**
     * First section of tab 1's concatenated list, placed ahead of a second FeedAdapter and the
     * paged adapter.
     */
    public FeedAdapter resultDecoration;

    public FeedAdapter historyDecoration;

    public String pendingQuery;

    /**
     * Listener registered with MusicDataManager in onCreate and removed in onDestroy.
     */
    public RefreshTask historyListener;

    /**
     * Registered in onCreate for the filter's one action and unregistered in onDestroy.
     */
    public ReceiverDispatcher networkReceiver;

    /**
     * Built once in onCreateView and kept when the view is recreated, so later calls skip
     * inflation; startSearch and every show method expect it to be non-null.
     */
    public CardBinding binding;
    /**
     * Added to PlayerController in onCreateView and removed in onDestroyView, so its registration
     * follows the view's lifetime.
     */
    public final PlayerProgressListener themeListener = new PlayerProgressListener(this, 8);

    /**
     * Start search immediately (called from outside)
     * Ignores current state and forces SEARCH mode
     */
    public static void startSearch(SearchFragment fragment, String query) {
        // Dereferences binding, so this must run after onCreateView. A tabState of 2 makes a later
        // onCreateView reopen the tabbed header.
        fragment.tabState = 2;

        // Set query to search bar
        fragment.binding.searchInput.setText(query);
        fragment.binding.searchInput.clearFocus();

        // Clear current search cache
        fragment.resultsAdapter = null;
        // Nulling both caches makes switchTab reload tab 0 and rebuild tab 1 for the new text
        // instead of showing the old results.
        fragment.historyAdapter = null;

        // When offline nothing loads: the empty state and its retry icon are shown and query keeps
        // its old value.
        if (NetworkUtils.isConnected(fragment.getContext())) {
            fragment.binding.emptyState.container.setVisibility(View.INVISIBLE);
            ((SwipeRefreshLayout) fragment.binding.contentBinding.first).setVisibility(View.GONE);

            // query has to be set before switchTab, because the loaders there read this field.
            fragment.query = query;
            fragment.switchTab(fragment.selectedTab, false);

            // The ad request runs only on the connected path, after the tab has started loading.
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
        } else {
            fragment.binding.emptyState.container.setVisibility(View.VISIBLE);
            fragment.binding.emptyState.retryIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the chip list for stored searches. The flow layout is cleared first, so repeated calls
     * never duplicate chips.
     */
    public final void showHistory() {
        this.tabState = 0;
        binding.historyLabel.setVisibility(View.VISIBLE);
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.headerBinding.getRoot().setVisibility(View.GONE);
        ((FlowLayout) binding.historyFlow).setVisibility(View.VISIBLE);

        // Sorting by Id in descending order with a limit of 10 yields at most the ten most
        // recently stored entries, newest first.
        List<TagValue> historySearch = MusicDataManager.getInstance().searchInfoDao.queryBuilder().limit(10).orderDesc(SearchInfoDao.Properties.Id).list();
        ((FlowLayout) binding.historyFlow).removeAllViews();
        // With no entries, the label and clear button are hidden but the flow layout stays visible
        // and empty.
        if (historySearch == null || historySearch.size() == 0) {
            binding.historyLabel.setVisibility(View.INVISIBLE);
            binding.clearButton.setVisibility(View.INVISIBLE);
        }

        for (TagValue searchInfo : historySearch) {
            // Each chip is inflated without a parent; addView below attaches it to the flow
            // layout.
            View chipView = getLayoutInflater().inflate(2131559037, null, false);
            if (chipView == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TextView chipText = (TextView) chipView;

            app.dispatch2.SearchInputBinding chipViewHolder = new app.dispatch2.SearchInputBinding(chipText, chipText);

            chipViewHolder.chipLabel.setText(searchInfo.text);

            ((FlowLayout) binding.historyFlow).addView(chipViewHolder.chipView);

            // Each chip gets its own dispatcher (code 11) bound to its holder, so a click is tied
            // to that chip.
            chipViewHolder.chipView.setOnClickListener(new HolderClickDispatcher(11, this, chipViewHolder));
        }
    }

    /**
     * Shows a single result grid. It replaces the adapter on every call, so earlier results vanish
     * before the new load returns.
     */
    public final void showResults() {
        String query;
        this.tabState = 1;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.headerBinding.getRoot().setVisibility(View.GONE);
        binding.historyLabel.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        ((FlowLayout) binding.historyFlow).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.contentBinding.first).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.contentBinding.second).setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));
        ((SwipeRefreshLayout) binding.contentBinding.third).setEnabled(false);
        ((SwipeRefreshLayout) binding.contentBinding.third).setRefreshing(false);

        // A new HomeCardAdapter is created on each call; its click listener is a RequestBuilder
        // with code 25.
        BaseCardAdapter adapter = new HomeCardAdapter();
        adapter.context = getContext();
        adapter.clickListener = new RequestBuilder(this, adapter, 25);
        ((RecyclerView) binding.contentBinding.second).setAdapter(adapter);
        // The text is read from the box rather than from query, so the search uses whatever is
        // typed now.
        query = binding.searchInput.getText().toString();

        Disposable[] disposables = new Disposable[1];
        AccountProvider extractor = PipeManager.getInstance().extractor;
        AppTaskHandler taskHandler = new AppTaskHandler(extractor);
        String loaderName = LoaderConstants.NAME;
        com.airbnb.lottie.BackgroundArgLoader searchCall = new com.airbnb.lottie.BackgroundArgLoader(8, taskHandler, query);
        // The call runs on the io scheduler and every later stage is observed on the main thread,
        // so the adapter is only touched on the UI thread.
        Single subscribed = Single.fromCallable(searchCall).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        ErrorLogger errorLogger = new ErrorLogger(14);
        Consumer emptyConsumer = AppRuntime.errorConsumer;
        // The chain has two stages, and they run in the order attached. The first pairs
        // AppRuntime.errorConsumer on success with ErrorLogger(14) on error; the second hands the
        // list to ListDispatchConsumer on success.
        Single withErrors = observed.doOnSuccess(emptyConsumer).doOnError(errorLogger);
        ListDispatchConsumer resultConsumer = new ListDispatchConsumer(adapter, 4);
        Single withResults = withErrors.doOnSuccess(resultConsumer).doOnError(emptyConsumer);
        // ActionDispatcher(0) runs through doFinally whether the Single succeeds or fails.
        ActionDispatcher completeAction = new ActionDispatcher(0);
        // Subscribes with no-op consumers because every effect sits in the doOn stages; passing an
        // error consumer keeps a failure away from RxJava's global error handler.
        disposables[0] = withResults.doFinally(completeAction).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        CompositeDisposable bag = new CompositeDisposable();
        Disposable first = disposables[0];
        Objects.requireNonNull(first, "A Disposable in the disposables array is null");
        bag.add(first);
    }

    /**
     * Sets tabState to 2 and records modeType. Mode 0 shows the first tab's list and mode 1 the
     * paged tab; any other value changes only those two fields.
     */
    public final void switchTab(int modeType, boolean clearHintContainer) {
        this.tabState = 2;
        this.selectedTab = modeType;

        if (modeType == 0) {
            binding.headerBinding.historyIndicator.setVisibility(View.VISIBLE);
            binding.headerBinding.historyList.setVisibility(View.VISIBLE);

            // The two color resources swap between the tab labels to mark the chosen tab; mode 1
            // applies them the other way round.
            binding.headerBinding.historyTabText.setTextColor(getContext().getColor(2131099812));
            binding.headerBinding.resultsTabText.setTextColor(getContext().getColor(2131100241));

            binding.headerBinding.resultsIndicator.setVisibility(View.INVISIBLE);

            ((HeaderItemBinding) binding.headerBinding.headerItem).root.setVisibility(View.GONE);

            binding.headerBinding.resultsContainer.setVisibility(View.GONE);

            // savedQuery captures the query at call time; the load task and its ResultHandler both
            // receive it.
            String savedQuery = this.query;
            this.query = savedQuery;

            binding.historyLabel.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.contentBinding.first).setVisibility(View.GONE);
            ((FlowLayout) binding.historyFlow).setVisibility(View.GONE);
            // The header root holds both tabs, so it is shown while the top-level history and grid
            // views are hidden.
            binding.headerBinding.getRoot().setVisibility(View.VISIBLE);

            BaseCardAdapter listAdapter = this.resultsAdapter;
            // Three cases: a null adapter shows the loading view and starts a load; an adapter
            // with no items shows the header item view; an adapter with items leaves the views as
            // they are.
            if (listAdapter == null) {
                ((databinding.LoadingViewBinding) binding.headerBinding.loadingBinding).root.setVisibility(View.VISIBLE);

                YouTubeParser youTubeParser = new YouTubeParser();
                ResultHandler resultHandler = new ResultHandler(4, this, savedQuery);
                CompositeDisposable disposable = new CompositeDisposable();
                // MusicLoadTask runs the parser on savedQuery off the main thread. ResultHandler
                // gets a failure through CallbackDispatcher code 15 and the result through code
                // 16, both on the main thread.
                MusicLoadTask loadTask = new MusicLoadTask(youTubeParser, savedQuery, 2);
                Single subscribed = Single.fromCallable(loadTask).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Single observed = subscribed.observeOn(mainScheduler);
                CallbackDispatcher errorCallback = new CallbackDispatcher(resultHandler, 15);
                Consumer emptyConsumer = AppRuntime.errorConsumer;
                Single withErrors = observed.doOnSuccess(emptyConsumer).doOnError(errorCallback);
                CallbackDispatcher resultCallback = new CallbackDispatcher(resultHandler, 16);
                Single withResults = withErrors.doOnSuccess(resultCallback).doOnError(emptyConsumer);
                // ActionDispatcher(19) runs once the Single ends, either way.
                ActionDispatcher completeAction = new ActionDispatcher(19);
                // Subscribed with no-op consumers, since the callbacks above carry all the work.
                disposable.add(withResults.doFinally(completeAction).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            } else if (listAdapter.items.size() == 0) {
                ((HeaderItemBinding) binding.headerBinding.headerItem).root.setVisibility(View.VISIBLE);
            }
        } else if (modeType == 1) {
            // Update visual tab
            binding.headerBinding.historyIndicator.setVisibility(View.INVISIBLE);

            // The same two colors as mode 0, applied in reverse.
            binding.headerBinding.historyTabText.setTextColor(getContext().getColor(2131100241));
            binding.headerBinding.resultsTabText.setTextColor(getContext().getColor(2131099812));

            binding.headerBinding.resultsIndicator.setVisibility(View.VISIBLE);

            // Hides the first tab's list so that only the paged list below remains in the header.
            binding.headerBinding.historyList.setVisibility(View.GONE);

            String savedQuery = this.query = this.query;

            binding.historyLabel.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.contentBinding.first).setVisibility(View.GONE);
            ((FlowLayout) binding.historyFlow).setVisibility(View.GONE);

            ((HeaderItemBinding) binding.headerBinding.headerItem).root.setVisibility(View.GONE);

            binding.headerBinding.getRoot().setVisibility(View.VISIBLE);

            // The first visit to tab 1 builds and loads the list; later visits only notify the
            // existing adapters.
            if (this.historyAdapter == null) {
                historyAdapter = new PagedCardAdapter(getContext());
                resultDecoration = new FeedAdapter(getContext(), 1);
                FeedAdapter sectionAdapter = new FeedAdapter(getContext(), 3, 0);

                // Array order is display order: resultDecoration first, then the section adapter,
                // then the paged items.
                RecyclerView.Adapter[] adapters = {resultDecoration, sectionAdapter, historyAdapter};
                concatAdapter = new androidx.recyclerview.widget.ConcatAdapter(adapters);

                // The span count comes from the same integer resource showResults uses, so both
                // grids have matching columns.
                binding.headerBinding.resultsList.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));

                HeaderBinding headerBinding = binding.headerBinding;
                // The header's loading view doubles as the paged adapter's empty view.
                historyAdapter.emptyView = ((databinding.LoadingViewBinding) headerBinding.loadingBinding).root;
                historyAdapter.clickListener = new ListenerDispatcher(this, 19);
                // The data listener receives savedQuery, the query at the moment the list was
                // built.
                historyAdapter.dataListener = new RequestBuilder(this, savedQuery, 26);

                headerBinding.resultsList.setAdapter(concatAdapter);

                // The paged loader is created from this.query, and loadNextPage below relies on it
                // being set.
                historyAdapter.loader = new ChannelPipe(this.query);

                // The loaded flag is set once loadNextPage has run, so this adapter requests its
                // first page only once; a new adapter built after startSearch starts over.
                if (!historyAdapter.loaded && historyAdapter.loader != null) {
                    historyAdapter.loadNextPage();
                    historyAdapter.loaded = true;
                }
            } else {
                // Notify UI update
                concatAdapter.notifyDataSetChanged();
                // Only this refresh path makes resultsContainer visible; the build path leaves its
                // visibility unchanged.
                binding.headerBinding.resultsContainer.setVisibility(View.VISIBLE);
            }

            // Hide the hint container if requested
            if (clearHintContainer) {
                // Only mode 1 honours clearHintContainer; mode 0 ignores the flag.
                binding.headerBinding.hintContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the launch arguments and registers the receiver and history listener that onDestroy
     * removes; requireArguments throws if the fragment has no arguments.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        query = requireArguments().getString(KEY_QUERY);
        tabState = requireArguments().getInt(KEY_MODE);
        autoFocus = requireArguments().getBoolean(KEY_FOCUS, false);
        selectedTab = requireArguments().getInt(KEY_TAB, 0);

        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        inputMethodManager = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The receiver is created only if absent, so a second onCreate on the same instance reuses
        // it.
        if (networkReceiver == null) {
            networkReceiver = new ReceiverDispatcher(this);
        }
        // A new RefreshTask (code 23) replaces any earlier one each time.
        historyListener = new RefreshTask(this, 23);

        if (networkReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // On API 33 and later the not-exported flag stops other apps from sending to this
                // receiver; older versions use the two-argument call, which has no flag.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    requireContext().registerReceiver(networkReceiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
                } else {
                    requireContext().registerReceiver(networkReceiver, filter);
                }
            } catch (Exception e) {
                // Registration failures are ignored
            }
        }

        // Paired with removeListener in onDestroy.
        if (historyListener != null) {
            MusicDataManager.getInstance().addListener(historyListener);
        }
    }

    /**
     * Constructs the view and shows the state stored in tabState.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // This label lets the success path jump past the throw at the end of the block with break
        // inflate.
        inflate:
        if (binding == null) {
            // The layout is inflated only while binding is null; later calls reuse the stored
            // views.
            View root = inflater.inflate(2131558831, container, false);
            // Parent view and id of the first required child that could not be found
            View missingParent = root;
            // Before each lookup, missingId is set to the id being searched and missingParent to
            // the view searched in, so a failed lookup can report the exact resource.
            int missingId = 2131362454;
            // Any null lookup breaks out of this block and lands on the throw that follows it.
            missingView: {
                TextView closeButton = (TextView) ViewFinder.findChildViewById(2131362454, root);
                if (closeButton == null) {
                    break missingView;
                }
                missingId = 2131363247;
                View emptyStateView = ViewFinder.findChildViewById(2131363247, root);
                if (emptyStateView == null) {
                    break missingView;
                }

                // Children of the empty state are looked up inside it, and missingParent is reset
                // to root afterwards.
                missingParent = emptyStateView;
                missingId = 2131362718;
                ImageView retryIcon = (ImageView) ViewFinder.findChildViewById(2131362718, emptyStateView);
                if (retryIcon == null) {
                    break missingView;
                }
                missingId = 2131363394;
                AppCompatButton retryButton = (AppCompatButton) ViewFinder.findChildViewById(2131363394, emptyStateView);
                if (retryButton == null) {
                    break missingView;
                }
                EmptyStateViewHolder emptyState = new EmptyStateViewHolder((LinearLayoutCompat) emptyStateView, retryIcon, retryButton, 0);

                missingParent = root;
                missingId = 2131363424;
                ImageView resetButton = (ImageView) ViewFinder.findChildViewById(2131363424, root);
                if (resetButton == null) {
                    break missingView;
                }
                missingId = 2131363427;
                ImageView clearButton = (ImageView) ViewFinder.findChildViewById(2131363427, root);
                if (clearButton == null) {
                    break missingView;
                }
                missingId = 2131363429;
                AppCompatEditText searchInput = (AppCompatEditText) ViewFinder.findChildViewById(2131363429, root);
                if (searchInput == null) {
                    break missingView;
                }
                missingId = 2131363432;
                TextView historyLabel = (TextView) ViewFinder.findChildViewById(2131363432, root);
                if (historyLabel == null) {
                    break missingView;
                }
                missingId = 2131363433;
                FlowLayout historyFlow = (FlowLayout) ViewFinder.findChildViewById(2131363433, root);
                if (historyFlow == null) {
                    break missingView;
                }
                missingId = 2131363438;
                View headerView = ViewFinder.findChildViewById(2131363438, root);
                if (headerView == null) {
                    break missingView;
                }

                // Header children are searched within headerView, so missingParent switches to it
                // for these lookups.
                missingParent = headerView;
                missingId = 2131362595;
                View headerItemView = ViewFinder.findChildViewById(2131362595, headerView);
                if (headerItemView == null) {
                    break missingView;
                }
                HeaderItemBinding headerItem = HeaderItemBinding.bind(headerItemView);
                missingId = 2131362716;
                LinearLayoutCompat hintContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362716, headerView);
                if (hintContainer == null) {
                    break missingView;
                }
                missingId = 2131362726;
                LinearLayoutCompat historyTab = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362726, headerView);
                if (historyTab == null) {
                    break missingView;
                }
                missingId = 2131362727;
                TextView historyIndicator = (TextView) ViewFinder.findChildViewById(2131362727, headerView);
                if (historyIndicator == null) {
                    break missingView;
                }
                missingId = 2131362728;
                TextView historyTabText = (TextView) ViewFinder.findChildViewById(2131362728, headerView);
                if (historyTabText == null) {
                    break missingView;
                }
                missingId = 2131362740;
                LinearLayoutCompat resultsTab = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362740, headerView);
                if (resultsTab == null) {
                    break missingView;
                }
                missingId = 2131362741;
                TextView resultsIndicator = (TextView) ViewFinder.findChildViewById(2131362741, headerView);
                if (resultsIndicator == null) {
                    break missingView;
                }
                missingId = 2131362742;
                TextView resultsTabText = (TextView) ViewFinder.findChildViewById(2131362742, headerView);
                if (resultsTabText == null) {
                    break missingView;
                }
                missingId = 2131362930;
                View loadingView = ViewFinder.findChildViewById(2131362930, headerView);
                if (loadingView == null) {
                    break missingView;
                }
                databinding.LoadingViewBinding loadingBinding = databinding.LoadingViewBinding.bind(loadingView);
                missingId = 2131363428;
                TextView headerText = (TextView) ViewFinder.findChildViewById(2131363428, headerView);
                if (headerText == null) {
                    break missingView;
                }
                missingId = 2131363436;
                RecyclerView historyList = (RecyclerView) ViewFinder.findChildViewById(2131363436, headerView);
                if (historyList == null) {
                    break missingView;
                }
                missingId = 2131363455;
                LinearLayoutCompat resultsContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(2131363455, headerView);
                if (resultsContainer == null) {
                    break missingView;
                }
                missingId = 2131363456;
                RecyclerView resultsList = (RecyclerView) ViewFinder.findChildViewById(2131363456, headerView);
                if (resultsList == null) {
                    break missingView;
                }
                HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) headerView, headerItem,
                        hintContainer, historyTab, historyIndicator, historyTabText, resultsTab,
                        resultsIndicator, resultsTabText, loadingBinding, headerText, historyList,
                        resultsContainer, resultsList, 4);

                // The remaining views are direct lookups under root again.
                missingParent = root;
                missingId = 2131363419;
                LinearLayoutCompat searchBar = (LinearLayoutCompat) ViewFinder.findChildViewById(2131363419, root);
                if (searchBar == null) {
                    break missingView;
                }
                missingId = 2131363530;
                View contentView = ViewFinder.findChildViewById(2131363530, root);
                if (contentView == null) {
                    break missingView;
                }
                AppTaskHandler contentBinding = AppTaskHandler.bind(contentView);
                // With every view found, the binding is assembled and stored, so this whole block
                // runs only once per fragment instance.
                binding = new CardBinding((ConstraintLayout) root, closeButton, emptyState, resetButton,
                        clearButton, searchInput, historyLabel, historyFlow, headerBinding, searchBar,
                        contentBinding, 3);

                // Focus is requested only when autoFocus is false.
                if (!autoFocus) {
                    binding.searchInput.requestFocus();
                }
                // Only a non-empty query is written into the box.
                if (!StringUtils.isEmpty(query)) {
                    binding.searchInput.setText(query);
                }
                // The text, editor-action and focus listeners use dispatcher codes 3, 1 and 2; the
                // retry button and retry icon use SearchBarClickListener codes 0 and 1.
                binding.searchInput.addTextChangedListener(new TextChangeDispatcher(this, 3));
                binding.searchInput.setOnEditorActionListener(new SearchActionListener(this, 1));
                binding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this, 2));
                binding.emptyState.retryButton.setOnClickListener(new SearchBarClickListener(this, 0));
                binding.emptyState.retryIcon.setOnClickListener(new SearchBarClickListener(this, 1));
                // The remaining clickable views all go to onClick, which tells them apart by id.
                binding.clearButton.setOnClickListener(this);
                binding.resetButton.setOnClickListener(this);
                binding.closeButton.setOnClickListener(this);
                binding.headerBinding.historyTab.setOnClickListener(this);
                binding.headerBinding.resultsTab.setOnClickListener(this);
                break inflate;
            }
            // Reached only through a break missingView; the failed resource's name is appended to
            // the message string before the exception is thrown.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        }

        // Replays the screen recorded in tabState; any value other than 0, 1 or 2 shows no
        // section.
        if (tabState == 0) {
            showHistory();
        } else if (tabState == 1) {
            showResults();
        } else if (tabState == 2) {
            switchTab(selectedTab, false);
        }

        // Registered on every view creation and matched by removeListener in onDestroyView.
        PlayerController.getInstance().addListener(themeListener);

        return binding.getRoot();
    }

    /**
     * Undoes the registrations made in onCreate, checking each field for null first.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
        }
        if (historyListener != null) {
            MusicDataManager.getInstance().removeListener(historyListener);
        }
    }

    /**
     * Called when the view hierarchy associated with the fragment is removed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Paired with the addListener in onCreateView, so only one registration is live per view.
        PlayerController.getInstance().removeListener(themeListener);
    }

    /**
     * Branches on the clicked view's id, using the same ids that onCreateView looked up.
     */
    @Override
    public final void onClick(final View v) {
        // The close button id or the retry icon id: clear focus, keep the keyboard hidden, tell
        // the main activity the search closed, then go back.
        if (v.getId() == 2131362718 || v.getId() == 2131362454) {
            binding.searchInput.clearFocus();
            getActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getMainActivity().onSearchClosed();

            // onSearchClosed runs before onBackPressed, while the fragment is still attached.
            getMainActivity().onBackPressed();

        } else if (v.getId() == 2131363424) {
            // Reset button: empties the box, shows the cursor and moves focus back to the box.
            binding.searchInput.setText("");
            binding.searchInput.setCursorVisible(true);
            binding.searchInput.requestFocus();

            if (inputMethodManager != null) {
                // Posts the delayed action (code 29) on the box 200 ms later, only when an input
                // manager is present.
                binding.searchInput.postDelayed(new androidx.activity.DelayedAction(this, 29), 200L);
            }
        } else if (v.getId() == 2131363427) {
            // Clear button: opens a message dialog whose action goes through ActionHandler code
            // 26.
            Dialogs.createMessageDialog(getContext(), getString(2132017963), new ActionHandler(this, 26));
        } else if (v.getId() == 2131362726) {
            // The two tab views map to switchTab(0) and switchTab(1), and neither touches the hint
            // container.
            switchTab(0, false);
        } else if (v.getId() == 2131362740) {
            switchTab(1, false);
        }
    }
}
