package app.dialog;

import android.view.View;

import androidx.appcompat.app.i_2;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final i_2 dialog;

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

    public DialogDismissListener(i_2 i_2, int i) {
        this.kind = i;
        this.dialog = i_2;

    }

}
