package app.rx;


import com.facebook.appevents.h_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import cancel.ActionCancellable;
import cancel.TrackedCancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.ResultObserver;
import runtime.AppRuntime;

public final class SingleFromCallable extends h_2 {
        public final Callable callable;

        public SingleFromCallable(Callable callable) {
            this.callable = callable;
        }

        @Override
        public final void f(ResultObserver observer) {
            Runnable scheduler = AppRuntime.defaultAction;
            TrackedCancellable cancellable = new ActionCancellable(scheduler);
            observer.onSubscribe(cancellable);
            if (!cancellable.isDisposed()) {
                try {
                    Object value = this.callable.call();
                    Objects.requireNonNull(value, "The callable returned a null value");
                    if (!cancellable.isDisposed()) {
                        observer.onSuccess(value);
                    }
                    return;
                } catch (Throwable th) {
                    AppRuntime.throwIfFatal(th);
                    if (!cancellable.isDisposed()) {
                        observer.onError(th);
                        return;
                    } else {
                        RxJavaPlugins.onError(th);
                        return;
                    }
                }
            }
        }
    }
