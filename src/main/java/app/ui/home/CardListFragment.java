/*
 * Fragment showing a card list, loaded off the main thread, with an optional native ad slot above
 * it. onCreateView builds the view bindings and then branches on mode. Mode 0 queues adListener in
 * NativeAdManager's adQueue, shows the ad through refreshAdView and routes clicks to
 * ActionHandler; any other mode hides the ad slot and uses ListenerDispatcher. The data comes from
 * an RxJava Single that runs LocalListLoader on the io scheduler and delivers the result to the
 * adapter on the main thread. onDestroyView and onResume touch the ad state only in mode 0.
 */
package app.ui.home;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adapter.ListenerDispatcher;
import ads.ActionHandler;
import ads.NativeAdManager;
import app.adapter.BaseCardAdapter;
import app.databinding.HeaderItemBinding;
import app.databinding.text.AppTaskHandler;
import app.dispatch2.CompactBinding;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import app.loader.RefreshStopper;
import app.loader.RefreshSuccessConsumer;
import app.loader.ResultConsumer;
import network.NetworkUtils;
import app.player.ui.BaseFragment;
import runtime.AppRuntime;
import app.search.EmptyCheckCallback;
import views.ViewFinder;
import app.task.CardDetailBinding;
import app.util.AppPreferences;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class CardListFragment extends BaseFragment {
    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    public BaseCardAdapter adapter;
    public CompactBinding binding;
    /**
     * Native ad layout binding, inflated once and kept across view recreations, because
     * onCreateView only inflates it while it is null.
     */
    public CardDetailBinding adBinding;
    /**
     * The same instance is added to adQueue in onCreateView and removed in onDestroyView, so the
     * removal matches the registration.
     */
    public final EmptyCheckCallback adListener = new EmptyCheckCallback(this, 2);
    /**
     * Fixed at construction; 0 enables ad handling and the ActionHandler click path.
     */
    public final int mode;

    public CardListFragment(int i) {
        this.mode = i;
    }

    // shows the loaded native ad while the limit and the network allow it
    public final void refreshAdView() {
        // Needs binding, so it may only run after onCreateView. The checks run in order. With no
        // loaded ad, the slot is hidden and its children cleared. Reaching the remote max show
        // count (e.g. max 3, count 3), or having no connection, only hides the slot and leaves
        // earlier ad views in it. A loaded ad of another type changes nothing.
        if (NativeAdManager.getInstance().fallbackLoader == null || NativeAdManager.getInstance().fallbackLoader.loadedAd == null) {
            this.binding.adContainer.setVisibility(8);
            this.binding.adContainer.removeAllViews();
        } else if (AppPreferences.getCount() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
            this.binding.adContainer.setVisibility(8);
        } else if (!NetworkUtils.isConnected(getContext())) {
            this.binding.adContainer.setVisibility(8);
        } else if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof NativeAd) {
            NativeAdManager.getInstance().populateSmallAd(this.binding.adContainer, (NativeAd) NativeAdManager.getInstance().fallbackLoader.loadedAd);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = LayoutInflater.from(getContext()).inflate(2131558835, (ViewGroup) null, false);
        // i follows the id currently being looked up, so the exception at the end names the
        // missing view.
        int i = 2131361885;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131361885, inflate);
        if (frameLayout != null) {
            i = 2131362595;
            View headerView = ViewFinder.findChildViewById(2131362595, inflate);
            if (headerView != null) {
                HeaderItemBinding headerBinding = HeaderItemBinding.bind(headerView);
                i = 2131363649;
                View listView = ViewFinder.findChildViewById(2131363649, inflate);
                if (listView != null) {
                    AppTaskHandler listBinding = AppTaskHandler.bindRecyclerView(listView);
                    // Binds the root, ad container, header and list together; variant 10 is read
                    // back when the root is returned.
                    this.binding = new CompactBinding((LinearLayoutCompat) inflate, frameLayout, headerBinding, listBinding, 10);
                    // Labeled block: a complete lookup breaks out to continue setup, and any
                    // missing ad child falls through to the throw. When adBinding already exists,
                    // the block is skipped.
                    inflateAd:
                    {
                        if (this.adBinding == null) {
                            View inflate2 = layoutInflater.inflate(2131558438, (ViewGroup) null, false);
                            int i3 = 2131361883;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131361883, inflate2);
                            if (textView != null) {
                                i3 = 2131361884;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131361884, inflate2);
                                if (textView2 != null) {
                                    i3 = 2131361890;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131361890, inflate2);
                                    if (textView3 != null) {
                                        i3 = 2131361891;
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131361891, inflate2);
                                        if (imageView != null) {
                                            i3 = 2131361894;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131361894, inflate2);
                                            if (constraintLayout != null) {
                                                i3 = 2131361897;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(2131361897, inflate2);
                                                if (textView4 != null) {
                                                    // The inflated root is itself the NativeAdView and
                                                    // fills two slots of CardDetailBinding.
                                                    NativeAdView nativeAdView = (NativeAdView) inflate2;
                                                    i3 = 2131363603;
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(2131363603, inflate2);
                                                    if (linearLayoutCompat != null) {
                                                        this.adBinding = new CardDetailBinding(nativeAdView, textView, textView2, textView3, imageView, constraintLayout, textView4, nativeAdView, linearLayoutCompat);
                                                        break inflateAd;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate2.getResources().getResourceName(i3)));
                        }
                    }
                    getContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    // 1 is LinearLayoutManager.VERTICAL; listBinding holds the RecyclerView as
                    // second and the SwipeRefreshLayout as third.
                    layoutManager.setOrientation(1);
                    ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setLayoutManager(layoutManager);
                    int i4 = this.mode;
                    if (i4 == 0) {
                        this.adapter = new CardListAdapter(getContext(), i4);
                        // adListener is queued before the first refreshAdView, which then shows
                        // any ad that is already loaded.
                        NativeAdManager.getInstance().adQueue.add(this.adListener);
                        refreshAdView();
                        ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setAdapter(this.adapter);
                        // CardListAdapter passes clickListener to each holder when it creates it,
                        // so rows created before this assignment would not get it.
                        this.adapter.clickListener = new ActionHandler(this, 27);
                    } else {
                        // Outside mode 0, the ad slot is hidden for good: adListener is never
                        // queued, and onResume skips refreshAdView.
                        this.binding.adContainer.setVisibility(8);
                        CardListAdapter fullScreenCallback = new CardListAdapter(getContext(), i4);
                        this.adapter = fullScreenCallback;
                        ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setAdapter(fullScreenCallback);
                        this.adapter.clickListener = new ListenerDispatcher(this, 20);
                    }
                    // This callback is shared by the error hook and the success consumer of the
                    // load below.
                    ListenerDispatcher refreshListener = new ListenerDispatcher(this, 14);
                    CompositeDisposable disposables = new CompositeDisposable();
                    Context context = getContext();
                    BaseCardAdapter baseCardAdapter = this.adapter;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third;
                    String loaderTag = DataLoaders.remoteConfigFirst;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // noOp fills one success hook and one error hook. LocalListLoader runs with
                    // mode and context on an io thread, and results are observed on the main
                    // thread. Success goes to RefreshSuccessConsumer with the adapter, callback
                    // and swipe layout; errors go to ResultConsumer; RefreshStopper runs after
                    // either outcome. The empty subscribe consumers end an error without
                    // rethrowing it. After subscribing, the swipe layout is set to not refreshing
                    // and disabled, so pulling down does not reload.
                    Consumer errorConsumer = AppRuntime.noOp;
                    // builds the load pipeline for this mode and keeps its subscription
                    disposables.add(Single.fromCallable(new com.airbnb.lottie.LocalListLoader(i4, context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(errorConsumer).doOnError(new ResultConsumer(refreshListener, 27)).doOnSuccess(new RefreshSuccessConsumer(baseCardAdapter, refreshListener, swipeRefreshLayout)).doOnError(errorConsumer).doFinally(new RefreshStopper(swipeRefreshLayout, 4)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                    ((SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third).setRefreshing(false);
                    ((SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third).setEnabled(false);
                    CompactBinding compactBinding = this.binding;
                    LinearLayoutCompat rootView;
                    // Variant 10 takes the default branch; both branches return the same root cast
                    // to LinearLayoutCompat.
                    switch (compactBinding.variant) {
                        case 9:
                            rootView = (LinearLayoutCompat) compactBinding.root;
                            break;
                        default:
                            rootView = (LinearLayoutCompat) compactBinding.root;
                            break;
                    }
                    return rootView;
                }
            }
        }
        // Reached when the frame, header or list view is missing; i holds the first missing id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Mirrors the add in onCreateView under the same mode check, so the queue only loses what
        // this fragment added.
        if (this.mode == 0) {
            NativeAdManager.getInstance().adQueue.remove(this.adListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad state is checked again on each resume, because the show count and connectivity
        // can change while the fragment is paused.
        if (this.mode == 0) {
            refreshAdView();
        }
    }
}
