package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import cancel.Cancellable;
import cancelutil.CancellableHelper;
import reactive.ObserveScheduler;
import reactive.ResultObserver;

public final class ResultObserveOnObserver extends AtomicReference implements ResultObserver, Cancellable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;
        public final ResultObserver downstream;
        public Throwable error;
        public final ObserveScheduler scheduler;
        public Object value;

        public ResultObserveOnObserver(ResultObserver observer, ObserveScheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void dispose() {
            CancellableHelper.dispose(this);
        }

        @Override
        public final void onSubscribe(Cancellable cancellable) {
            if (CancellableHelper.setOnce(this, cancellable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.error = th;
            CancellableHelper.replace(this, this.scheduler.schedule(this));
        }

        @Override
        public final void onSuccess(Object obj) {
            this.value = obj;
            CancellableHelper.replace(this, this.scheduler.schedule(this));
        }

        @Override
        public final void run() {
            Throwable th = this.error;
            ResultObserver observer = this.downstream;
            if (th != null) {
                observer.onError(th);
            } else {
                observer.onSuccess(this.value);
            }
        }

    }
