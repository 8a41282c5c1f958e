/*
 * Handles a tap on a song card's collect icon in one of two ways, chosen by the card's type. Local
 * audio cards toggle their collected state in MusicDataManager, refresh the icon, log an analytics
 * event and then sync collections through AppRuntime. Other cards consult their download record:
 * no record or status -1 starts a download, status 2 asks before removing the download, and any
 * other status does nothing.
 */
package adapter;

import android.view.View;

import app.adapter.SingleCardAdapter;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import runtime.AppRuntime;
import app.util.ToastUtils;

public final class CardCollectClickListener implements View.OnClickListener {
    public final SongCardHolder holder;

    public CardCollectClickListener(SongCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SongCardHolder holder = this.holder;
        // Only local_audio counts here; a local_cache card falls through to the download path
        // below.
        if (holder.card.getType() == CardBean.CardDataType.local_audio) {
            if (holder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(holder.card);
                holder.card.setCollect(false);
                holder.updateCollectIcon();
                ToastUtils.showToastRes(R.string.action_uncollected);
                if (holder.getBindingAdapter() instanceof SingleCardAdapter) {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventLogger.logNamedPairEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                MusicDataManager.getInstance().saveMyCollect(holder.card);
                holder.card.setCollect(true);
                holder.updateCollectIcon();
                if (holder.getBindingAdapter() instanceof SingleCardAdapter) {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventLogger.logTwoParamEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Runs after both collect and uncollect so either change is synced through AppRuntime
            // with the holder's context.
            AppRuntime.syncCollect(holder.context);
            return;
        }
        DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(holder.card);
        if (downloadByPId != null) {
            int i = downloadByPId.status;
            // Status -1 falls through to a fresh download, exactly as a missing record does.
            if (i != -1) {
                if (i == 2) {
                    // The icon is disabled while the dialog is open, so further taps on it are
                    // ignored; ClickableResetListener code 12 re-enables it when the dialog is
                    // dismissed.
                    holder.binding.collectIcon.setClickable(false);
                    Dialogs.createMessageDialog(holder.context, holder.context.getString(R.string.remove_download_hint), new ListenerDispatcher(holder, 7)).setOnDismissListener(new ClickableResetListener(holder, 12));
                    return;
                }
                // Any other status that is not -1 leaves the card and its icon untouched.
                return;
            }
        }
        SongCardHolder.startDownload(holder);
    }
}
