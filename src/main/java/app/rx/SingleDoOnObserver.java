package app.rx;

import com.facebook.appevents.h_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import cancel.Cancellable;
import reactive.ResultObserver;
import runtime.AppRuntime;

public final class SingleDoOnObserver implements ResultObserver {
        public final int mode;
        public final ResultObserver downstream;
        public final h_2 parent;

        public SingleDoOnObserver(h_2 source, ResultObserver observer, int i) {
            this.mode = i;
            this.parent = source;
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Cancellable cancellable) {
            switch (this.mode) {
                case 0:
                    this.downstream.onSubscribe(cancellable);
                    break;
                default:
                    this.downstream.onSubscribe(cancellable);
                    break;
            }
        }

        // Mode 0 passes errors to the parent's consumer, other modes pass successful values
        @Override
        public final void onError(Throwable th) {
            switch (this.mode) {
                case 0:
                    try {
                        ((SingleDoOnSuccess) this.parent).onSuccessConsumer.accept(th);
                    } catch (Throwable th2) {
                        AppRuntime.throwIfFatal(th2);
                        th = new CompositeException(th, th2);
                    }
                    this.downstream.onError(th);
                    break;
                default:
                    this.downstream.onError(th);
                    break;
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            switch (this.mode) {
                case 0:
                    this.downstream.onSuccess(obj);
                    break;
                default:
                    try {
                        ((SingleDoOnSuccess) this.parent).onSuccessConsumer.accept(obj);
                    } catch (Throwable th) {
                        AppRuntime.throwIfFatal(th);
                        this.downstream.onError(th);
                        return;
                    }
                    this.downstream.onSuccess(obj);
                    return;
            }
        }
    }
