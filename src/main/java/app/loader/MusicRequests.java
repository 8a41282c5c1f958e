/*
 * Builds request headers and a user agent for music requests, and starts background loads whose
 * results are delivered on the Android main thread. Each loader wraps a callable in a Single that
 * runs on the io scheduler, attaches error and success handlers with doOnError and doOnSuccess,
 * runs an ActionDispatcher in doFinally and subscribes with empty consumers. The outcome therefore
 * reaches the caller only through those handlers, and both loaders return before the work
 * finishes.
 */
package app.loader;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.util.ArrayMap;

import java.io.IOException;
import java.util.Collections;

import io.reactivex.rxjava3.functions.Consumer;
import app.background.TaskCallable;
import app.dispatch2.StringDecoder;
import app.dispatch.ActionDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.download.ResultHandler;
import headers.HeaderProvider;
import app.util2.CommonUtils;
import listeners.MusicDataCallback;
import app.pipe.PlaylistPipe;
import app.tasks.TaskCallback;
import app.util.AppPreferences;
import app.util.StringUtils;

public abstract class MusicRequests {
    /**
     * Tag used by CallbackDispatcher codes 0 to 4 when logging request outcomes.
     */
    public static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    // Token headers are only added when the stored values are not empty
    public static ArrayMap buildHeaders() throws IOException {
        // Provider headers go in first, so a later put under the same name replaces them; every
        // value is a one-element list, giving a map from header name to value list.
        ArrayMap headers = new ArrayMap<>();
        HeaderProvider.addHeaders(headers);
        headers.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Collections.singletonList(StringDecoder.decode(new byte[] {}, new byte[] {})));
        if (!StringUtils.isEmpty(AppPreferences.getToken())) {
            headers.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Collections.singletonList(AppPreferences.getToken()));
        }
        if (!CommonUtils.isEmptyString(AppPreferences.createSignedToken())) {
            headers.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Collections.singletonList(AppPreferences.createSignedToken()));
        }
        return headers;
    }

    public static String getUserAgent() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Runs BackgroundLoader mode 11 off the main thread and reports through CallbackDispatcher
     * codes 2 and 3, which forward the Throwable or the String result to the callback.
     */
    public static void fetchInitialData(final MusicDataCallback callback) {
        CompositeDisposable disposables = new CompositeDisposable();
        com.facebook.BackgroundLoader task = new com.facebook.BackgroundLoader(11);
        Single subscribed = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        CallbackDispatcher onError = new CallbackDispatcher(callback, 2);
        Consumer emptyAction = Functions.emptyConsumer();
        // Each stage pairs one real hook with an empty consumer, so the error and success handlers
        // sit in separate stages with no other effect.
        Single withError = observed.doOnSuccess(emptyAction).doOnError(onError);
        CallbackDispatcher onSuccess = new CallbackDispatcher(callback, 3);
        Single withSuccess = withError.doOnSuccess(onSuccess).doOnError(emptyAction);
        ActionDispatcher handler = new ActionDispatcher(12);
        // The empty error consumer in subscribe keeps a failure, already reported by doOnError,
        // from reaching RxJava's global error handler; ActionDispatcher 12 runs once the Single
        // succeeds, fails or is disposed.
        disposables.add(withSuccess.doFinally(handler).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Returns the PlaylistPipe at once while TaskCallable mode 10 runs with it on the io
     * scheduler, so callers get the pipe before the request has completed.
     */
    public static PlaylistPipe startRequest(final ResultHandler resultHandler, final String str) {
        final PlaylistPipe iterator = new PlaylistPipe(str, true);
        CompositeDisposable disposables = new CompositeDisposable();
        TaskCallable task = new TaskCallable(iterator, 10);
        Single subscribed = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        CallbackDispatcher onError = new CallbackDispatcher(resultHandler, 4);
        Consumer emptyAction = Functions.emptyConsumer();
        Single withError = observed.doOnSuccess(emptyAction).doOnError(onError);
        // Success goes to TaskCallback mode 2 together with the same pipe rather than through
        // CallbackDispatcher, while failures use code 4.
        TaskCallback onSuccess = new TaskCallback(2, resultHandler, iterator);
        Single withSuccess = withError.doOnSuccess(onSuccess).doOnError(emptyAction);
        ActionDispatcher handler = new ActionDispatcher(13);
        // ActionDispatcher 13 runs after the Single terminates or is disposed.
        disposables.add(withSuccess.doFinally(handler).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        return iterator;
    }

}
