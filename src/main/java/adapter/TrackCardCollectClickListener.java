/*
 * Handles taps on a track card's action icon. Local and cached cards flip their collected flag,
 * pass the card to a DataLoaders call, redraw the icon, log an event and notify AppRuntime. Online
 * cards are routed by their stored download record: to playCard, to a removal dialog, or to no
 * action at all.
 */
package adapter;

import android.content.Context;
import android.view.View;

import analytics.EventLogger;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import runtime.AppRuntime;
import app.util.ToastUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class TrackCardCollectClickListener implements View.OnClickListener {
    public final TrackCardHolder holder;

    public TrackCardCollectClickListener(final TrackCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final TrackCardHolder holder = this.holder;
        if (holder.card.getType() == CardBean.CardDataType.local_audio || holder.card.getType() == CardBean.CardDataType.local_cache) {
            // The toast and the named-pair event occur only when the flag goes from true to false.
            // Going to true logs a different event and shows no toast.
            if (holder.card.isCollect()) {
                DataLoaders.subscribeCard(holder.card);
                holder.card.setCollect(false);
                holder.updateCollectIcon();
                ToastUtils.showToastRes(2132017500);
                EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DataLoaders.subscribeCardDetails(holder.card);
                holder.card.setCollect(true);
                holder.updateCollectIcon();
                EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs for both directions. The return after it keeps local cards away from the
            // download lookup.
            AppRuntime.onCollectChanged(holder.context);
            return;
        }
        final DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(holder.card);
        final Context context = holder.context;
        // A missing record and status -1 both go to playCard. Statuses 0 and 1 break without
        // action, as does any status that has no case.
        if (download == null) {
            TrackCardHolder.playCard(holder);
            return;
        }
        switch (download.status) {
            case 0:
            case 1: {
                break;
            }
            case -1: {
                TrackCardHolder.playCard(holder);
                break;
            }
            case 2: {
                // The icon stays unclickable while the dialog is shown, so repeated taps cannot
                // stack dialogs. ClickableResetListener is hooked to the dismissal.
                holder.binding.actionIcon.setClickable(false);
                Dialogs.createMessageDialog(context, context.getString(2132017711), new ListenerDispatcher(holder, 1)).setOnDismissListener(new ClickableResetListener(holder, 2));
                break;
            }
        }
    }
}
