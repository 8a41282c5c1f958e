/*
 * Handles taps on a card's collect icon. Local audio and local cache cards toggle their collect
 * flag, refresh the icon, log analytics and notify the app that the collection changed. Other
 * cards look up their download record instead: no record or status -1 calls CardViewHolder.play,
 * status 2 opens a remove-download dialog, and any other status does nothing.
 */
package adapter;

import android.view.View;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import ads.ActionHandler;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.loader.DataLoaders;
import runtime.AppRuntime;
import app.util.CardCatalog;
import app.util.ToastUtils;

public final class CollectClickListener implements View.OnClickListener {
    /**
     * Supplies the card, artist, binding and context that every branch reads; set once in the
     * constructor.
     */
    public final CardViewHolder holder;

    public CollectClickListener(CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CardViewHolder holder = this.holder;
        // Only these two local types toggle collection here; every other type falls through to the
        // download lookup below.
        if (holder.card.getType() == CardBean.CardDataType.local_audio || holder.card.getType() == CardBean.CardDataType.local_cache) {
            if (holder.card.isCollect()) {
                DataLoaders.subscribeCard(holder.card);
                holder.card.setCollect(false);
                holder.updateCollectIcon();
                // Only removal shows a toast; adding a card just changes the icon.
                ToastUtils.showToastRes(R.string.success_removed_from_collection);
                // Analytics are skipped when the holder has no artist.
                if (holder.artist != null) {
                    if (CardCatalog.isSpecialCard(holder.artist.getKey())) {
                        EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                DataLoaders.subscribeCardDetails(holder.card);
                holder.card.setCollect(true);
                holder.updateCollectIcon();
                if (holder.artist != null) {
                    if (CardCatalog.isSpecialCard(holder.artist.getKey())) {
                        EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Special-card artists log the value 2 here, others log 1 below.
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                    } else {
                        EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                    }
                }
            }
            // Runs after either toggle, then returns so local cards never reach the download
            // lookup.
            AppRuntime.notifyCollectionChanged(holder.context);
            return;
        }
        DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(holder.card);
        if (download != null) {
            int i = download.status;
            if (i == -1) {
                CardViewHolder.play(holder);
                return;
            } else if (i == 2) {
                // Clickability is turned off before the dialog opens, and a ClickableResetListener
                // is attached to the dialog's dismiss.
                holder.binding.collectIcon.setClickable(false);
                Dialogs.createMessageDialog(holder.context, holder.context.getString(R.string.remove_download), new ActionHandler(holder, 11)).setOnDismissListener(new ClickableResetListener(holder, 13));
                return;
            } else {
                // Statuses other than -1 and 2 ignore the tap.
                return;
            }
        }
        CardViewHolder.play(holder);
    }
}
