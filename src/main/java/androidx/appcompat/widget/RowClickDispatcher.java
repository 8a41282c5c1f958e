/*
 * Serves as the click listener for many row kinds, and kind decides how holder and argument are
 * cast. Position kinds pass getBindingAdapterPosition to the IndexListener held in argument. Menu
 * kinds open Dialogs.showCardMenu with argument as the Context, log an event and pass a callback
 * that redraws the row afterwards. Kind 9 rebuilds a CardBean from a download record and starts
 * the download again. For kinds 6, 8 and 14 this object is itself the callback, so onAction must
 * handle exactly those kinds.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import adapter.ActionRowHolder;
import adapter.FeedSongCardHolder;
import adapter.ItemSongCardHolder;
import adapter.SmallAudioCardHolder;
import adapter.CompactCardHolder;
import adapter.MenuHolder;
import adapter.NestedGridHolder;
import adapter.NumberedCardHolder;
import adapter.PlainCardHolder;
import adapter.PlayableCardHolder;
import adapter.PlaylistCardHolder;
import adapter.PlaylistHolder;
import adapter.DownloadingItemHolder;
import adapter.RefreshTask;
import adapter.RemoteItemHolder;
import adapter.VideoRowHolder;
import adapter.AudioCardHolder;
import adapter.SongItemHolder;
import adapter.TrackCardHolder;
import analytics.EventLogger;
import app.adapter.IndexListener;
import app.database.DownloadInfo;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import callbacks.ActionCallback;

/**
 * The list rows' click listeners: a row (or its button) tells the list's {@link IndexListener} which row it is; a
 * row's menu button opens the song menu, which redraws the row when an action changed the song ({@link RefreshTask}
 * for the rows it knows, else {@link #onAction()}); a failed download's row starts the download again (9).
 */
public final class RowClickDispatcher implements View.OnClickListener, ActionCallback {
    /**
     * Fixes both the cast applied to holder and what argument means: an IndexListener for position
     * kinds, a Context for menu kinds and for kind 9.
     */
    public final int kind;
    public final Object holder;
    /**
     * Either an IndexListener or a Context, depending on kind. A mismatch fails with
     * ClassCastException when the row is clicked, not when the listener is built.
     */
    public final Object argument;

    public RowClickDispatcher(int kind, Object holder, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.argument = data;
    }

