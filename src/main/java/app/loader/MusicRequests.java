package app.loader;

import android.util.ArrayMap;

import java.io.IOException;
import java.util.Collections;

import actions.Action;
import app.background.TaskCallable;
import app.dispatch2.StringDecoder;
import completion.CompletionHandler;
import defaults.EmptyCallbacks;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.download.ResultHandler;
import headers.HeaderProvider;
import app.util2.CommonUtils;
import listeners.MusicDataCallback;
import mainthread.MainScheduler;
import observables.CallableObservable;
import observables.CallbackObservable;
import observables.HandledObservable;
import observables.ScheduledObservable;
import app.pipe.PlaylistPipe;
import scheduling.ObserveScheduler;
import schedulers.IoScheduler;
import app.tasks.TaskCallback;
import app.util.AppPreferences;
import app.util.StringUtils;

public abstract class MusicRequests {
    public static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    // Token headers are only added when the stored values are not empty
    public static ArrayMap buildHeaders() throws IOException {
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

    public static void fetchInitialData(final MusicDataCallback callback) {
        CompositeDisposable disposables = new CompositeDisposable();
        com.facebook.k_2 task = new com.facebook.k_2(11);
        ScheduledObservable subscribed = new CallableObservable(task).scheduleOn(IoScheduler.INSTANCE);
        ObserveScheduler mainScheduler = MainScheduler.get();
        ScheduledObservable observed = new ScheduledObservable(subscribed, mainScheduler, 0);
        CallbackDispatcher onError = new CallbackDispatcher(callback, 2);
        Action emptyAction = EmptyCallbacks.EMPTY_ACTION;
        CallbackObservable withError = new CallbackObservable(observed, emptyAction, onError);
        CallbackDispatcher onSuccess = new CallbackDispatcher(callback, 3);
        CallbackObservable withSuccess = new CallbackObservable(withError, onSuccess, emptyAction);
        CompletionHandler handler = new CompletionHandler(12);
        disposables.add(new HandledObservable(withSuccess, handler).subscribe());
    }

    public static PlaylistPipe startRequest(final ResultHandler resultHandler, final String str) {
        final PlaylistPipe iterator = new PlaylistPipe(str, true);
        CompositeDisposable disposables = new CompositeDisposable();
        TaskCallable task = new TaskCallable(iterator, 10);
        ScheduledObservable subscribed = new CallableObservable(task).scheduleOn(IoScheduler.INSTANCE);
        ObserveScheduler mainScheduler = MainScheduler.get();
        ScheduledObservable observed = new ScheduledObservable(subscribed, mainScheduler, 0);
        CallbackDispatcher onError = new CallbackDispatcher(resultHandler, 4);
        Action emptyAction = EmptyCallbacks.EMPTY_ACTION;
        CallbackObservable withError = new CallbackObservable(observed, emptyAction, onError);
        TaskCallback onSuccess = new TaskCallback(2, resultHandler, iterator);
        CallbackObservable withSuccess = new CallbackObservable(withError, onSuccess, emptyAction);
        CompletionHandler handler = new CompletionHandler(13);
        disposables.add(new HandledObservable(withSuccess, handler).subscribe());
        return iterator;
    }

}
