package app.rx;

import com.facebook.appevents.h_2;

import java.util.concurrent.atomic.AtomicReference;

import cancel.Cancellable;
import cancelutil.CancellableHelper;
import cancelutil.SerialCancellable;
import reactive.ResultObserver;

public final class SubscribeTaskObserver extends AtomicReference implements ResultObserver, Cancellable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final ResultObserver downstream;
        public final h_2 source;
        public final SerialCancellable task;

        public SubscribeTaskObserver(h_2 source, ResultObserver observer) {
            this.downstream = observer;
            this.source = source;
            this.task = new SerialCancellable();
        }

        @Override
        public final void dispose() {
            CancellableHelper.dispose(this);
            SerialCancellable serialCancellable = this.task;
            CancellableHelper.dispose(serialCancellable);
        }

        @Override
        public final void onSubscribe(Cancellable cancellable) {
            CancellableHelper.setOnce(this, cancellable);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSuccess(Object obj) {
            this.downstream.onSuccess(obj);
        }

        @Override
        public final void run() {
            this.source.e(this);
        }
    }
