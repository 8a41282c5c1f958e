/*
 * Handles one menu row: it closes the menu dialog, then hands the same card and the list's adapter
 * to Dialogs.showRenameDialog. The fields are plain Objects cast on click.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.adapter.BaseCardAdapter;
import app.dialog.Dialogs;

/** A local song's menu row (2): the menu closes and the sheet to rename the song opens. */
public final class RenameClickListener implements View.OnClickListener {
    /**
     * Kept as an Object and cast to Dialog on click; the constructor checks none of the types it
     * is given.
     */
    public final Object dialog;
    public final Context context;
    public final Object card;
    public final Object adapter;
    public final int kind;

    public RenameClickListener(Object dialog, Context context, Object card, Object adapter, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.card = card;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.dialog).dismiss();
        // Opened only after dismiss, so the menu and the rename dialog are never shown together.
        Dialogs.showRenameDialog(this.context, (CardBean) this.card, (BaseCardAdapter) this.adapter);
    }
}
