/*
 * Collect-icon tap handler for SmallAudioCardHolder rows. Cards of type local_audio or local_cache
 * toggle their membership in MusicDataManager's collection, refresh the icon, log two analytics
 * events and sync through AppRuntime; uncollecting also shows a toast. For other cards the
 * download record decides: none or status -1 starts a download, status 2 asks before removing it,
 * and other statuses are ignored.
 */
package adapter;

import android.view.View;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import runtime.AppRuntime;
import app.util.ToastUtils;

public final class ListCollectClickListener implements View.OnClickListener {
    public final SmallAudioCardHolder holder;

    public ListCollectClickListener(SmallAudioCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SmallAudioCardHolder holder = this.holder;
        // Unlike CardCollectClickListener, which accepts only local_audio, cached cards are
        // collectable here too.
        if (holder.card.getType() == CardBean.CardDataType.local_audio || holder.card.getType() == CardBean.CardDataType.local_cache) {
            if (holder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(holder.card);
                holder.card.setCollect(false);
                holder.updateCollectIcon();
                ToastUtils.showToastRes(R.string.action_uncollected);
                // A general event is logged first, then one tied to the card's id.
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                MusicDataManager.getInstance().saveMyCollect(holder.card);
                holder.card.setCollect(true);
                holder.updateCollectIcon();
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The sync runs after either branch, whether the card was added or removed.
            AppRuntime.syncCollect(holder.context);
            return;
        }
        DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(holder.card);
        if (downloadByPId != null) {
            int i = downloadByPId.status;
            if (i != -1) {
                if (i == 2) {
                    // Disabled until the dialog closes; ClickableResetListener code 5 casts the
                    // holder back to SmallAudioCardHolder and makes the icon clickable again.
                    holder.binding.collectIcon.setClickable(false);
                    Dialogs.createMessageDialog(holder.context, holder.context.getString(R.string.remove_download_hint), new ListenerDispatcher(holder, 3)).setOnDismissListener(new ClickableResetListener(holder, 5));
                    return;
                }
                return;
            }
        }
        SmallAudioCardHolder.startDownload(holder);
    }
}
