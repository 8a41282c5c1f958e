/*
 * Shows one artist's detail screen. onCreate reads the artist from the fragment arguments and
 * registers listeners with the music data manager and the player controller, and onDestroy removes
 * them. onCreateView binds the layout once, then loads the artist's sections on an io thread and
 * hands the results to dispatcher callbacks on the main thread. The play button queues the first
 * audio section held by the adapter. onStart changes the window's system UI flags and status bar
 * color after saving the old flags, and restoreSystemUi puts them back on stop or on back
 * navigation.
 */
package app.detail;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.MusicArtistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import app.adapter.HeaderAdapter;
import ads.NativeAdManager;
import analytics.EventLogger;
import adapter.ListenerDispatcher;
import adapter.RefreshTask;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import databinding.ArtistBinding;
import app.dispatch.ActionDispatcher;
import ads.core.PlayerProgressListener;
import app.loader.CallbackDispatcher;
import app.loader.MusicLoadTask;
import app.loader.YouTubeParser;
import logging.Logger;
import app.player.PlayerController;
import scroll.ScrollHandler;
import app.player.ui.BaseFragment;
import display.DimensionUtils;
import views.ViewFinder;

import java.util.Iterator;

/**
 * The adapter, artist and binding are public fields, and this fragment is passed into the
 * constructors of the listener and dispatcher objects it creates.
 */
public class ArtistFragment extends BaseFragment implements View.OnClickListener {
    public static final int ZERO = 0;
    public HeaderAdapter adapter;
    public ArtistBean artist;
    /**
     * Holds the artist-load subscription so that onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public ArtistBinding binding;
    /**
     * Filled in onStart before the flags are changed, and written back by restoreSystemUi, so a
     * restore only brings back real flags after onStart has run.
     */
    public int savedUiVisibility;
    public PlayerProgressListener queueListener;
    public RefreshTask playerListener;

