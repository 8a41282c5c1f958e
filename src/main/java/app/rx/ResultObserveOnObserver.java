/*
 * Delivers an upstream Single's result to a downstream observer on a given Scheduler: the result
 * is stored, then run is scheduled and replays it as onSuccess or onError. The inherited reference
 * holds one Disposable at a time, first the upstream's and then the scheduled task's, so dispose
 * cancels whichever stage is live.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ResultObserveOnObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;
        public final SingleObserver downstream;
        public Throwable error;
        public final Scheduler scheduler;
        public Object value;

        public ResultObserveOnObserver(SingleObserver observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public final void onSubscribe(Disposable cancellable) {
            // setOnce accepts only the first upstream disposable. The downstream is handed this
            // object, so its dispose reaches whichever stage is current.
            if (DisposableHelper.setOnce(this, cancellable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.error = th;
            // replace swaps in the scheduled task without disposing the finished upstream. If
            // dispose already ran, replace disposes the new task, so no result is delivered.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSuccess(Object obj) {
            this.value = obj;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void run() {
            // A non-null error wins; otherwise value is sent, which onSuccess stored before
            // scheduling.
            Throwable th = this.error;
            SingleObserver observer = this.downstream;
            if (th != null) {
                observer.onError(th);
            } else {
                observer.onSuccess(this.value);
            }
        }

    }
