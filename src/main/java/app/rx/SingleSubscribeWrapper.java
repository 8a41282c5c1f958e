/*
 * A Single that moves work onto a Scheduler, chosen by mode: either it delivers the upstream
 * result there through ResultObserveOnObserver, or it subscribes the upstream there through
 * SubscribeTaskObserver.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SingleSubscribeWrapper extends Single {
        public final int mode;
        public final Single upstream;
        public final Scheduler scheduler;

        public SingleSubscribeWrapper(Single source, Scheduler observeScheduler, int i) {
            this.mode = i;
            this.upstream = source;
            this.scheduler = observeScheduler;
        }

        // Mode 0 delivers results on the scheduler, other modes subscribe upstream on it
        @Override
        protected final void subscribeActual(SingleObserver observer) {
            switch (this.mode) {
                case 0:
                    this.upstream.subscribe(new ResultObserveOnObserver(observer, this.scheduler));
                    break;
                default:
                    SubscribeTaskObserver subscribeTaskObserver = new SubscribeTaskObserver(this.upstream, observer);
                    // The observer receives the disposable before scheduling, so it can cancel the
                    // subscription even before the task has run.
                    observer.onSubscribe(subscribeTaskObserver);
                    Disposable cancellable = this.scheduler.scheduleDirect(subscribeTaskObserver);
                    SequentialDisposable task = subscribeTaskObserver.task;
                    // Stores the scheduled task's disposable in the observer's task slot. If the
                    // observer was already disposed, replace disposes it, cancelling the pending
                    // subscription.
                    DisposableHelper.replace(task, cancellable);
                    break;
            }
        }
    }
