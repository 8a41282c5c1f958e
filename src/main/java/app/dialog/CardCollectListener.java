/*
 * Toggles whether a card is in the user's collection from a menu sheet. Each click reads the
 * card's current flag and updates the stored collection through MusicDataManager. It then mirrors
 * the new state on the card object, tells the ActionCallback so the caller can refresh, logs an
 * event and closes the sheet. Removing also shows a toast, while adding calls
 * AppRuntime.onCollected with the context. The mode branches differ only in the logger method that
 * records a removal: mode 0 uses logTwoParamEvent, and every other mode uses logNamedPairEvent.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.database.MusicDataManager;
import app.util.ToastUtils;
import analytics.EventLogger;
import callbacks.ActionCallback;
import runtime.AppRuntime;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class CardCollectListener implements View.OnClickListener {
    /**
     * Only picks which analytics call records a removal. Adding and removing behave the same for
     * every value.
     */
    public final int mode;
    public final CardBean card;
    public final ActionCallback callback;
    public final Context context;
    public final MenuSheetDialog dialog;

    public CardCollectListener(CardBean cardBean, ActionCallback actionCallback, Context context, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.card = cardBean;
        this.callback = actionCallback;
        this.context = context;
        this.dialog = menuSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The card's own flag decides the direction, so it must match the stored
                // collection. Each branch updates both the store and the flag to keep them in
                // step.
                if (card.isCollect()) {
                    MusicDataManager.getInstance().removeFromMyCollect(card);
                    // Without this the card keeps its old flag, and the next click would repeat
                    // the removal instead of adding the card back.
                    card.setCollect(false);
                    // Called after the flag changes, so the callback sees the card's new state.
                    callback.onChanged();
                    ToastUtils.showToastRes(2132017500);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    MusicDataManager.getInstance().saveMyCollect(card);
                    card.setCollect(true);
                    callback.onChanged();
                    // Adding shows no toast here; any follow-up is left to AppRuntime.onCollected.
                    AppRuntime.onCollected(context);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The sheet is dismissed in both directions, after the callback and the logging.
                dialog.dismiss();
                break;
            case 1:
                if (card.isCollect()) {
                    MusicDataManager.getInstance().removeFromMyCollect(card);
                    card.setCollect(false);
                    callback.onChanged();
                    ToastUtils.showToastRes(2132017500);
                    EventLogger.logNamedPairEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    MusicDataManager.getInstance().saveMyCollect(card);
                    card.setCollect(true);
                    callback.onChanged();
                    AppRuntime.onCollected(context);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dialog.dismiss();
                break;
            case 2:
                if (card.isCollect()) {
                    MusicDataManager.getInstance().removeFromMyCollect(card);
                    card.setCollect(false);
                    callback.onChanged();
                    ToastUtils.showToastRes(2132017500);
                    EventLogger.logNamedPairEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    MusicDataManager.getInstance().saveMyCollect(card);
                    card.setCollect(true);
                    callback.onChanged();
                    AppRuntime.onCollected(context);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dialog.dismiss();
                break;
            // Values other than 0, 1 and 2 behave exactly like 1 and 2.
            default:
                if (card.isCollect()) {
                    MusicDataManager.getInstance().removeFromMyCollect(card);
                    card.setCollect(false);
                    callback.onChanged();
                    ToastUtils.showToastRes(2132017500);
                    EventLogger.logNamedPairEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    MusicDataManager.getInstance().saveMyCollect(card);
                    card.setCollect(true);
                    callback.onChanged();
                    AppRuntime.onCollected(context);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dialog.dismiss();
                break;
        }
    }
}
