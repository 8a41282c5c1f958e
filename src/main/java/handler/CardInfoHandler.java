package handler;

import app.player.PlayerController;
import callbacks.ResultCallback;
import logging.Logger;

/** Kind 2: logs the outcome of the player's "recently played" record for the song that started. */
public final class CardInfoHandler implements ResultCallback {
    public final Object target;
    public final int kind;

    public CardInfoHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data) {
        Logger.debug(PlayerController.TAG, String.valueOf(data));
    }

    @Override
    public final void onError(Throwable t) {
        Logger.logThrowable(PlayerController.TAG, t);
    }
}
