/*
 * Builds the home screen: it binds the layout, fills a grid adapter with fixed artist and chart
 * sections, and starts background loads whose results are handled on the main thread. onCreate
 * registers listeners with the MusicDataManager and PlayerController singletons, and onDestroy
 * removes them, so the two methods must stay paired. onCreateView keeps the binding and the
 * adapter across view recreations and builds the fixed sections only on the first call, while the
 * adapter is still null. Each load is an RxJava Single chain: a HomeListLoader runs on the io
 * scheduler, its result moves to the Android main thread, and two success consumers run in order
 * before an empty subscriber.
 */
package com.milatec.music.songer.player.andline.ui.home;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import adapter.ListenerDispatcher;
import adapter.RefreshTask;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchFocusListener;
import databinding.ToolbarBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import com.google.android.material.appbar.AppBarLayout;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import ads.ActionHandler;
import ads.core.PlayerProgressListener;

import analytics.EventLogger;

import app.adapter.YoutubeMusicHomeAdapter;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.home.callback.HomeLoadCallback;
import app.loader.DataLoaders;
import app.loader.HomeListLoader;
import app.loader.ResultConsumer;
import app.player.PlayerController;
import app.player.ui.BaseFragment;
import app.rx.SingleDoOnSuccess;
import app.rx.SingleFromCallable;
import app.rx.SingleSubscribeWrapper;
import app.util.CardCatalog;
import app.util.StringUtils;

import views.ViewFinder;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ItemStateListener;
import listeners.ViewClickListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import databinding.HomeFragmentBinding;

import network.NetworkUtils;
import io.reactivex.rxjava3.internal.functions.Functions;


public class HomeFragment extends BaseFragment {

    /**
     * Stays null until the first onCreateView; a null value is what causes the fixed sections to
     * be built and loadCards(true) to run.
     */
    public YoutubeMusicHomeAdapter adapter;
    /**
     * Created once and reused by later onCreateView calls, so listeners and visibility settings
     * are applied again to the same view objects rather than to newly inflated ones.
     */
    public HomeFragmentBinding binding;
    /**
     * Registered in a field initializer, so it runs while the fragment is constructed, before it
     * is created, as the Activity Result API requires; the permission result goes to a
     * ListenerDispatcher bound to this fragment.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermission(),
            new ListenerDispatcher(this, 15));

    /**
     * Added to MusicDataManager in onCreate and removed in onDestroy; replacing it in between
     * would leave the old instance registered.
     */
    public RefreshTask musicListener;

    /**
     * Added to PlayerController in onCreate and removed in onDestroy, using the same instance both
     * times.
     */
    public PlayerProgressListener playlistListener;

