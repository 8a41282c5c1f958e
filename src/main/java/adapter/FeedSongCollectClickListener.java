/*
 * Handles taps on a feed song's collect icon. For local audio and local cache cards, it flips
 * membership in the collection database, updates the bean flag and icon, logs the change and
 * notifies AppRuntime. Every other card is driven by its download record: start it, ask about it,
 * or ignore the tap.
 */
package adapter;

import android.content.Context;
import android.view.View;

import ads.ActionHandler;
import analytics.EventLogger;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.util.ToastUtils;
import runtime.AppRuntime;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class FeedSongCollectClickListener implements View.OnClickListener {
    public final FeedSongCardHolder holder;

    public FeedSongCollectClickListener(FeedSongCardHolder cardHolder) {
        this.holder = cardHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedSongCardHolder cardHolder = this.holder;
        CardBean.CardDataType type = cardHolder.card.getType();
        CardBean.CardDataType localAudio = CardBean.CardDataType.local_audio;
        Context context = cardHolder.context;
        // Local cards never download; a tap only adds them to the collection or removes them,
        // depending on the flag bind read from the database.
        if (type == localAudio || cardHolder.card.getType() == CardBean.CardDataType.local_cache) {
            if (cardHolder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(cardHolder.card);
                cardHolder.card.setCollect(false);
                cardHolder.updateCollectIcon();
                ToastUtils.showToastRes(2132017500);
                EventLogger.logNamedPairEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                MusicDataManager.getInstance().saveMyCollect(cardHolder.card);
                cardHolder.card.setCollect(true);
                cardHolder.updateCollectIcon();
                EventLogger.logTwoParamEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This runs after both the add and the remove branch.
            AppRuntime.notifyCollectionChanged(context);
            return;
        }
        // With no record or status -1, playCard starts a download. Status 2 opens a message
        // dialog. Statuses 0 and 1, which bind shows as a spinning icon, do nothing, so a tap
        // during a pending download queues nothing.
        DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(cardHolder.card);
        if (download != null) {
            int status = download.status;
            if (status != -1) {
                if (status == 2) {
                    // The icon is made unclickable while the dialog is up so a second tap cannot
                    // open another one. A ClickableResetListener of kind 9 is attached to the
                    // dialog's dismissal.
                    cardHolder.binding.collectIcon.setClickable(false);
                    Dialogs.createMessageDialog(context, context.getString(2132017711), new ActionHandler(cardHolder, 9)).setOnDismissListener(new ClickableResetListener(cardHolder, 9));
                    return;
                }
                return;
            }
            FeedSongCardHolder.playCard(cardHolder);
            return;
        }
        FeedSongCardHolder.playCard(cardHolder);
    }
}
