/*
 * Shows the items behind one CardBean passed in the launching intent, along with a now-playing
 * bar. onCreate reads an integer type and the bean from the intent and connects a RecyclerView to
 * a CardListAdapter. It then builds a request string from a decoded prefix chosen by the type plus
 * the bean id, runs it through BackgroundArgLoader on the io scheduler, and passes the result on
 * the main thread to a TaskCallback that holds the adapter. playerListener is registered with the
 * PlayerController singleton in onCreate and removed in onDestroy, and refreshPlayingCard redraws
 * the bar from that controller's current bean and playing flag. Every view lookup goes through
 * findCachedView, which memoizes findViewById.
 */
package com.milatec.music.songer.player.andline.ui.temp;

import com.bumptech.glide.request.RequestOptions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.CallbackDispatcher;

import com.airbnb.lottie.BackgroundArgLoader;
import com.bumptech.glide.Glide;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import ads.core.BaseActivity;
import ads.core.PlayerProgressListener;

import app.ui.home.CardListAdapter;
import app.ui.home.PlayControlClickListener;
import app.ui.home.TempListClickListener;


import java.util.LinkedHashMap;

import app.loader.DataLoaders;
import app.loader.RefreshStopper;
import app.loader.ResultConsumer;

import app.player.PlayerController;

import runtime.AppRuntime;

import adapter.ListenerDispatcher;

import app.dispatch2.StringDecoder;

import app.tasks.TaskCallback;
import io.reactivex.rxjava3.internal.functions.Functions;


public final class TempListActivity extends BaseActivity {

    /**
     * Kept in a field so onDestroy can pass removeListener the same instance that onCreate added.
     */
    public final PlayerProgressListener playerListener =
            new PlayerProgressListener(this, 11);
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys are boxed view ids and values are the views. Only views that were found get stored, so
     * an id with no view is searched again on every call.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public CardListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_list);

        // Falls back to 1 when the extra is absent. The value goes to the adapter and also picks
        // which request prefix is used below.
        int type = getIntent().getIntExtra(this.EXTRA_TYPE, 1);
        // Required extra: its title and id are read below without a null check, so starting this
        // screen without the bean throws NullPointerException.
        CardBean bean = (CardBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ((TextView) this.findCachedView(R.id.toolbarTitle)).setText(bean.getTitle());
        this.adapter = new CardListAdapter(this, type);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, giving a vertically scrolling list.
        lm.setOrientation(1);
        ((RecyclerView) this.findCachedView(R.id.viewRecommend)).setLayoutManager(lm);
        ((RecyclerView) this.findCachedView(R.id.viewRecommend)).setAdapter(this.adapter);

        // pull-to-refresh is disabled on this screen
        ((SwipeRefreshLayout) this.findCachedView(R.id.swiperefresh)).setEnabled(false);
        ((SwipeRefreshLayout) this.findCachedView(R.id.swiperefresh)).setRefreshing(false);

        ((ImageView) this.findCachedView(R.id.loadPlaylistMore)).setOnClickListener(new TempListClickListener(this, 1));

        // now-playing bar
        this.findCachedView(R.id.rlplaying).setOnClickListener(new TempListClickListener(this, 0));
        ((ImageView) this.findCachedView(R.id.ivRelpay)).setOnClickListener(new PlayControlClickListener(3));
        ((ImageView) this.findCachedView(R.id.ivRenext)).setOnClickListener(new PlayControlClickListener(4));

        StringBuilder builder;
        // Type 1 takes the first prefix and any other value takes the second. Both then append the
        // bean id, so id 42 ends the request string in "42".
        if (type == 1) {
            builder = (new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))).append(bean.getId());
        } else {
            builder = (new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))).append(bean.getId());
        }

        // load the list for this card
        ListenerDispatcher aManager = new ListenerDispatcher(this, 15);
        CompositeDisposable disposables = new CompositeDisposable();
        CardListAdapter listAdapter = adapter;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(R.id.swiperefresh);
        String tag = DataLoaders.TAG;
        // findCachedView returns null when the layout has no such view, so the spinner is only
        // touched when present.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        BackgroundArgLoader request = new BackgroundArgLoader(9, this, builder.toString());
        // fromCallable defers the loader until subscription and runs it on an io thread, keeping
        // the work off the main thread.
        Single subscribed = Single.fromCallable(request).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Success and error are delivered on the main thread, because the callbacks below hold the
        // adapter and this activity.
        Single observed = subscribed.observeOn(mainScheduler);
        ResultConsumer errorConsumer = new ResultConsumer(aManager, 26);
        Consumer noOp = AppRuntime.NO_OP;
        // errorConsumer reacts to failure in this stage and resultCallback to success in the next
        // one. NO_OP fills the unused slot of each pair.
        Single withError = observed.doOnSuccess(noOp).doOnError(errorConsumer);
        TaskCallback resultCallback = new TaskCallback(1, listAdapter, aManager);
        Single withResult = withError.doOnSuccess(resultCallback).doOnError(noOp);
        RefreshStopper refreshStopper = new RefreshStopper(refreshLayout, 3);
        // doFinally runs RefreshStopper after either success or error. Both subscribe consumers
        // are empty, so a failure ends here instead of reaching RxJava's global error handler.
        disposables.add(withResult.doFinally(refreshStopper).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));

        adapter.clickListener = new CallbackDispatcher(this, 9);
        // Registering first and then calling refreshPlayingCard draws the bar from the
        // controller's state at once, rather than waiting for a player callback.
        PlayerController.getInstance().addListener(playerListener);
        refreshPlayingCard();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the controller from referring to playerListener, which was built with this
        // activity.
        PlayerController.getInstance().removeListener(playerListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up item acts as back. super still runs, and its result is returned for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls findViewById only until a lookup succeeds, then serves the view from viewCache.
     * Returns null when the id is not in the layout.
     */
    public final View findCachedView(int id) {
        Object cached = this.viewCache.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        } else {
            view = (View) cached;
        }

        return view;
    }


    /**
     * Shows the bar with the controller's current bean title, thumbnail and a play-state icon, or
     * hides it when the controller has no current bean.
     */
    public final void refreshPlayingCard() {
        if (PlayerController.getInstance().currentBean != null) {
            // 0 is View.VISIBLE. The else branch uses 8, View.GONE, so the hidden bar takes no
            // space.
            this.findCachedView(R.id.rlplaying).setVisibility(0);
            CardBean bean = PlayerController.getInstance().currentBean;
            // The icon resource depends only on the controller's playing flag.
            int id = PlayerController.getInstance().playing ? 2131755111 : 2131755119;
            ((ImageView) this.findCachedView(R.id.ivRelpay)).setImageResource(id);
            ((TextView) this.findCachedView(R.id.tvName)).setText(bean.getTitle());
            // The application context ties the Glide request to the app rather than to this
            // activity. The error image replaces the thumbnail when loading fails.
            Glide.with(this.getApplicationContext()).load(bean.getThumbnailUrl()).apply((new RequestOptions()).error(2131755218)).into((ImageView) this.findCachedView(R.id.ivCover));
        } else {
            this.findCachedView(R.id.rlplaying).setVisibility(8);
        }

    }

}