    /**
     * Shared by all menu kinds. The false flag is passed unchanged to showCardMenu, and the event
     * is logged after the menu is asked to show.
     */
    public final void menu(CardBean card, ActionCallback callback) {
        Dialogs.showCardMenu((Context) this.argument, card, false, callback);
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onClick(View view) {
        Object holder = this.holder;
        switch (this.kind) {
            // Kinds 2, 4, 5, 7, 10, 12, 13, 17, 18, 20, 22 to 26 and 28 only report the row's
            // position. It can be RecyclerView.NO_POSITION (-1) while the row is being removed,
            // and that value is passed on as it is.
            case 2:
                ((IndexListener) this.argument).onIndexSelected(((NumberedCardHolder) holder).getBindingAdapterPosition());
                return;
            case 3:
                // Menu kinds 3, 11, 19, 21, 27 and the default pass a RefreshTask built from this
                // dispatcher and a number (0, 6, 4, 7, 3, 8), not the dispatcher itself, so
                // onAction is never reached for them.
                menu(((NumberedCardHolder) holder).card, new RefreshTask(this, 0));
                return;
            case 4:
                ((IndexListener) this.argument).onIndexSelected(((RemoteItemHolder) holder).getBindingAdapterPosition());
                return;
            case 5:
                ((IndexListener) this.argument).onIndexSelected(((AudioCardHolder) holder).getBindingAdapterPosition());
                return;
            case 6:
                // Kinds 6, 8 and 14 pass this dispatcher as the callback, so their redraw runs in
                // onAction below.
                menu(((AudioCardHolder) holder).card, this);
                return;
            case 7:
                ((IndexListener) this.argument).onIndexSelected(((TrackCardHolder) holder).getBindingAdapterPosition());
                return;
            case 8:
                menu(((TrackCardHolder) holder).card, this);
                return;
            case 9: {
                DownloadInfo info = ((DownloadingItemHolder) holder).item;
                // Only status -1 restarts the download. Any other status, or a row with no item
                // bound, ignores the click.
                if (info != null && info.status == -1) {
                    // The card is rebuilt field by field from the download record, and the final
                    // false is passed on to the CardBean constructor.
                    CardBean card = new CardBean(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, false);
                    DownloadActions.startDownloadTask((Context) this.argument, card);
                }
                return;
            }
            case 10:
                ((IndexListener) this.argument).onIndexSelected(((DownloadingItemHolder) holder).getBindingAdapterPosition());
                return;
            case 11:
                menu(((SmallAudioCardHolder) holder).card, new RefreshTask(this, 6));
                return;
            case 12:
                ((IndexListener) this.argument).onIndexSelected(((MenuHolder) holder).getBindingAdapterPosition());
                return;
            case 13:
                ((IndexListener) this.argument).onIndexSelected(((ItemSongCardHolder) holder).getBindingAdapterPosition());
                return;
            case 14:
                menu(((ItemSongCardHolder) holder).card, this);
                return;
            case 17:
                ((IndexListener) this.argument).onIndexSelected(((ActionRowHolder) holder).getBindingAdapterPosition());
                return;
            case 18:
                ((IndexListener) this.argument).onIndexSelected(((SongItemHolder) holder).getBindingAdapterPosition());
                return;
            case 19:
                menu(((SongItemHolder) holder).card, new RefreshTask(this, 4));
                return;
            case 20:
                ((IndexListener) this.argument).onIndexSelected(((VideoRowHolder) holder).getBindingAdapterPosition());
                return;
            case 21:
                menu(((VideoRowHolder) holder).card, new RefreshTask(this, 7));
                return;
            case 22:
                ((IndexListener) this.argument).onIndexSelected(((NestedGridHolder) holder).getBindingAdapterPosition());
                return;
            case 23:
                ((IndexListener) this.argument).onIndexSelected(((PlaylistHolder) holder).getBindingAdapterPosition());
                return;
            case 24:
                ((IndexListener) this.argument).onIndexSelected(((PlainCardHolder) holder).getBindingAdapterPosition());
                return;
            case 25:
                ((IndexListener) this.argument).onIndexSelected(((PlaylistCardHolder) holder).getBindingAdapterPosition());
                return;
            case 26:
                ((IndexListener) this.argument).onIndexSelected(((CompactCardHolder) holder).getBindingAdapterPosition());
                return;
            case 27:
                menu(((PlayableCardHolder) holder).card, new RefreshTask(this, 3));
                return;
            case 28:
                ((IndexListener) this.argument).onIndexSelected(((FeedSongCardHolder) holder).getBindingAdapterPosition());
                return;
            // Every kind not matched above ends here and is treated as a feed-song menu, so any
            // new kind needs its own case above this one.
            default:
                menu(((FeedSongCardHolder) holder).card, new RefreshTask(this, 8));
                return;
        }
    }

    // The song menu of the rows RefreshTask does not know: the row is drawn again.
    @Override
    public final void onAction() {
        // Runs once the song menu reports an action, for kinds 6, 8 and 14. Binding the holder's
        // own card again redraws the row with the card's current fields.
        switch (this.kind) {
            case 6: {
                AudioCardHolder holder = (AudioCardHolder) this.holder;
                holder.bind(holder.card);
                return;
            }
            case 8: {
                TrackCardHolder holder = (TrackCardHolder) this.holder;
                holder.bind(holder.card);
                return;
            }
            // Reached for kind 14, the only other kind that passes this dispatcher as its
            // callback.
            default: {
                ItemSongCardHolder holder = (ItemSongCardHolder) this.holder;
                holder.bind(holder.card);
                return;
            }
        }
    }
}
