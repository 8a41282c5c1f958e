/*
 * Works either as a click listener that closes an alert dialog or as a dismiss listener for the
 * name sheet, depending on the constructor used. The first constructor stores a dialog and a kind
 * for onClick. The second stores the name-sheet binding and the sheet dialog that onDismiss reads.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatEditText;
import databinding.PlaylistNameSheetBinding;

import androidx.appcompat.app.AlertDialog;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final AlertDialog dialog;
    public PlaylistNameSheetBinding binding;
    public Dialog sheetDialog;

    @Override
    public final void onClick(View view) {
        // Every kind dismisses the dialog; only kind 2 also logs an analytics event after the
        // dismiss.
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

    // The rename sheet (Dialogs.showRenameDialog) closes: its name box lets go of the focus and the keyboard hides.
    public DialogDismissListener(PlaylistNameSheetBinding binding, Dialog sheetDialog) {
        // Kind 4 matches no case in onClick; this form carries no alert dialog, only what
        // onDismiss reads.
        this.kind = 4;
        this.dialog = null;
        this.binding = binding;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppCompatEditText nameInput = this.binding.nameInput;
        nameInput.clearFocus();
        InputMethodManager manager = (InputMethodManager) nameInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
        }
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays hidden when this window next
        // gets focus.
        this.sheetDialog.getWindow().setSoftInputMode(2);
    }
}
