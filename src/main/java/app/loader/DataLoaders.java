/*
 * Builds RxJava Singles that run loader callables on the io scheduler and pass their results to
 * adapters, callbacks and views on the Android main thread, and also provides a blocking
 * remote-config fetch. The build* methods return a Single that has not been subscribed yet. Each
 * is chained as fromCallable, subscribeOn(io), observeOn(main), two doOnSuccess/doOnError stages
 * and a doFinally step, so the caller decides when the work starts and must handle errors. The
 * subscribe* methods build a similar chain from the app's SingleSubscribeWrapper and
 * SingleDoOnSuccess wrappers and subscribe at once with no-op consumers. fetchRemoteConfig walks a
 * chain of fallback GET requests and stores two extracted values in the shared static fields
 * remoteConfigFirst and remoteConfigSecond.
 */
package app.loader;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BaseCardAdapter;
import app.adapter.HomeCardAdapter;
import app.adapter.PlaylistSongAdapter;
import app.adapter.PlaylistAdapter;
import ads.core.ActivityHolder;
import app.background.TaskCallable;
import callbacks.ResultCallback;
import app.dispatch2.StringDecoder;
import app.dispatch.ActionDispatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import playback.events.ErrorLogger;
import media.extraction.ExtractionTask;
import app.format.FileSizeFormatter;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpResponse;
import http.RequestBuilder;
import http.SourceCallback;
import app.listener.CallbackDispatcher;
import logging.Logger;
import app.playlist.PlaylistDataCallback;
import runtime.AppRuntime;
import app.rx.SingleDoOnSuccess;
import app.rx.SingleFromCallable;
import app.rx.SingleSubscribeWrapper;
import app.tasks.TaskCallback;
import adapter.ListenerDispatcher;
import views.ViewVisibilityAction;

import com.airbnb.lottie.BackgroundArgLoader;
import com.facebook.BackgroundLoader;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.popping.player.base.extractor.exceptions.ParsingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Declared abstract and holding only static members, so callers use it through its static methods
 * and never through instances.
 */
public abstract class DataLoaders {

    /**
     * Each of these three constants is decoded once during class initialization, so an exception
     * from StringDecoder.decode would surface as an initialization error the first time
     * DataLoaders is touched.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Assigned only by fetchRemoteConfig, and only from a response that returned status 200. If
     * every request fails or returns another status, it keeps its previous value, which is empty
     * before the first successful fetch.
     */
    public static String remoteConfigFirst = "";

    /**
     * Written in the same branch as remoteConfigFirst, from the same response body but with a
     * different field key.
     */
    public static String remoteConfigSecond = "";

