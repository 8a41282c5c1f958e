/*
 * Handles taps on a video row's collect icon. For local or cached songs it flips the favourite in
 * MusicDataManager and on the card, redraws through updateCollectIcon, logs two analytics events
 * and notifies AppRuntime. For online songs the stored download record decides what happens. No
 * record or status -1 starts a download through VideoRowHolder.play. Status 2 asks before removal.
 * Any other status does nothing.
 */
package adapter;

import android.view.View;

import app.dialog.Dialogs;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import runtime.AppRuntime;
import analytics.EventLogger;
import ads.ActionHandler;
import app.util.ToastUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class VideoRowCollectClickListener implements View.OnClickListener {
    public final VideoRowHolder holder;

    public VideoRowCollectClickListener(VideoRowHolder songCardHolder) {
        this.holder = songCardHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoRowHolder songCardHolder = this.holder;
        // The database write comes before setCollect, and setCollect comes before
        // updateCollectIcon, because the icon is drawn from the card flag alone.
        if (songCardHolder.card.getType() == CardBean.CardDataType.local_audio || songCardHolder.card.getType() == CardBean.CardDataType.local_cache) {
            if (songCardHolder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(songCardHolder.card);
                songCardHolder.card.setCollect(false);
                songCardHolder.updateCollectIcon();
                ToastUtils.showToastRes(2132017500);
                // Each direction logs a general event and then a per-card event keyed by id. Only
                // removal shows a toast.
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logNamedPairEvent(songCardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                MusicDataManager.getInstance().saveMyCollect(songCardHolder.card);
                songCardHolder.card.setCollect(true);
                songCardHolder.updateCollectIcon();
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logTwoParamEvent(songCardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppRuntime.onCollectChanged(songCardHolder.context);
            return;
        }
        DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(songCardHolder.card);
        // No record means nothing was ever downloaded, the same as status -1, so both start the
        // download flow.
        if (downloadByPId == null) {
            VideoRowHolder.play(songCardHolder);
            return;
        }
        int status = downloadByPId.status;
        if (status == -1) {
            VideoRowHolder.play(songCardHolder);
        } else {
            // Statuses 0 and 1, and any other value except 2, end here, so taps during a running
            // download are ignored.
            if (status != 2) {
                return;
            }
            // The icon is made unclickable before the dialog opens so repeated taps cannot stack
            // dialogs. The dismissal listener is attached in the same statement.
            songCardHolder.binding.collectIcon.setClickable(false);
            Dialogs.createMessageDialog(songCardHolder.context, songCardHolder.context.getString(2132017711), new ActionHandler(songCardHolder, 7)).setOnDismissListener(new ClickableResetListener(songCardHolder, 6));
        }
    }
}
