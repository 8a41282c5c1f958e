package app.rx;

import com.facebook.appevents.h_2;

import callbacks.Consumer;
import reactive.ResultObserver;

public final class SingleDoOnSuccess extends h_2 {
    public final int mode;
    public final h_2 upstream;
    public final Consumer onSuccessConsumer;

    public SingleDoOnSuccess(h_2 source, Consumer consumer, int i) {
        this.mode = i;
        this.upstream = source;
        this.onSuccessConsumer = consumer;
    }

    @Override
    public final void f(ResultObserver observer) {
        switch (this.mode) {
            case 0:
                this.upstream.e(new SingleDoOnObserver(this, observer, 0));
                break;
            default:
                this.upstream.e(new SingleDoOnObserver(this, observer, 1));
                break;
        }
    }
}
