/*
 * Reacts to taps on a numbered row's collect icon, branching first on the card type and then, for
 * online cards, on the download status kept by MusicDataManager. The favourite is stored in the
 * database first and then on the card, because updateCollectIcon draws only from the card's flag.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.util.ToastUtils;
import runtime.AppRuntime;

/** The collect/download icon of a numbered row: local songs are collected or dropped, online songs are downloaded,
 *  and a finished download may be removed after asking (ListenerDispatcher 0, ClickableResetListener 0). */
public final class NumberedCollectClickListener implements View.OnClickListener {
    public final NumberedCardHolder holder;

    public NumberedCollectClickListener(NumberedCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NumberedCardHolder holder = this.holder;
        // Both local types share one branch. The toast appears only when a favourite is removed,
        // not when one is added.
        if (holder.card.getType() == CardBean.CardDataType.local_audio || holder.card.getType() == CardBean.CardDataType.local_cache) {
            if (holder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(holder.card);
                holder.card.setCollect(false);
                holder.updateCollectIcon();
                ToastUtils.showToastRes(R.string.action_uncollected);
            } else {
                MusicDataManager.getInstance().saveMyCollect(holder.card);
                holder.card.setCollect(true);
                holder.updateCollectIcon();
            }
            // Called after either toggle, before the return that keeps local cards away from the
            // download lookup.
            AppRuntime.onCollectChanged(holder.context);
            return;
        }
        DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(holder.card);
        // A missing record and status -1 both mean nothing has been downloaded yet, so both go to
        // play. Statuses 0, 1 and any value other than 2 fall through without action.
        if (download == null || download.status == -1) {
            NumberedCardHolder.play(holder);
            return;
        }
        if (download.status == 2) {
            Context context = holder.context;
            // The icon is blocked before the dialog opens so further taps cannot stack dialogs.
            // ClickableResetListener is hooked to that dialog's dismissal.
            holder.binding.collectIcon.setClickable(false);
            Dialogs.createMessageDialog(context, context.getString(R.string.remove_download_hint), new ListenerDispatcher(holder, 0)).setOnDismissListener(new ClickableResetListener(holder, 0));
        }
    }
}
