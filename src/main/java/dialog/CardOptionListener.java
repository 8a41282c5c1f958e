package dialog;

import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.dialog.CardPlayListener;
import sheet.MenuSheetDialog;

/** A row of a song's menu sheet; it does what the song menu's row of the same kind does. */
public final class CardOptionListener implements View.OnClickListener {
    public final CardPlayListener action;

    public CardOptionListener(MenuSheetDialog dialog, CardBean card, int kind) {
        this.action = new CardPlayListener(dialog, card, kind);
    }

    public CardOptionListener(CardBean card, MenuSheetDialog dialog, int kind) {
        this.action = new CardPlayListener(card, dialog, kind);
    }

    @Override
    public final void onClick(View view) {
        this.action.onClick(view);
    }
}
