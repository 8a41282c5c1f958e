package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import adapter.ActionRowHolder;
import adapter.CardHolder2;
import adapter.CardHolder3;
import adapter.CardViewHolder2;
import adapter.CompactCardHolder;
import adapter.MenuHolder;
import adapter.NestedGridHolder;
import adapter.NumberedCardHolder;
import adapter.PlainCardHolder;
import adapter.PlayableCardHolder;
import adapter.PlaylistCardHolder;
import adapter.PlaylistHolder;
import adapter.PlaylistHolder2;
import adapter.RefreshTask;
import adapter.RemoteItemHolder;
import adapter.SongCardHolder2;
import adapter.SongCardHolder3;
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
    public final int kind;
    public final Object holder;
    public final Object argument;

    public RowClickDispatcher(int kind, Object holder, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.argument = data;
    }

    public final void menu(CardBean card, ActionCallback callback) {
        Dialogs.showCardMenu((Context) this.argument, card, false, callback);
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onClick(View view) {
        Object holder = this.holder;
        switch (this.kind) {
            case 2:
                ((IndexListener) this.argument).onIndexSelected(((NumberedCardHolder) holder).getBindingAdapterPosition());
                return;
            case 3:
                menu(((NumberedCardHolder) holder).card, new RefreshTask(this, 0));
                return;
            case 4:
                ((IndexListener) this.argument).onIndexSelected(((RemoteItemHolder) holder).getBindingAdapterPosition());
                return;
            case 5:
                ((IndexListener) this.argument).onIndexSelected(((SongCardHolder3) holder).getBindingAdapterPosition());
                return;
            case 6:
                menu(((SongCardHolder3) holder).card, this);
                return;
            case 7:
                ((IndexListener) this.argument).onIndexSelected(((TrackCardHolder) holder).getBindingAdapterPosition());
                return;
            case 8:
                menu(((TrackCardHolder) holder).card, this);
                return;
            case 9: {
                DownloadInfo info = ((PlaylistHolder2) holder).item;
                if (info != null && info.status == -1) {
                    CardBean card = new CardBean(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, false);
                    DownloadActions.startDownloadTask((Context) this.argument, card);
                }
                return;
            }
            case 10:
                ((IndexListener) this.argument).onIndexSelected(((PlaylistHolder2) holder).getBindingAdapterPosition());
                return;
            case 11:
                menu(((CardViewHolder2) holder).card, new RefreshTask(this, 6));
                return;
            case 12:
                ((IndexListener) this.argument).onIndexSelected(((MenuHolder) holder).getBindingAdapterPosition());
                return;
            case 13:
                ((IndexListener) this.argument).onIndexSelected(((CardHolder3) holder).getBindingAdapterPosition());
                return;
            case 14:
                menu(((CardHolder3) holder).card, this);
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
                ((IndexListener) this.argument).onIndexSelected(((SongCardHolder2) holder).getBindingAdapterPosition());
                return;
            case 21:
                menu(((SongCardHolder2) holder).card, new RefreshTask(this, 7));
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
                ((IndexListener) this.argument).onIndexSelected(((CardHolder2) holder).getBindingAdapterPosition());
                return;
            default:
                menu(((CardHolder2) holder).card, new RefreshTask(this, 8));
                return;
        }
    }

    // The song menu of the rows RefreshTask does not know: the row is drawn again.
    @Override
    public final void onAction() {
        switch (this.kind) {
            case 6: {
                SongCardHolder3 holder = (SongCardHolder3) this.holder;
                holder.bind(holder.card);
                return;
            }
            case 8: {
                TrackCardHolder holder = (TrackCardHolder) this.holder;
                holder.bind(holder.card);
                return;
            }
            default: {
                CardHolder3 holder = (CardHolder3) this.holder;
                holder.bind(holder.card);
                return;
            }
        }
    }
}
