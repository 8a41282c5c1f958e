package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.adapter.BaseCardAdapter;
import app.dialog.Dialogs;

/** A local song's menu row (2): the menu closes and the sheet to rename the song opens. */
public final class j0_2 implements View.OnClickListener {
    public final Object u;
    public final Context context;
    public final Object v;
    public final Object w;
    public final int kind;

    public j0_2(Object dialog, Context context, Object card, Object adapter, int kind) {
        this.u = dialog;
        this.context = context;
        this.v = card;
        this.w = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.u).dismiss();
        Dialogs.showRenameDialog(this.context, (CardBean) this.v, (BaseCardAdapter) this.w);
    }
}
