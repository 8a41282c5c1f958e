/*
 * Click listener for an alert dialog button. It tells a callback to start or stop and then closes
 * the dialog, and the kind passed to the constructor picks which call is made.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import callbacks.Callback;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Callback callback;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 call onStop, while kind 1 and any other value call onStart; every path
        // dismisses afterwards.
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

    public DialogButtonListener(Callback callback, AlertDialog AlertDialog, int i) {
        this.kind = i;
        this.callback = callback;
        this.dialog = AlertDialog;

    }

}
