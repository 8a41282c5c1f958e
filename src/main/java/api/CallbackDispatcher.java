/*
 * RxJava Consumer that forwards each value it accepts to a ResultCallback, choosing the callback
 * method by the kind fixed at construction.
 */
package api;

import callbacks.ResultCallback;
import io.reactivex.rxjava3.functions.Consumer;

/** Hands a loader's outcome to its callback: 0 the error, 1 the result. */
public final class CallbackDispatcher implements Consumer {
    public final ResultCallback callback;
    public final int kind;

    public CallbackDispatcher(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the value to Throwable and calls onError; any other kind passes the value
        // unchanged to onSuccess.
        switch (this.kind) {
            case 0:
                this.callback.onError((Throwable) obj);
                return;
            default:
                this.callback.onSuccess(obj);
                return;
        }
    }
}
