/*
 * Handles taps on a playlist card's action and picks either a download path or a toggle of the
 * card's collected state. Remote cards with a usable thumbnail outside a COLLECT playlist take the
 * download path, which checks the stored DownloadInfo and then plays, does nothing or shows a
 * message dialog. All other cards flip their collect flag in MusicDataManager, redraw the holder's
 * icon and log an event keyed by card id. AppRuntime is told of the change only on the toggle
 * path, because the download path returns early.
 */
package adapter;

import android.content.Context;
import android.view.View;

import analytics.EventLogger;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import runtime.AppRuntime;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistCardHolder holder;

    public PlaylistClickListener(final PlaylistCardHolder playlistCardHolder) {
        this.holder = playlistCardHolder;
    }

    @Override
    public final void onClick(final View view) {
        final PlaylistCardHolder holder = this.holder;
        final Context context = holder.context;
        // Local audio, local cache, cards in a COLLECT playlist and cards whose thumbnail URL is
        // empty or starts with the decoded prefix all skip this block and fall through to the
        // collect toggle.
        if (holder.card.getType() != CardBean.CardDataType.local_audio && holder.card.getType() != CardBean.CardDataType.local_cache &&
                holder.playlist.getType() != PlaylistBean.PlaylistType.COLLECT && !StringUtils.isEmpty(holder.card.getThumbnailUrl()) &&
                !holder.card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Download state is looked up per card, and having no record at all leads to the same
            // play action as status -1.
            final DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(holder.card);
            if (download == null) {
                PlaylistCardHolder.onPlayClick(holder);
                return;
            }
            // Statuses 0 and 1 leave the tap without effect, and so does any status not listed,
            // since the block returns afterwards either way.
            switch (download.status) {
                case 0:
                case 1: {
                    break;
                }
                case -1: {
                    PlaylistCardHolder.onPlayClick(holder);
                    break;
                }
                case 2: {
                    // For status 2 the action icon stops taking clicks before the dialog opens;
                    // the dialog's button and dismiss handlers are built from this holder with
                    // codes 4 and 7.
                    holder.binding.actionIcon.setClickable(false);
                    Dialogs.createMessageDialog(context, context.getString(2132017711), new ListenerDispatcher(holder, 4)).setOnDismissListener(new ClickableResetListener(holder, 7));
                    break;
                }
            }
            // Returning here keeps the download path from also toggling the collect state or
            // calling AppRuntime.
            return;
        }
        // The database is changed first, then the card flag, and the icon is redrawn from that
        // flag, so updateCollectIcon must follow setCollect.
        if (holder.card.isCollect()) {
            MusicDataManager.getInstance().removeFromMyCollect(holder.card);
            holder.card.setCollect(false);
            holder.updateCollectIcon();
            ToastUtils.showToastRes(2132017500);
            // Each listed card type logs the card id with its own decoded event name; a type
            // missing from this switch logs nothing.
            switch (holder.card.getType()) {
                case search_audio: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case ownlist: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case like_playlist: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case local_cache: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case recommend_playlist: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case importPlaylist: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case likelist: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case local_audio: {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        } else {
            // Saving mirrors the removal branch but shows no toast and logs through
            // logTwoParamEvent instead of logNamedPairEvent.
            MusicDataManager.getInstance().saveMyCollect(holder.card);
            holder.card.setCollect(true);
            holder.updateCollectIcon();
            switch (holder.card.getType()) {
                case search_audio: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case ownlist: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case like_playlist: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case local_cache: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case recommend_playlist: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case importPlaylist: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case likelist: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case local_audio: {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        // Reached after either toggle branch, once the database, the card flag and the icon
        // already show the new state.
        AppRuntime.onCollectChanged(context);
    }
}
