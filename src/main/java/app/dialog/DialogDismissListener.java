package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    public DialogDismissListener(AlertDialog AlertDialog, int i) {
        this.kind = i;
        this.dialog = AlertDialog;

    }

}
