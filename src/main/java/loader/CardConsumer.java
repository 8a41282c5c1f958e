package loader;

import handler.CardInfoHandler;
import io.reactivex.rxjava3.functions.Consumer;

/** Forwards a card task's outcome to its handler: kind 16 the result, kind 17 the error. */
public final class CardConsumer implements Consumer {
    public final CardInfoHandler handler;
    public final int kind;

    public CardConsumer(CardInfoHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 16:
                handler.onSuccess(value);
                return;
            default:
                handler.onError((Throwable) value);
        }
    }
}