    /**
     * Undoes onStart's window changes by writing back the saved flags and resetting the status bar
     * color from a resource. It runs from onStop and from the back click, and a second call writes
     * the same values again.
     */
    public final void restoreSystemUi() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
        getActivity().getWindow().setStatusBarColor(getContext().getColor(2131100238));
    }

    /**
     * Static entry point that passes the fragment explicitly and delegates to applyArtist.
     */
    public static void bindArtist(ArtistFragment fragment, MusicArtistBean artistBean) {
        applyArtist(fragment, artistBean);
    }

    /**
     * Loads the thumbnail center-cropped with 4dp rounded corners and shows a placeholder until it
     * arrives. A failed load is logged and caught, so the play button update below still runs.
     */
    public static void applyArtist(ArtistFragment fragment, MusicArtistBean artistBean) {
        try {
            ((RequestBuilder) Glide.with(fragment.getContext())
                    .load(artistBean.getThumbnail())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f))))
                    .placeholder(2131755009))
                    .into(fragment.binding.thumbnail);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        // The play button is only shown when the artist has an audio section
        if (artistBean.getContents() != null) {
            // Example: with contents [video, audio], the loop stops at the second entry and the
            // button becomes visible. When contents is null, the visibility is left as it was.
            boolean hasAudio = false;
            Iterator<YoutubeMusicBean> it = artistBean.getContents().iterator();
            while (it.hasNext()) {
                if (it.next().getMusicType() == YoutubeMusicBeanType.audio) {
                    hasAudio = true;
                    break;
                }
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            fragment.binding.playButton.setVisibility(hasAudio ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Back click. The window is restored before the host handles back, so the next screen gets
        // the saved flags and the resource color.
        if (view.getId() == 2131362718) {
            restoreSystemUi();
            getHostActivity().onBackPressed();
            return;
        }
        // Play click. Only the first audio section in the adapter is used. Its contents are queued
        // from index 0, and its first item is recorded and logged, which needs that list to be
        // non-empty.
        if (view.getId() == 2131362467) {
            HeaderAdapter headerAdapter = this.adapter;
            if (headerAdapter != null && headerAdapter.items != null) {
                Iterator<YoutubeMusicBean> it = this.adapter.items.iterator();
                while (it.hasNext()) {
                    YoutubeMusicBean next = it.next();
                    if (next.getMusicType() == YoutubeMusicBeanType.audio) {
                        PlayerController.getInstance().lastKeyword = next.getTitle();
                        PlayerController.getInstance().setQueue(0, next.getContents());
                        MusicDataManager.getInstance().recordMusicClick(next.getContents().get(0));
                        // Redraws every row after the queue changes.
                        this.adapter.notifyDataSetChanged();
                        EventLogger.logKeyValueEvent(next.getContents().get(0).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getHostActivity().showPlayer();
                        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new CallbackAdapter(0));
                        break;
                    }
                }
            }
            // Logged on every play click, including when the adapter is null or holds no audio
            // section.
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without arguments, so the caller
        // must always supply the serialized artist.
        this.artist = (ArtistBean) requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered here and removed in onDestroy, so these listeners live for the whole fragment
        // rather than only for its view.
        this.playerListener = new RefreshTask(this, 14);
        MusicDataManager.getInstance().addListener(this.playerListener);
        this.queueListener = new PlayerProgressListener(this, 2);
        PlayerController.getInstance().addListener(this.queueListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is built only once. onDestroyView leaves it in place, so a recreated view
        // returns the same hierarchy.
        if (this.binding == null) {
            View inflate = layoutInflater.inflate(2131558818, viewGroup, false);
            // i always holds the id being looked up, so the exception below can name the first
            // view that is missing.
            int i = 2131362325;
            bound:
            {
                AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(2131362325, inflate);
                if (appBarLayout != null) {
                    i = 2131362386;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131362386, inflate);
                    if (recyclerView != null) {
                        i = 2131362420;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(2131362420, inflate);
                        if (linearLayoutCompat != null) {
                            i = 2131362466;
                            ImageView imageView = (ImageView) ViewFinder.find(2131362466, inflate);
                            if (imageView != null) {
                                i = 2131362467;
                                ImageView imageView2 = (ImageView) ViewFinder.find(2131362467, inflate);
                                if (imageView2 != null) {
                                    i = 2131362596;
                                    TextView textView = (TextView) ViewFinder.find(2131362596, inflate);
                                    if (textView != null) {
                                        i = 2131363352;
                                        TextView textView2 = (TextView) ViewFinder.find(2131363352, inflate);
                                        if (textView2 != null) {
                                            i = 2131363533;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(2131363533, inflate);
                                            if (swipeRefreshLayout != null) {
                                                i = 2131363600;
                                                Toolbar toolbar = (Toolbar) ViewFinder.find(2131363600, inflate);
                                                if (toolbar != null) {
                                                    // Every lookup succeeded. Wrap the views in the
                                                    // binding and attach the click, navigation and
                                                    // app-bar offset listeners.
                                                    this.binding = new ArtistBinding((CoordinatorLayout) inflate, appBarLayout, recyclerView, linearLayoutCompat, imageView, imageView2, textView, textView2, swipeRefreshLayout, toolbar);
                                                    imageView2.setOnClickListener(this);
                                                    this.binding.playButton.setClickable(false);
                                                    // The grid's column count comes from an integer
                                                    // resource.
                                                    this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));
                                                    this.binding.toolbar.setNavigationOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 9));
                                                    this.binding.appBar.addOnOffsetChangedListener(new ScrollHandler(this, 1));
                                                    break bound;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The message ends with the resource
                // name of id i.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            }
        }
        HeaderAdapter current = this.adapter;
        // Loads only when there is no adapter yet or its list is empty. Otherwise the data already
        // loaded is shown again without a new request.
        if (current == null || current.items.size() == 0) {
            if (this.binding.recyclerView != null) {
                this.binding.refreshLayout.setColorSchemeResources(2131099812, 2131099782);
                this.binding.refreshLayout.setProgressBackgroundColorSchemeResource(2131100239);
            }
            // The spinner is shown right away. The dispatcher callbacks and the finally action run
            // after the load ends.
            this.binding.refreshLayout.setRefreshing(true);
            YouTubeParser youtubeHelper = new YouTubeParser();
            String key = this.artist.getKey();
            ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this, 8);
            // A callable over the parser and the artist key. Single.fromCallable runs it on the io
            // scheduler, and its result or error is passed to listenerDispatcher through two
            // CallbackDispatcher instances.
            MusicLoadTask musicLoadTask = new MusicLoadTask(youtubeHelper, key, 3);
            // Load the artist's sections asynchronously
            disposables.add(Single.fromCallable(musicLoadTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(Functions.emptyConsumer()).doOnError(new CallbackDispatcher(listenerDispatcher, 17)).doOnSuccess(new CallbackDispatcher(listenerDispatcher, 18)).doOnError(Functions.emptyConsumer()).doFinally(new ActionDispatcher(20)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        } else {
            // Data is already present, so only a redraw is needed.
            this.adapter.notifyDataSetChanged();
        }
        // Because the binding is cached, this is the same root view on every call after the first.
        return this.binding.root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because this listener is only set in onCreate.
        if (this.playerListener != null) {
            MusicDataManager.getInstance().removeListener(this.playerListener);
        }
        // Removes the queue listener added in onCreate, so the player controller no longer reaches
        // this fragment.
        PlayerController.getInstance().removeListener(this.queueListener);
        // Cancels a load that is still running so its callbacks do not reach a destroyed fragment.
        this.disposables.dispose();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Nothing is released here. The binding and adapter outlive the view for reuse in
        // onCreateView.
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        View decorView = getActivity().getWindow().getDecorView();
        // Saved before overwriting so that onStop can restore it.
        this.savedUiVisibility = decorView.getSystemUiVisibility();
        // Fixed flags and a zero status bar color for as long as the fragment is started.
        decorView.setSystemUiVisibility(1280);
        getActivity().getWindow().setStatusBarColor(0);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        // Restores the window whenever the fragment stops, including when another screen covers
        // it.
        restoreSystemUi();
    }
}
