package app.dialog;

import android.view.View;

import androidx.appcompat.app.i_2;

import callbacks.Callback;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Callback callback;
    public final i_2 dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                callback.onStop();
                dialog.dismiss();
                return;
            case 1:
                callback.onStart();
                dialog.dismiss();
                return;
            case 2:
                callback.onStop();
                dialog.dismiss();
                return;
            default:
                callback.onStart();
                dialog.dismiss();
                return;
        }
    }

    public DialogButtonListener(Callback callback, i_2 i_2, int i) {
        this.kind = i;
        this.callback = callback;
        this.dialog = i_2;

    }

}
