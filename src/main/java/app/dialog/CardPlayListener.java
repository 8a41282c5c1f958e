/*
 * Handles two menu actions for a card, picked by mode: queueing the card to play next, or opening
 * a screen for it in the main activity. Modes 0, 2, 3, 5 and 6 queue the card through the
 * PlayerController singleton, close the sheet and log an event. Modes 1, 4 and any unlisted value
 * open the screen.
 */
package app.dialog;

import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import app.player.PlayerController;
import analytics.EventLogger;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class CardPlayListener implements View.OnClickListener {
    public final int mode;
    public final CardBean card;
    public final MenuSheetDialog dialog;

    public CardPlayListener(CardBean cardBean, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.card = cardBean;
        this.dialog = menuSheetDialog;
    }

    public CardPlayListener(MenuSheetDialog menuSheetDialog, CardBean cardBean, int i) {
        this.mode = i;
        this.dialog = menuSheetDialog;
        this.card = cardBean;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The card is queued before the sheet closes, and the event is logged last.
                PlayerController.getInstance().enqueueNext(card);
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1: {
                // The sheet closes first, whether or not an activity is available.
                dialog.dismiss();
                // MainActivity.instance is a static field read at click time. When it is null, the
                // tap only closes the sheet and nothing opens.
                MainActivity activity = MainActivity.instance;
                if (activity != null) {
                    // Only the card's id is passed on, not the card object.
                    activity.openFragmentWithArgs(card.getId());
                }
                break;
            }
            case 2:
                PlayerController.getInstance().enqueueNext(card);
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
                PlayerController.getInstance().enqueueNext(card);
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4: {
                dialog.dismiss();
                MainActivity activity = MainActivity.instance;
                if (activity != null) {
                    activity.openFragmentWithArgs(card.getId());
                }
                break;
            }
            case 5:
                PlayerController.getInstance().enqueueNext(card);
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                PlayerController.getInstance().enqueueNext(card);
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default: {
                dialog.dismiss();
                MainActivity activity = MainActivity.instance;
                if (activity != null) {
                    activity.openFragmentWithArgs(card.getId());
                }
                break;
            }
        }
    }
}
