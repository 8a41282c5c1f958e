/*
 * When the sheet closes, hides the keyboard, clears the focus of the name sheet's input and sets
 * the window so the keyboard stays hidden. The two constructors differ only in parameter order.
 * That order sets the kind, which in turn sets whether focus is cleared before or after hiding.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import databinding.PlaylistNameSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HideKeyboardOnDismiss implements DialogInterface.OnDismissListener {
    public final int kind;
    public final PlaylistNameSheetBinding binding;
    public final BottomSheetDialog dialog;
    public final InputMethodManager manager;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 hides the keyboard before clearing focus, and other kinds clear focus first. Both
        // skip hiding when no input manager was given.
        switch (kind) {
            case 0:
                if (manager != null) {
                    manager.hideSoftInputFromWindow(binding.nameInput.getWindowToken(), 0);
                }
                binding.nameInput.clearFocus();
                dialog.getWindow().setSoftInputMode(2);
                return;

            default:
                binding.nameInput.clearFocus();
                if (manager != null) {
                    manager.hideSoftInputFromWindow(binding.nameInput.getWindowToken(), 0);
                }
                dialog.getWindow().setSoftInputMode(2);
                return;
        }
    }

    /**
     * Binding first gives kind 1; manager first gives kind 0.
     */
    public HideKeyboardOnDismiss(PlaylistNameSheetBinding z3_2, InputMethodManager inputMethodManager, BottomSheetDialog dialog) {
        this.kind = 1;
        this.manager = inputMethodManager;
        this.binding = z3_2;
        this.dialog = dialog;

    }

    public HideKeyboardOnDismiss(InputMethodManager inputMethodManager, PlaylistNameSheetBinding binding, BottomSheetDialog dialog) {
        this.kind = 0;
        this.manager = inputMethodManager;
        this.binding = binding;
        this.dialog = dialog;
    }

}
