package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog: dismisses the dialog it belongs to.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
