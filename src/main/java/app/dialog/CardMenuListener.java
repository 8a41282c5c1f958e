/*
 * Routes taps on a card's menu entries to one action chosen by the mode fixed at construction.
 * Most modes open another dialog through the Dialogs helpers (add to playlist, file info, card
 * detail or search) or start the AppRuntime target. They close the menu sheet either before or
 * after doing so. Mode 6 instead toggles the card's collected state in place, updating
 * MusicDataManager and the card's flag and logging the change. The three constructors store the
 * same four values and differ only in argument order.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.database.MusicDataManager;
import app.util.ToastUtils;
import analytics.EventLogger;
import runtime.AppRuntime;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class CardMenuListener implements View.OnClickListener {

    /**
     * Several values share one action. 0, 3, 7, 10 and 11 add to a playlist; 1, 4 and 12 start the
     * runtime target; 2, 5, 13 and any unmatched value show file info.
     */
    public final int mode;
    public final Context context;
    public final CardBean card;
    public final MenuSheetDialog dialog;

    public CardMenuListener(Context context, CardBean cardBean, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.context = context;
        this.card = cardBean;
        this.dialog = menuSheetDialog;
    }

    public CardMenuListener(CardBean cardBean, Context context, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.card = cardBean;
        this.context = context;
        this.dialog = menuSheetDialog;
    }

    public CardMenuListener(MenuSheetDialog menuSheetDialog, Context context, CardBean cardBean, int i) {
        this.mode = i;
        this.dialog = menuSheetDialog;
        this.context = context;
        this.card = cardBean;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Context context = this.context;
        CardBean card = this.card;
        MenuSheetDialog dialog = this.dialog;

        switch (i) {
            case 0:
                // The new dialog is shown first and the sheet is dismissed after it.
                Dialogs.showAddToPlaylist(context, card);
                dialog.dismiss();
                break;
            case 1:
                AppRuntime.start(context, AppRuntime.getTarget());

                dialog.dismiss();
                break;
            case 2:
                // The sheet closes before the file-info dialog opens here. Case 13 does the same
                // two steps in the opposite order.
                dialog.dismiss();
                Dialogs.showFileInfoDialog(context, card);
                break;
            case 3:
                Dialogs.showAddToPlaylist(context, card);
                dialog.dismiss();
                break;
            case 4:
                AppRuntime.start(context, AppRuntime.getTarget());

                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                Dialogs.showFileInfoDialog(context, card);
                break;
            case 6:
                // No callback is notified of this change, unlike the same toggle in
                // CardCollectListener. The card's flag and the stored collection are still both
                // updated.
                if (card.isCollect()) {
                    MusicDataManager.getInstance().removeFromMyCollect(card);
                    card.setCollect(false);
                    ToastUtils.showToastRes(2132017500);
                    EventLogger.logNamedPairEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    MusicDataManager.getInstance().saveMyCollect(card);
                    card.setCollect(true);
                    AppRuntime.onCollected(context);
                    EventLogger.logTwoParamEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dialog.dismiss();
                break;
            case 7:
                Dialogs.showAddToPlaylist(context, card);
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                Dialogs.showCardDetail(context, card);
                break;
            case 9:
                // The third argument is passed as null.
                Dialogs.showSearchDialog(context, card, null);
                dialog.dismiss();

                break;
            case 10:
                Dialogs.showAddToPlaylist(context, card);
                dialog.dismiss();
                break;
            case 11:
                Dialogs.showAddToPlaylist(context, card);
                dialog.dismiss();

                break;
            case 12:

                AppRuntime.start(context, AppRuntime.getTarget());

                dialog.dismiss();


                break;
            case 13:
                Dialogs.showFileInfoDialog(context, card);
                dialog.dismiss();


                break;
            default:
                dialog.dismiss();
                Dialogs.showFileInfoDialog(context, card);

                break;
        }
    }
}