    /**
     * Created lazily in onCreate only while null, so a repeated onCreate on the same instance does
     * not add a second entry to playlistListeners.
     */
    public ItemStateListener stateListener;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Static entry point that needs a fragment whose getContext may be null when it is detached;
     * that value goes to the loader unchanged. The chain runs HomeListLoader (selector 1) through
     * a callable on Schedulers.io and switches the result to the main thread. It then passes the
     * result to two ResultConsumers wrapping the same dispatcher, first the one built with 4, then
     * the one built with 5.
     */
    public static void loadHomeList(HomeFragment fragment) {
        Context context = fragment.getContext();
        ListenerDispatcher dispatcher = new ListenerDispatcher(fragment, 10);
        String loaderTag = DataLoaders.tag;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        HomeListLoader homeListLoader = new HomeListLoader(context, 1);
        Single subscribed = new SingleFromCallable(homeListLoader).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = new SingleSubscribeWrapper(subscribed, mainScheduler, 0);
        SingleDoOnSuccess withResult = new SingleDoOnSuccess(observed, new ResultConsumer(dispatcher, 4), 1);
        // The outer doOnSuccess wraps the inner one, so consumer 4 runs before consumer 5; both
        // subscribe callbacks are empty consumers, so a loader error ends the chain without
        // further handling.
        compositeDisposable.add(new SingleDoOnSuccess(withResult, new ResultConsumer(dispatcher, 5), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Only delegates to loadHomeList, so any change to the home list load also applies after a
     * scroll to the top.
     */
    public static void afterScrollToTop(HomeFragment fragment) {
        loadHomeList(fragment);
    }

    /**
     * Same chain shape as loadHomeList, but with loader selector 3 and a HomeLoadCallback that
     * carries the refresh flag; its consumers run in the order 12 then 13. onCreateView calls it
     * with true when it builds the adapter for the first time.
     */
    public final void loadCards(final boolean refresh) {
        Context context = getContext();
        HomeLoadCallback callback = new HomeLoadCallback(1, this, refresh);
        String loaderTag = DataLoaders.tag;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        HomeListLoader homeListLoader = new HomeListLoader(context, 3);
        Single subscribed = new SingleFromCallable(homeListLoader).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = new SingleSubscribeWrapper(subscribed, mainScheduler, 0);
        SingleDoOnSuccess withResult = new SingleDoOnSuccess(observed, new ResultConsumer(callback, 12), 1);
        compositeDisposable.add(new SingleDoOnSuccess(withResult, new ResultConsumer(callback, 13), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both listeners are created here, right before registration, so onDestroy removes the
        // same instances that were added.
        this.musicListener = new RefreshTask(this, 18);
        this.playlistListener = new PlayerProgressListener(this, 5);
        MusicDataManager instance = MusicDataManager.getInstance();
        instance.addListener(this.musicListener);
        PlayerController.getInstance().addListener(this.playlistListener);
        if (this.stateListener == null) {
            this.stateListener = new ItemStateListener(this, 0);
            MusicDataManager instance2 = MusicDataManager.getInstance();
            ItemStateListener itemStateListener = this.stateListener;
            // Unlike musicListener, this one is added straight to the public playlistListeners
            // list instead of through addListener.
            instance2.playlistListeners.add(itemStateListener);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a binding already present, the whole lookup is skipped and the existing views are
        // reused.
        if (this.binding == null) {
            View root = inflater.inflate(R.layout.home_fragment, container, false);
            // i always holds the id currently being looked up, so when a lookup fails, the
            // exception names the first missing view; for example, if search_bar is absent, i
            // equals R.id.search_bar at the throw.
            int i = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(R.id.appBarLayout, root);
            if (appBarLayout != null) {
                i = R.id.search_bar;
                View searchBarView = ViewFinder.find(R.id.search_bar, root);
                if (searchBarView != null) {
                    ToolbarBinding searchBar = ToolbarBinding.bind(searchBarView);
                    i = R.id.song_recyclerview;
                    RecyclerView songsRecyclerView = (RecyclerView) ViewFinder.find(R.id.song_recyclerview, root);
                    if (songsRecyclerView != null) {
                        i = R.id.txtSearchCancel;
                        ImageView txtSearchCancel = (ImageView) ViewFinder.find(R.id.txtSearchCancel, root);
                        if (txtSearchCancel != null) {
                            i = R.id.txtSearchContent;
                            AppCompatEditText txtSearchContent = (AppCompatEditText) ViewFinder.find(R.id.txtSearchContent, root);
                            if (txtSearchContent != null) {
                                // Reached only when all five children were found; the layout root
                                // must be a CoordinatorLayout or this cast throws
                                // ClassCastException.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                this.binding = new HomeFragmentBinding(coordinatorLayout, appBarLayout, searchBar, songsRecyclerView, txtSearchCancel, txtSearchContent, 10);
                            }
                        }
                    }
                }
            }
            // A required child view was not found in the inflated layout
            if (this.binding == null) {
                // The message is a decoded prefix followed by the full resource name of id i,
                // resolved through the root view's resources.
                throw new NullPointerException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                .concat(root.getResources().getResourceName(i)));
            }
        }
        // INVISIBLE keeps the title's layout space while hiding it; the logo and the action button
        // are made visible instead.
        this.binding.searchBar.titleText.setVisibility(View.INVISIBLE);
        this.binding.searchBar.logoImage.setVisibility(View.VISIBLE);
        this.binding.searchBar.actionButton.setVisibility(View.VISIBLE);
        // These three listeners are set again on every onCreateView, including reuse of an
        // existing binding, so each call replaces the previous listener objects.
        this.binding.searchContent.setOnFocusChangeListener(new SearchFocusListener(this, 1));
        this.binding.searchBar.actionButton.setOnClickListener(new ViewClickListener(this, 0));
        this.binding.searchBar.searchButton.setOnClickListener(new ViewClickListener(this, 1));
        // Runs only the first time the adapter is null, so the fixed sections and loadCards(true)
        // are not repeated when the view is recreated.
        if (this.adapter == null) {
            this.adapter = new YoutubeMusicHomeAdapter(getContext(), this);
            RecyclerView recyclerView = this.binding.recyclerView;
            // The column count comes from resources, so it can differ by device configuration.
            int integer = getResources().getInteger(R.integer.grid_columns);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), integer));
            this.adapter.clickListener = new ActionHandler(this, 19);
            this.binding.recyclerView.setAdapter(adapter);
            loadCards(true);
            YoutubeMusicBean artistBean = new YoutubeMusicBean();
            artistBean.setTitle(getString(R.string.popular_artists));
            ArrayList arrayList = new ArrayList();
            // The mode flag chooses between ten cards built with the seven-argument constructor,
            // typed home_youtube_music_artist, and six cards built with the two-argument
            // constructor, typed home_youtube_artist. The section's data type follows the same
            // choice.
            if (MusicApplication.youtubeMusicMode) {
                // A single boxed zero is shared by all ten cards as their numeric field.
                Long l = 0L;
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg1), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.add_lyrics_country1), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg2), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg3), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg4), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg5), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.add), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_more_action), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_add_lyrics), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_more_action_active), "", l, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                // Each card's music type is set after the list is filled, so every card in the
                // section has the same type.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((CardBean) it.next()).setMusicType(YoutubeMusicBeanType.home_youtube_music_artist);
                }
                artistBean.setDataType(HomeMusicBeanType.youtube_music_artist);
            } else {
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.add_lyrics_country1)));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg1)));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(2132017574)));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg2)));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(2132017987)));
                arrayList.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.home_title_flagg3)));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((CardBean) it.next()).setMusicType(YoutubeMusicBeanType.home_youtube_artist);
                }
                artistBean.setDataType(HomeMusicBeanType.youtube_artist);
            }
            // The artist section goes to the adapter before the chart section is built and added.
            artistBean.setContents(arrayList);
            this.adapter.addItem(artistBean);
            YoutubeMusicBean chartBean = new YoutubeMusicBean();
            chartBean.setTitle(getString(R.string.chart));
            ArrayList chartCards = new ArrayList();
            String countryCode = MusicApplication.countryCode;
            List regionList = CardCatalog.regions;
            // The default key stays in place when the country code is empty or matches none of the
            // six cases.
            String cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Pick the chart entry for the current country
            if (!StringUtils.isEmpty(countryCode)) {
                char regionCase = 65535;
                int hashCode = countryCode.hashCode();
                if (hashCode != 2128) {
                    if (hashCode != 2331) {
                        if (hashCode != 2341) {
                            if (hashCode != 2475) {
                                if (hashCode != 2552) {
                                    if (hashCode == 2718 && countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        regionCase = 0;
                                    }
                                } else if (countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    regionCase = 4;
                                }
                            } else if (countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                regionCase = 2;
                            }
                        } else if (countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            regionCase = 5;
                        }
                    } else if (countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        regionCase = 3;
                    }
                } else if (countryCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    regionCase = 1;
                }
                // Maps each matched case to its own decoded key; the value 65535 reaches none of
                // these branches.
                if (regionCase == 0) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (regionCase == 1) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (regionCase == 2) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (regionCase == 3) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (regionCase == 4) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (regionCase == 5) {
                    cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // The subtitle uses the same six-way hash ladder on countryCode as cardKey, with
            // matching case numbers, but this copy has no emptiness check.
            String topTitle = getString(R.string.top100);
            String currentCountry = MusicApplication.countryCode;
            String subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Starts at 65535 so an unmatched country leaves the default subtitle in place.
            char subtitleCase = 65535;
            int countryHash = currentCountry.hashCode();
            if (countryHash != 2128) {
                if (countryHash != 2331) {
                    if (countryHash != 2341) {
                        if (countryHash != 2475) {
                            if (countryHash != 2552) {
                                if (countryHash == 2718 && currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    subtitleCase = 0;
                                }
                            } else if (currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                subtitleCase = 4;
                            }
                        } else if (currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            subtitleCase = 2;
                        }
                    } else if (currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        subtitleCase = 5;
                    }
                } else if (currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    subtitleCase = 3;
                }
            } else if (currentCountry.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                subtitleCase = 1;
            }
            if (subtitleCase == 0) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (subtitleCase == 1) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (subtitleCase == 2) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (subtitleCase == 3) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (subtitleCase == 4) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (subtitleCase == 5) {
                subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Only the first chart card depends on the country; the other two share the subtitle
            // string resource 2132017680.
            chartCards.add(new CardBean(cardKey, topTitle, subtitle));
            chartCards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.artist), getString(2132017680)));
            chartCards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(2132018007), getString(2132017680)));
            // All three chart cards are typed home_rank_top.
            Iterator it = chartCards.iterator();
            while (it.hasNext()) {
                ((CardBean) it.next()).setMusicType(YoutubeMusicBeanType.home_rank_top);
            }
            chartBean.setContents(chartCards);
            this.adapter.addItem(chartBean);
        }
        // Runs on every onCreateView, not only when the adapter is first built, until the adapter
        // reports finished.
        if (!this.adapter.finished) {
            this.adapter.startAnimation(null, false);
        }
        YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = this.adapter;
        // Fetches the first page only when neither a refresh nor a load is running, which avoids
        // overlapping requests; resetting nextPageToken to an empty string makes paging start
        // again from the first page.
        if (!youtubeMusicHomeAdapter.refreshing && !youtubeMusicHomeAdapter.loading) {
            youtubeMusicHomeAdapter.nextPageToken = "";
            youtubeMusicHomeAdapter.fetchPage(true);
        }
        Context context = getContext();
        // When offline, only the first item with data type favrite_music is rebound. For example,
        // with items [artist, chart, favrite_music], index 2 is notified and the loop stops there;
        // with no such item, nothing is notified.
        if (!NetworkUtils.isNetworkAvailable(context) && this.adapter != null) {
            int index = 0;
            while (true) {
                if (index >= this.adapter.items.size()) {
                    break;
                } else if (((YoutubeMusicBean) this.adapter.items.get(index)).getDataType() == HomeMusicBeanType.favrite_music) {
                    this.adapter.notifyItemChanged(index);
                    break;
                } else {
                    index++;
                }
            }
        }
        // Shows the bottom navigation each time this view is created; the event is logged only
        // when the selected tab is navigation_foryou.
        getMainActivity().setNavigationVisible(true);
        if (getMainActivity().binding.bottomNavigation.getSelectedItemId() == R.id.navigation_foryou) {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getMainActivity().updateNavigation();
        // When the binding is reused, this returns the same root view as the previous call.
        return this.binding.root;
    }

    /**
     * Undoes onCreate's registrations. The contains check guards the list removal, and the null
     * check covers the case where onCreate never created stateListener.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MusicDataManager.getInstance().removeListener(this.musicListener);
        MusicDataManager instance = MusicDataManager.getInstance();
        ItemStateListener itemStateListener = this.stateListener;
        if (itemStateListener != null) {
            ArrayList arrayList = instance.playlistListeners;
            if (arrayList.contains(itemStateListener)) {
                arrayList.remove(itemStateListener);
            }
        }
        PlayerController.getInstance().removeListener(this.playlistListener);
    }

    /**
     * Only calls super: binding and adapter are kept, so the next onCreateView reuses them and
     * skips inflation and the fixed sections.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
