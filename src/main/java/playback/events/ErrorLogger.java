/*
 * One object serves as a ListenerSet event, an RxJava Consumer and an RxJava Action, and the int
 * tag given at construction chooses how it behaves in each role. As an event, tags 0 and 1 do
 * nothing and any other tag reports a skip-silence change to a PlaybackListener. As a Consumer,
 * most tags cast the item to a Throwable and pass it to Logger.logError. Tags 0 and 1 log a
 * message or a status line instead, and tags 2, 3, 4, 7 and 12 read remote configuration without
 * logging anything. As an Action it only reads the shared dialog.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import logging.Logger;

import app.dispatch2.StringDecoder;

import app.loader.DataLoaders;

import app.dialog.Dialogs;

import app.ui.home.CardViewHolder;

import config.Config;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorLogger implements ListenerSet.Event, Consumer, Action {

    /**
     * This tag selects the branch in both invoke and accept, and it is the only state either
     * constructor keeps.
     */
    public final int type;

    public ErrorLogger(int type) {
        this.type = type;
    }

    /**
     * The event time, media period and load data are accepted but not stored, so this form behaves
     * the same as the one-argument constructor.
     */
    public ErrorLogger(AnalyticsListener.EventTime info, MediaPeriodId mediaPeriodId,
                           MediaLoadData loadEventInfo, int type) {
        this.type = type;
    }

    @Override
    public void invoke(Object obj) {
        // Any tag outside 0 and 1 reaches the default branch, which casts obj to PlaybackListener;
        // a listener of any other type throws ClassCastException there.
        switch (type) {
            case 0:
            case 1:
                // No callback for these event types.
                break;
            default:
                ((PlaybackListener) obj).onSkipSilenceEnabledChanged();
        }
    }

    // As the finally action of a load (28: a playlist's songs) there is nothing left to undo; like the consumer of the
    // same kind it only reads the shared dialog, which initializes the dialogs class.
    @Override
    public void run() {
        androidx.appcompat.app.AlertDialog dialogInterface = Dialogs.dialog;
    }

    @Override
    public void accept(Object obj) {
        // Cases that cast obj expect the type their stream emits; an item of another type throws
        // ClassCastException before anything is logged.
        switch (type) {
            case 0: {
                // Tag 0 writes a separate message first and then the error, so two log entries
                // result for one failure.
                Throwable error = (Throwable) obj;
                Logger.logMessage(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                Logger.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        error);
                break;
            }
            case 1: {
                // Tag 1 expects a Boolean but writes only a fixed status line; the flag's value is
                // not included.
                Boolean invalid = (Boolean) obj;
                Logger.logStatus(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                // Tags 2 and 3 take an error but log nothing; they only read the remote
                // configuration value.
                String remoteConfig = DataLoaders.remoteConfigFirst;
                break;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                break;
            }
            case 4: {
                // Tags 4, 7 and 12 never cast obj, so they accept an item of any type, null
                // included.
                String remoteConfig = DataLoaders.remoteConfigFirst;
                break;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                // This form, with a literal tag, is shared by tags 5, 6, 8 to 11, 13 to 19, 21 to
                // 24, 26 and 27.
                Logger.logError("", throwable);
                break;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 7: {
                String remoteConfig = DataLoaders.remoteConfigFirst;
                break;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 12: {
                String remoteConfig = DataLoaders.remoteConfigFirst;
                break;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 15: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 16: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 17: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 18: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 19: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 20: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                // Tags 20 and 25 differ from their neighbours only in taking the log tag from
                // StringDecoder rather than from a literal.
                Logger.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        throwable);
                break;
            }
            case 21: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 22: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 23: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 24: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 25: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        throwable);
                break;
            }
            case 26: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 27: {
                Throwable throwable = (Throwable) obj;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                Logger.logError("", throwable);
                break;
            }
            case 28: {
                // Tag 28 tags its entry with CardViewHolder's simple class name and reads the
                // shared dialog instead of the remote configuration, matching what run does.
                Throwable throwable = (Throwable) obj;
                androidx.appcompat.app.AlertDialog dialogInterface = Dialogs.dialog;
                Logger.logError(CardViewHolder.class.getSimpleName(), throwable);
                break;
            }
            // Any tag above 28, or any negative tag, lands here and is logged as an error with a
            // decoded tag.
            default: {
                Throwable throwable = (Throwable) obj;
                int priority = Config.value;
                Logger.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        throwable);
            }
        }
    }

}
