/*
 * Forwards the outcome of an RxJava Single to a ResultCallback. The type code fixed at
 * construction decides whether the value is a Throwable for onError or a result for onSuccess, and
 * which result type it is cast to. MusicRequests.fetchInitialData, for example, attaches code 2
 * with doOnError and code 3 with doOnSuccess. Codes 0 to 4 log under MusicRequests.logTag, 5 to 22
 * under YouTubeParser.TITLE_PATH, and 23 plus any unlisted code under
 * YouTubeMusicParser.useCompatDrawables.
 */
package app.loader;

import com.alibaba.fastjson.JSON;
import com.milatec.music.songer.player.andline.bean.MusicArtistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicAlbumBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicHomeBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicRadioPlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeStreamBean;

import callbacks.ResultCallback;
import app.dispatch2.StringDecoder;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import app.prefs.PrefStore;

import java.util.List;

public final class CallbackDispatcher implements Consumer {
    // Selects which request's result or error this consumer forwards
    public final int type;

    /**
     * The cast in each branch picks the onSuccess overload at compile time, so changing a cast
     * changes which callback method runs.
     */
    public final ResultCallback callback;

    public CallbackDispatcher(ResultCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Each branch returns right after calling back, so no case falls through; a value whose
     * runtime type does not match its branch's cast throws ClassCastException before the callback
     * is reached.
     */
    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                // String concatenation appends the Throwable's toString to the message; the full
                // trace is logged only after onError returns, so an exception thrown by the
                // callback skips that second log.
                Logger.error(MusicRequests.logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(MusicRequests.logTag, (Throwable)obj);
                return;

            case 1:
                Logger.info(MusicRequests.logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((String)obj);
                return;

            case 2:
                Logger.error(MusicRequests.logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(MusicRequests.logTag, (Throwable)obj);
                return;

            case 3:
                Logger.info(MusicRequests.logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((String)obj);
                return;

            case 4:
                // Unlike the other error codes this one writes no separate error line and logs the
                // trace before onError, so the trace is recorded even if the callback throws.
                Logger.logThrowable(MusicRequests.logTag, (Throwable)obj);
                callback.onError((Throwable)obj);
                return;

            case 5:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 6:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((String)obj);
                return;

            case 7:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 8:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The raw List cast reaches the List overload of onSuccess; because of erasure,
                // element types are not checked here.
                callback.onSuccess((List)obj);
                return;

            case 9:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 10:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((YoutubeMusicRadioPlaylistBean)obj);
                return;

            case 11:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 12:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((List)obj);
                return;

            case 13:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 14:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((List)obj);
                return;

            case 15:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 16:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((List)obj);
                return;

            case 17:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 18:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((MusicArtistBean)obj);
                return;

            case 19:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 20:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((YoutubeMusicAlbumBean)obj);
                return;

            case 21:
                Logger.error(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeParser.TITLE_PATH, (Throwable)obj);
                return;

            case 22:
                Logger.info(YouTubeParser.TITLE_PATH, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The home result is serialized to JSON with fastjson and handed to
                // PrefStore.logMessage before the callback, so an exception from serialization
                // stops onSuccess from being called.
                PrefStore.logMessage(JSON.toJSONString((YoutubeMusicHomeBean)obj));
                callback.onSuccess((YoutubeMusicHomeBean)obj);
                return;

            case 23:
                // Code 23 and the default branch use the YouTubeMusicParser.useCompatDrawables tag
                // instead of the parser tag used by codes 5 to 22.
                Logger.error(YouTubeMusicParser.useCompatDrawables, StringDecoder.decode(new byte[] {}, new byte[] {}) + (Throwable)obj);
                callback.onError((Throwable)obj);
                Logger.logThrowable(YouTubeMusicParser.useCompatDrawables, (Throwable)obj);
                return;

            // Any code not matched above, including negatives and values above 23, lands here and
            // is cast to YoutubeStreamBean, so a new code needs its own case or it will be treated
            // as a stream result.
            default:
                Logger.info(YouTubeMusicParser.useCompatDrawables, StringDecoder.decode(new byte[] {}, new byte[] {}));
                callback.onSuccess((YoutubeStreamBean)obj);
                return;
        }

    }

}
