package e7;

import android.app.Dialog;
import android.view.View;

/** The rename sheet's close button (10): the sheet is dismissed. */
public final class CloseSheetListener implements View.OnClickListener {
    public final Object dialog;
    public final int kind;

    public CloseSheetListener(Object target, int kind) {
        this.dialog = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.dialog).dismiss();
    }
}
