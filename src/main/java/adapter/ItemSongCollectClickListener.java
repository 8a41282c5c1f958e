/*
 * Handles a tap on a song card's action icon. For local or cached songs it toggles the favourite
 * in MusicDataManager, sets the card's collect flag, redraws the icon, logs an event and then
 * notifies AppRuntime. For online songs it reads the stored download record. With no record, or
 * status -1, it adds the song through addToLibrary. With status 2 it asks for confirmation. Any
 * other status ignores the tap.
 */
package adapter;

import android.content.Context;
import android.view.View;

import app.adapter.YoutubeMusicHomeItemAdapter;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import runtime.AppRuntime;
import app.util.ToastUtils;
import analytics.EventLogger;
import ads.ActionHandler;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

public final class ItemSongCollectClickListener implements View.OnClickListener {
    public final ItemSongCardHolder holder;

    public ItemSongCollectClickListener(ItemSongCardHolder cardHolder) {
        this.holder = cardHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemSongCardHolder cardHolder = this.holder;
        CardBean cardBean = cardHolder.card;
        CardBean.CardDataType type = cardBean.getType();
        CardBean.CardDataType cardDataType = CardBean.CardDataType.local_audio;
        Context context = cardHolder.context;
        // Local files and cached songs are only collected, never downloaded. In each branch the
        // stored favourite changes first, then the card flag, and only then does showCollectState
        // redraw from that flag.
        if (type == cardDataType || cardHolder.card.getType() == CardBean.CardDataType.local_cache) {
            if (cardHolder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(cardHolder.card);
                cardHolder.card.setCollect(false);
                cardHolder.showCollectState();
                ToastUtils.showToastRes(R.string.removed_from_favorites);
                // Which event is logged depends on the adapter the holder is bound to: the
                // home-page adapter or any other one.
                if (cardHolder.getBindingAdapter() instanceof YoutubeMusicHomeItemAdapter) {
                    EventLogger.logPairParamsEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventLogger.logPairParamsEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                MusicDataManager.getInstance().saveMyCollect(cardHolder.card);
                cardHolder.card.setCollect(true);
                cardHolder.showCollectState();
                if (cardHolder.getBindingAdapter() instanceof YoutubeMusicHomeItemAdapter) {
                    EventLogger.logPairParamsEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventLogger.logPairParamsEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // This runs after either toggle so the rest of the app learns of the changed
            // favourites. The return keeps local cards out of the download lookup below.
            AppRuntime.onCollectChanged(context);
            return;
        }
        DownloadInfo downloadInfo = MusicDataManager.getInstance().getDownloadByPId(cardHolder.card);
        if (downloadInfo != null) {
            int status = downloadInfo.status;
            // Example: status 0 or 1 passes this test, fails the status == 2 test and returns, so
            // taps during a download do nothing.
            if (status != -1) {
                if (status == 2) {
                    // The icon is disabled before the dialog opens so repeated taps cannot open a
                    // second dialog. ClickableResetListener is attached to the same dialog's
                    // dismissal.
                    cardHolder.binding.actionIcon.setClickable(false);
                    Dialogs.showConfirmDialog(context, context.getString(R.string.cancel_download_msg), new ActionHandler(cardHolder, 6)).setOnDismissListener(new ClickableResetListener(cardHolder, 4));
                    return;
                }
                return;
            }
            ItemSongCardHolder.addToLibrary(cardHolder);
            return;
        }
        ItemSongCardHolder.addToLibrary(cardHolder);
    }
}