    // Runs a startup step off the main thread once subscribed.
    public static io.reactivex.rxjava3.core.Completable runTask(Runnable task) {
        // fromRunnable is lazy: the task runs on an io thread only when the Completable is
        // subscribed, and runs again on each further subscription.
        return io.reactivex.rxjava3.core.Completable.fromRunnable(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    // Runs a step on the main thread while the screen it is for still has a context (is attached).
    public static void post(Context context, Runnable task) {
        // With a null context the task is dropped, without running and without any error.
        if (context != null) {
            // Posting queues the task behind pending main-thread messages, so it runs later even
            // when post is itself called on the main thread.
            new android.os.Handler(context.getMainLooper()).post(task);
        }
    }

    /**
     * Starts loading immediately. FullScreenCallback runs on io with the application context and
     * adapter, and the wrapper delivers on the main thread to the stage holding
     * ListDispatchConsumer with the same adapter.
     */
    public static void subscribeFeed(Context applicationContext, PlaylistAdapter playlistAdapter) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new FullScreenCallback(applicationContext, playlistAdapter, 0)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ListDispatchConsumer(playlistAdapter, 3), 1);

        // Both consumers passed to subscribe are Functions.emptyConsumer, so success values and
        // errors reaching the end are discarded rather than sent to RxJava's global error handler.
        // The disposable goes into a local CompositeDisposable that is not returned, so callers
        // hold no handle to cancel the load.
        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(11), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Returns a cold Single: AdLoadCallback runs on io only once subscribed. ErrorLogger(9)
     * observes a failure, ResultConsumer with the listener dispatcher observes a success on the
     * main thread, and ActionDispatcher(29) runs on success, error or disposal.
     */
    public static Single buildCardObservable(CardBean cardBean, ListenerDispatcher listenerDispatcher) {
        Single observableMap = Single.fromCallable(new AdLoadCallback(cardBean, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnError only observes the error and still passes it to the subscriber. The subscriber
        // must therefore supply an error handler, or RxJava reports the error to its global
        // handler; this holds for every build* method here.
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(9));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(listenerDispatcher, 10)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(29));
    }

    /**
     * Same immediate shape as subscribeFeed, but both wrapper stages hold ErrorLogger instances,
     * so no adapter or callback in this method receives the loaded value.
     */
    public static void subscribeCard(CardBean cardBean) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single compositeDisposable2 = new SingleSubscribeWrapper(new SingleFromCallable(new AdLoadCallback(cardBean, 0)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(compositeDisposable2, new ErrorLogger(4), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(5), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * The failure and the success both reach ResultConsumer instances built on the same
     * PlaylistDataCallback with different codes, so that callback hears of either outcome.
     */
    public static Single buildItemSource(PlaylistDataCallback playlistDataCallback) {
        Single observableMap = Single.fromCallable(new BackgroundLoader(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ResultConsumer(playlistDataCallback, 2));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(playlistDataCallback, 3)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(27));
    }

    /**
     * Same shape as buildItemSource, except that HomeListLoader runs on io with the given context
     * instead of a BackgroundLoader.
     */
    public static Single buildContextSource(Context context, PlaylistDataCallback playlistDataCallback) {
        Single observableMap = Single.fromCallable(new HomeListLoader(context, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ResultConsumer(playlistDataCallback, 21));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(playlistDataCallback, 22)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(6));
    }

    /**
     * Differs from buildContextSource only in the numbers handed to HomeListLoader, the two
     * ResultConsumer stages and ActionDispatcher.
     */
    public static Single buildPagedSource(Context context, PlaylistDataCallback playlistDataCallback) {
        Single observableMap = Single.fromCallable(new HomeListLoader(context, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ResultConsumer(playlistDataCallback, 14));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(playlistDataCallback, 15)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(2));
    }

    /**
     * Starts at once: BackgroundLoader runs on io, and the result stage holds ListDispatchConsumer
     * with the playlist adapter.
     */
    public static void subscribeRecent(PlaylistAdapter playlistAdapter) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new BackgroundLoader(7)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ListDispatchConsumer(playlistAdapter, 8), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(21), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * On success, CallbackDispatcher with the activity holder receives the value on the main
     * thread. Failures only pass ErrorLogger before reaching the subscriber.
     */
    public static Single buildSearchSource(ActivityHolder activityHolder) {
        Single observableMap = Single.fromCallable(new BackgroundLoader(5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(20));
        observableZip = observableZip.doOnSuccess(new CallbackDispatcher(activityHolder, 0)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(5));
    }

    /**
     * Both wrapper stages hold ResultConsumer instances on the same listener dispatcher, so unlike
     * subscribeCard the outcome reaches a listener, while the final subscriber still ignores it.
     */
    public static void subscribeProfile(ListenerDispatcher listenerDispatcher) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new BackgroundLoader(2)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ResultConsumer(listenerDispatcher, 6), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ResultConsumer(listenerDispatcher, 7), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * TaskCallback receives the text view and context and sees the loaded value after observeOn,
     * that is on the main thread, where Android requires view updates.
     */
    public static Single buildTextBinding(Context context, TextView textView) {
        Single observableMap = Single.fromCallable(new HomeListLoader(context, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(3));
        observableZip = observableZip.doOnSuccess(new TaskCallback(0, textView, context)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(26));
    }

    /**
     * BackgroundArgLoader receives the context and playlist bean and runs on io.
     * ListDispatchConsumer with the home card adapter then sees the result on the main thread.
     */
    public static Single buildPlaylistSource(Context context, PlaylistBean playlistBean, HomeCardAdapter homeCardAdapter) {
        Single observableMap = Single.fromCallable(new BackgroundArgLoader(6, context, playlistBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(2));
        observableZip = observableZip.doOnSuccess(new ListDispatchConsumer(homeCardAdapter, 0)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(25));
    }

    /**
     * Starts at once with HomeListLoader on io. Both wrapper stages hold ResultConsumer instances
     * on the given callback, with codes 8 and 9.
     */
    public static void subscribeArtist(Context context, ResultCallback resultCallback) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new HomeListLoader(context, 2)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ResultConsumer(resultCallback, 8), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ResultConsumer(resultCallback, 9), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Same shape as subscribeArtist, but the work is a BackgroundLoader, so no context is needed.
     */
    public static void subscribeAlbum(ResultCallback resultCallback) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new BackgroundLoader(6)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ResultConsumer(resultCallback, 19), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ResultConsumer(resultCallback, 20), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * On success, ResultConsumer with the source callback sees the value on the main thread; on
     * failure only ErrorLogger sees it before the subscriber does.
     */
    public static Single buildDownloadSource(SourceCallback sourceCallback) {
        Single observableMap = Single.fromCallable(new BackgroundLoader(8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(25));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(sourceCallback, 25)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(8));
    }

    /**
     * Starts at once: PlaylistCallable reads from the playlist bean on io, and the stage holding
     * ListDispatchConsumer with the card adapter runs on the main thread.
     */
    public static void subscribePlaylist(PlaylistBean playlistBean, BaseCardAdapter baseCardAdapter) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new PlaylistCallable(playlistBean, 1)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ListDispatchConsumer(baseCardAdapter, 6), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(17), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * The refresh indicator is switched off when this method is called, before any subscription
     * exists. AdTracker gets the id and refresh flag, and RefreshStopper receives the layout for
     * doFinally.
     */
    public static Single buildRefreshSource(boolean refresh, Long id, PlaylistSongAdapter homeCardAdapter2, SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout is accepted; only the indicator update is skipped here.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        Single observableMap = Single.fromCallable(new AdTracker(0, id, refresh)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(10));
        observableZip = observableZip.doOnSuccess(new ListDispatchConsumer(homeCardAdapter2, 2)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new RefreshStopper(swipeRefreshLayout, 0));
    }

    /**
     * The indicator is turned on and styled as soon as this method is called, so it shows from
     * this point even if the Single is subscribed later. RefreshStopper is handed the same layout
     * in doFinally, which runs on success, error or disposal.
     */
    public static Single buildRefreshableSource(ExtractionTask extractionTask, BaseCardAdapter baseCardAdapter, boolean refresh, SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
            // raw color resource ids
            swipeRefreshLayout.setColorSchemeResources(2131099812, 2131099782);
            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(2131100239);
        }

        Single observableMap = Single.fromCallable(new AdTracker(1, extractionTask, refresh)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(15));
        observableZip = observableZip.doOnSuccess(new ListDispatchConsumer(baseCardAdapter, 5)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new RefreshStopper(swipeRefreshLayout, 1));
    }

    /**
     * The view is made visible at build time. TaskCallable with the extraction task loads on io,
     * and ViewVisibilityAction with the same view runs in doFinally once the Single ends.
     */
    public static Single buildVisibleSource(ExtractionTask extractionTask, BaseCardAdapter baseCardAdapter, View view) {
        if(view != null)
            view.setVisibility(View.VISIBLE);

        Single observableMap = Single.fromCallable(new TaskCallable(extractionTask, 8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(23));
        observableZip = observableZip.doOnSuccess(new ListDispatchConsumer(baseCardAdapter, 10)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ViewVisibilityAction(view));
    }

    /**
     * Same shape as buildDownloadSource, with a different BackgroundLoader code and a different
     * ResultConsumer code on the given source callback.
     */
    public static Single buildSyncSource(SourceCallback sourceCallback) {
        Single observableMap = Single.fromCallable(new BackgroundLoader(4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Single observableZip = observableMap.doOnSuccess(AppRuntime.emptyConsumer).doOnError(new ErrorLogger(19));
        observableZip = observableZip.doOnSuccess(new ResultConsumer(sourceCallback, 18)).doOnError(AppRuntime.emptyConsumer);
        return observableZip.doFinally(new ActionDispatcher(4));
    }

    // Tries the primary source first and falls back to other sources on a non-200 status or an error.
    public static String fetchRemoteConfig() throws ParsingException, IOException {
        // Stays empty unless some response with status 200 is parsed, so an empty result can mean
        // that no source answered 200.
        String deviceInfo = "";
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).concat(""));
        HttpClientBuilder builder = new HttpClientBuilder();
        // One client with a five-second timeout setting is shared by every request below,
        // including the ones in the catch blocks.
        builder.timeout(5L, TimeUnit.SECONDS);
        HttpClient okHttpClient = builder.build();
        try {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestBuilder.get();
            // execute returns the response directly, so this method blocks its caller until each
            // request finishes and belongs on a background thread such as the io scheduler.
            HttpResponse response = okHttpClient.newCall(requestBuilder.build()).execute();
            if (response.code() == 200) {
                String html = response.body().string();
                // Each extractField call parses the same body again with parseBody. The three
                // values use different keys and are assigned in order, so an exception in a later
                // call leaves the earlier fields already updated.
                deviceInfo = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteConfigFirst = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteConfigSecond = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceInfo);
            } else {
                // Any non-200 status from the first source, for example 503, moves on to the
                // second source without throwing.
                RequestBuilder remoteConfigRequest = new RequestBuilder();
                remoteConfigRequest.url(StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteConfigRequest.get();
                HttpResponse remoteConfigResponse = okHttpClient.newCall(remoteConfigRequest.build()).execute();
                if (remoteConfigResponse.code() == 200) {
                    String remoteConfigResponseBody = remoteConfigResponse.body().string();
                    deviceInfo = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(remoteConfigResponseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteConfigFirst = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(remoteConfigResponseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteConfigSecond = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(remoteConfigResponseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The third source is tried only after both earlier sources answered with a
                    // non-200 status. If it also returns another status, nothing is assigned and
                    // the method returns deviceInfo unchanged.
                    RequestBuilder fallbackRequest = new RequestBuilder();
                    fallbackRequest.url(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackRequest.get();
                    HttpResponse fallbackResponse = okHttpClient.newCall(fallbackRequest.build()).execute();
                    if (fallbackResponse.code() == 200) {
                        String responseBody = fallbackResponse.body().string();
                        deviceInfo = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        remoteConfigFirst = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        remoteConfigSecond = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }catch (Exception error){
            // Any exception in the try block, whether from the first, second or third request or
            // from parsing, lands here, so a throw on the third source still leads to the fourth
            // request below.
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
            try{
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                RequestBuilder request = new RequestBuilder();
                request.url(StringDecoder.decode(new byte[]{}, new byte[]{}));
                request.get();
                // A throw here moves on to the last source. For example, first non-200, second
                // non-200, third throws and fourth throws gives five requests in total.
                HttpResponse response = okHttpClient.newCall(request.build()).execute();
                if(response.code() == 200) {
                    String html = response.body().string();
                    deviceInfo = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteConfigFirst = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteConfigSecond = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(html), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceInfo);
                }
            }catch (Exception error2){
                // This last attempt has no catch of its own, so an IOException or other exception
                // from it propagates to the caller, as the throws clause allows.
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), error2);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                RequestBuilder request = new RequestBuilder();
                request.url(StringDecoder.decode(new byte[]{}, new byte[]{}));
                request.get();
                HttpResponse response = okHttpClient.newCall(request.build()).execute();
                // A non-200 status here ends the method without throwing, returning whatever
                // deviceInfo holds at this point.
                if(response.code() == 200){
                    String responseBody = response.body().string();
                    deviceInfo = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceInfo);
                    remoteConfigFirst = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteConfigSecond = FileSizeFormatter.extractField(FileSizeFormatter.parseBody(responseBody), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The returned value is the field extracted from the last 200 response parsed;
        // remoteConfigFirst and remoteConfigSecond carry the other two values as side effects.
        return deviceInfo;
    }

    /**
     * Same immediate shape as subscribeCard, with AdLoadCallback code 1 and ErrorLogger codes 7
     * and 8. It starts at once, and the caller gets nothing back to cancel it.
     */
    public static void subscribeCardDetails(CardBean cardBean) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single compositeDisposable2 = new SingleSubscribeWrapper(new SingleFromCallable(new AdLoadCallback(cardBean, 1)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(compositeDisposable2, new ErrorLogger(7), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(8), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * BackgroundArgLoader receives the list and id and runs on io. Both wrapper stages hold
     * ErrorLogger instances and the final consumers drop everything, so any use of the list and id
     * happens inside the loader.
     */
    public static void subscribeTrackList(ArrayList arrayList, Long id) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single singleSubscribeWrapper = new SingleSubscribeWrapper(new SingleFromCallable(new BackgroundArgLoader(7, arrayList, id)).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread(), 0);
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSubscribeWrapper, new ErrorLogger(12), 1);

        compositeDisposable.add(new SingleDoOnSuccess(singleDoOnSuccess, new ErrorLogger(13), 0).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }
}
