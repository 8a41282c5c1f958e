/*
 * A Single that runs its Callable at subscription time on the subscribing thread and emits the
 * returned value, or the thrown error, to the observer.
 */
package app.rx;


import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.concurrent.Callable;

import cancel.ActionCancellable;
import cancel.TrackedCancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.SingleObserver;
import runtime.AppRuntime;

public final class SingleFromCallable extends Single {
        public final Callable callable;

        public SingleFromCallable(Callable callable) {
            this.callable = callable;
        }

        @Override
        protected final void subscribeActual(SingleObserver observer) {
            Runnable scheduler = AppRuntime.defaultAction;
            TrackedCancellable cancellable = new ActionCancellable(scheduler);
            // The observer gets the cancellable before the call, so it can dispose at once and
            // skip the call entirely.
            observer.onSubscribe(cancellable);
            if (!cancellable.isDisposed()) {
                try {
                    Object value = this.callable.call();
                    // A null result throws here and is caught below, so the observer gets an error
                    // rather than null.
                    Objects.requireNonNull(value, "The callable returned a null value");
                    // If the observer disposed during the call, the value is dropped.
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
                        // After disposal the error can't reach the observer, so it goes to the
                        // global RxJavaPlugins handler instead of being lost.
                        RxJavaPlugins.onError(th);
                        return;
                    }
                }
            }
        }
    }
