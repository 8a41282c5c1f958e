package app.rx;

import com.facebook.appevents.h_2;

import cancel.Cancellable;
import cancelutil.CancellableHelper;
import cancelutil.SerialCancellable;
import reactive.ObserveScheduler;
import reactive.ResultObserver;

public final class SingleSubscribeWrapper extends h_2 {
        public final int mode;
        public final h_2 upstream;
        public final ObserveScheduler scheduler;

        public SingleSubscribeWrapper(h_2 source, ObserveScheduler observeScheduler, int i) {
            this.mode = i;
            this.upstream = source;
            this.scheduler = observeScheduler;
        }

        // Mode 0 delivers results on the scheduler, other modes subscribe upstream on it
        @Override
        public final void f(ResultObserver observer) {
            switch (this.mode) {
                case 0:
                    this.upstream.e(new ResultObserveOnObserver(observer, this.scheduler));
                    break;
                default:
                    SubscribeTaskObserver subscribeTaskObserver = new SubscribeTaskObserver(this.upstream, observer);
                    observer.onSubscribe(subscribeTaskObserver);
                    Cancellable cancellable = this.scheduler.schedule(subscribeTaskObserver);
                    SerialCancellable task = subscribeTaskObserver.task;
                    CancellableHelper.replace(task, cancellable);
                    break;
            }
        }
    }
