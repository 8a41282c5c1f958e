/*
 * Wraps a downstream SingleObserver and calls the parent SingleDoOnSuccess's consumer at one
 * terminal event chosen by mode, then forwards that event. Mode 0 hooks errors and any other mode
 * hooks successes; onSubscribe passes the disposable through unchanged in both.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import runtime.AppRuntime;

public final class SingleDoOnObserver implements SingleObserver {
        public final int mode;
        public final SingleObserver downstream;
        /**
         * Cast to SingleDoOnSuccess whenever an event is handled, so it must be that type or a
         * ClassCastException follows.
         */
        public final Single parent;

        public SingleDoOnObserver(Single source, SingleObserver observer, int i) {
            this.mode = i;
            this.parent = source;
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Disposable cancellable) {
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
                        // If the consumer itself fails, the downstream gets a CompositeException
                        // holding both errors, e.g. an IOException from upstream and an
                        // IllegalStateException from the consumer arrive together.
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
                    // The consumer sees the value before the downstream does; if it throws, the
                    // downstream gets that throwable instead and onSuccess is skipped.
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
