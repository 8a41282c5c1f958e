/*
 * Watches the name input of the name sheet. It keeps the confirm button in step with whether any
 * text is present and trims overlong text, showing a toast that names the limit. Both kinds run
 * the same steps.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import databinding.PlaylistNameSheetBinding;

import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Enables the confirm view only for non-empty text and cuts the text to 20
 * characters when {@link StringUtils#containsChinese} matches, 40 otherwise.
 */
public final class LengthLimitWatcher implements TextWatcher {
    public final int kind;
    public final PlaylistNameSheetBinding binding;
    public final Context context;

    @Override
    public final void afterTextChanged(Editable editable) {
        // For example, a 45-character name with no Chinese characters gets limit 40, so characters
        // 40 to 44 are deleted and the toast shows 40. A 25-character name containing Chinese is
        // cut to 20.
        int i = 20;
        switch (kind) {
            case 0:
                if (editable.toString().length() > 0) {
                    binding.okButton.setEnabled(true);
                } else {
                    binding.okButton.setEnabled(false);
                }
                if (!StringUtils.containsChinese(editable.toString())) {
                    i = 40;
                }
                if (editable.toString().length() > i) {
                    // Deleting from the Editable inside afterTextChanged calls this method again.
                    // On that pass the length equals the limit, so there is no second cut or
                    // toast.
                    editable.delete(i, editable.toString().length());
                    // The format string receives the limit as its single argument.
                    ToastUtils.showToast(String.format(context.getString(2132017763), new Object[]{Integer.valueOf(i)}));
                    return;
                }
                return;
            default:
                if (editable.toString().length() > 0) {
                    binding.okButton.setEnabled(true);
                } else {
                    binding.okButton.setEnabled(false);
                }
                if (!StringUtils.containsChinese(editable.toString())) {
                    i = 40;
                }
                if (editable.toString().length() > i) {
                    editable.delete(i, editable.toString().length());
                    ToastUtils.showToast(String.format(context.getString(2132017763), new Object[]{Integer.valueOf(i)}));
                    return;
                }
                return;

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LengthLimitWatcher(PlaylistNameSheetBinding z3_2, Context context, int i) {
        this.kind = i;
        this.binding = z3_2;
        this.context = context;
    }

}
