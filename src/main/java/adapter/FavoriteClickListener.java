/*
 * Handles a tap on a card's collect icon. Local audio and cached cards toggle their place in the
 * saved collection, redraw the holder's icon, log an event and send a collection-changed notice.
 * Every other card is checked against its download record. A missing record or status -1 adds the
 * card to the library, status 2 opens a message dialog, and any other status does nothing.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import analytics.EventLogger;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.util.ToastUtils;
import runtime.AppRuntime;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Holder whose card, context and binding every click reads. It is fixed at construction, so
     * the click always sees whatever card the holder was last bound to.
     */
    public final LegacyCardHolder holder;

    public FavoriteClickListener(LegacyCardHolder legacyCardHolder) {
        this.holder = legacyCardHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegacyCardHolder legacyCardHolder = this.holder;
        CardBean.CardDataType type = legacyCardHolder.card.getType();
        CardBean.CardDataType localAudio = CardBean.CardDataType.local_audio;
        Context context = legacyCardHolder.context;
        // Local cards never look at download state. Both branches end in the
        // notifyCollectionChanged call and return, so the download path below does not run for
        // them.
        if (type == localAudio || legacyCardHolder.card.getType() == CardBean.CardDataType.local_cache) {
            if (legacyCardHolder.card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(legacyCardHolder.card);
                // The flag is flipped before showCollectState so the icon is redrawn from the new
                // state rather than the old one.
                legacyCardHolder.card.setCollect(false);
                legacyCardHolder.showCollectState();
                ToastUtils.showToastRes(2132017500);
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logNamedPairEvent(legacyCardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                MusicDataManager.getInstance().saveMyCollect(legacyCardHolder.card);
                legacyCardHolder.card.setCollect(true);
                legacyCardHolder.showCollectState();
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventLogger.logTwoParamEvent(legacyCardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppRuntime.notifyCollectionChanged(context);
            return;
        }
        DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(legacyCardHolder.card);
        // A record exists only for cards that have been queued before. No record falls through to
        // the same addToLibrary call as status -1.
        if (download != null) {
            int status = download.status;
            if (status != -1) {
                // Status 2 first makes the collect icon unclickable and then shows the dialog. The
                // dialog's dismiss listener is built from the same holder and runs when the dialog
                // closes.
                if (status == 2) {
                    ((ImageView) legacyCardHolder.binding.collectIcon).setClickable(false);
                    Dialogs.createMessageDialog(context, context.getString(2132017711), new ListenerDispatcher(legacyCardHolder, 6)).setOnDismissListener(new ClickableResetListener(legacyCardHolder, 10));
                    return;
                }
                // Any status other than -1 or 2, such as 0 or 1, returns without any visible
                // change.
                return;
            }
            LegacyCardHolder.addToLibrary(legacyCardHolder);
            return;
        }
        LegacyCardHolder.addToLibrary(legacyCardHolder);
    }
}
