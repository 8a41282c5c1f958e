/*
 * Subscribes a source Single when run on a scheduler and forwards its result unchanged to the
 * downstream observer. It tracks two disposables, the upstream one in the inherited reference and
 * the scheduled task in task, and dispose cancels both.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SubscribeTaskObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final SingleObserver downstream;
        public final Single source;
        public final SequentialDisposable task;

        public SubscribeTaskObserver(Single source, SingleObserver observer) {
            this.downstream = observer;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
            SequentialDisposable serialCancellable = this.task;
            // Also cancels the scheduled task, so a dispose before run stops the upstream
            // subscribe from happening.
            DisposableHelper.dispose(serialCancellable);
        }

        @Override
        public final boolean isDisposed() {
            // Reflects only the upstream reference, which dispose marks as disposed even before
            // any upstream exists.
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public final void onSubscribe(Disposable cancellable) {
            // The downstream is not notified here, because it already received this object from
            // the caller that scheduled run.
            DisposableHelper.setOnce(this, cancellable);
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
            // The upstream subscribe happens on the scheduler's thread; results are forwarded on
            // whatever thread the source emits from.
            this.source.subscribe(this);
        }
    }
