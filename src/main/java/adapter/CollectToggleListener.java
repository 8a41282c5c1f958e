/*
 * Handles taps on an AudioCardHolder's collect icon, which does different work depending on the
 * card's type. Local cards flip their collect flag and refresh the icon. Online cards look up
 * their download record and either call AudioCardHolder.playCard or show a message dialog,
 * depending on its status.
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
import app.loader.DataLoaders;
import app.util.ToastUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class CollectToggleListener implements View.OnClickListener {
    public final AudioCardHolder holder;

    public CollectToggleListener(AudioCardHolder songCardHolder3) {
        this.holder = songCardHolder3;
    }

    @Override
    public final void onClick(View view) {
        AudioCardHolder songCardHolder3 = this.holder;
        if (songCardHolder3.card.getType() == CardBean.CardDataType.local_audio || songCardHolder3.card.getType() == CardBean.CardDataType.local_cache) {
            // A collected card goes through DataLoaders.subscribeCard and its flag is cleared
            // before updateCollectIcon, since that method only reads the flag; only this branch
            // shows a toast.
            if (songCardHolder3.card.isCollect()) {
                DataLoaders.subscribeCard(songCardHolder3.card);
                songCardHolder3.card.setCollect(false);
                songCardHolder3.updateCollectIcon();
                ToastUtils.showToastRes(2132017500);
                EventLogger.logNamedPairEvent(songCardHolder3.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DataLoaders.subscribeCardDetails(songCardHolder3.card);
                songCardHolder3.card.setCollect(true);
                songCardHolder3.updateCollectIcon();
                EventLogger.logTwoParamEvent(songCardHolder3.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs after either local toggle, and the return keeps local cards out of the download
            // lookup below.
            AppRuntime.onCollectChanged(songCardHolder3.context);
            return;
        }
        DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(songCardHolder3.card);
        if (downloadByPId == null) {
            AudioCardHolder.playCard(songCardHolder3);
            return;
        }
        // No record and status -1 both call playCard, status 2 opens the dialog, and 0, 1 or any
        // other status ignores the tap.
        int status = downloadByPId.status;
        if (status == -1) {
            AudioCardHolder.playCard(songCardHolder3);
        } else {
            if (status != 2) {
                return;
            }
            // The icon is made unclickable while the dialog is up so repeated taps cannot stack
            // dialogs; a ClickableResetListener is attached to run on dismiss.
            songCardHolder3.binding.collectIcon.setClickable(false);
            Dialogs.createMessageDialog(songCardHolder3.context, songCardHolder3.context.getString(2132017711), new ActionHandler(songCardHolder3, 4)).setOnDismissListener(new ClickableResetListener(songCardHolder3, 1));
        }
    }
}
