/*
 * A Single that subscribes its upstream through a SingleDoOnObserver, which calls
 * onSuccessConsumer at the terminal event chosen by mode.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SingleDoOnSuccess extends Single {
    public final int mode;
    public final Single upstream;
    public final Consumer onSuccessConsumer;

    public SingleDoOnSuccess(Single source, Consumer consumer, int i) {
        this.mode = i;
        this.upstream = source;
        this.onSuccessConsumer = consumer;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        switch (this.mode) {
            case 0:
                this.upstream.subscribe(new SingleDoOnObserver(this, observer, 0));
                break;
            // Any mode other than 0 maps to observer mode 1, so 2 or -1 behave exactly like 1.
            default:
                this.upstream.subscribe(new SingleDoOnObserver(this, observer, 1));
                break;
        }
    }
}
