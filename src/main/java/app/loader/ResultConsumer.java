/*
 * Forwards an RxJava emission to a ResultCallback, with mode choosing between success and error
 * and fixing the cast applied to the emitted value. Success modes cast to String, List, Boolean,
 * YoutubeMusicBean, CardBean or FaveriteMusicInfo. Error modes pass the Throwable on, and some
 * also log it. One consumer type thus serves every request's onNext and onError slots.
 */
package app.loader;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;

import app.database.FaveriteMusicInfo;
import app.dispatch2.StringDecoder;
import callbacks.ResultCallback;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

import java.util.List;

public final class ResultConsumer implements Consumer {
    public final ResultCallback listener;
    /**
     * The mode must match what the stream emits, because a mismatched cast throws
     * ClassCastException inside accept.
     */
    public final int mode;

    public ResultConsumer(ResultCallback callback, int mode) {
        this.mode = mode;
        this.listener = callback;
    }

    @Override
    public final void accept(Object result) {
        int mode = this.mode;
        ResultCallback callback = this.listener;
        switch (mode) {
            case 0:
                callback.onSuccess((String) result);
                return;
            // Modes 1, 9, 13, 17, 20 and 24 notify the callback first and then log the throwable.
            case 1: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            // Modes 2, 14, 21, 26 and 27 report the error without logging it.
            case 2:
                callback.onError((Throwable) result);
                return;
            case 3:
                callback.onSuccess((List) result);
                return;
            case 4:
                callback.onSuccess((YoutubeMusicBean) result);
                return;
            // Modes 5 and 7 log before notifying, so the log entry exists even if onError throws.
            case 5: {
                Throwable error = (Throwable) result;
                Logger.logThrowable("", error);
                callback.onError(error);
                return;
            }
            case 6:
                callback.onSuccess((CardBean) result);
                return;
            case 7: {
                Throwable error = (Throwable) result;
                Logger.logThrowable("", error);
                callback.onError(error);
                return;
            }
            case 8:
                callback.onSuccess((List) result);
                return;
            case 9: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            case 10:
                callback.onSuccess((Boolean) result);
                return;
            case 11:
                callback.onSuccess((String) result);
                return;
            case 12:
                callback.onSuccess((YoutubeMusicBean) result);
                return;
            case 13: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            case 14:
                callback.onError((Throwable) result);
                return;
            case 15:
                callback.onSuccess((List) result);
                return;
            case 16:
                callback.onSuccess((String) result);
                return;
            case 17: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            case 18:
                callback.onSuccess((Boolean) result);
                return;
            case 19:
                callback.onSuccess((List) result);
                return;
            case 20: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            case 21:
                callback.onError((Throwable) result);
                return;
            case 22:
                callback.onSuccess((List) result);
                return;
            case 23:
                callback.onSuccess((FaveriteMusicInfo) result);
                return;
            case 24: {
                Throwable error = (Throwable) result;
                callback.onError(error);
                Logger.logThrowable("", error);
                return;
            }
            case 25:
                callback.onSuccess((String) result);
                return;
            case 26:
                callback.onError((Throwable) result);
                return;
            case 27:
                callback.onError((Throwable) result);
                return;
            // Mode 28 logs twice under MusicRequests.logTag, once as a message that includes the
            // throwable's text and once with the throwable itself, and calls onError between the
            // two.
            case 28: {
                Throwable error = (Throwable) result;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(error);
                Logger.logError(MusicRequests.logTag, sb.toString());
                callback.onError(error);
                Logger.logThrowable(MusicRequests.logTag, error);
                return;
            }
            default:
                // Any mode above 28 is treated as a List success and is logged before delivery.
                List list = (List) result;
                Logger.logMessage(MusicRequests.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onSuccess(list);

        }
    }
}
