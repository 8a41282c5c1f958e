package androidx.emoji2.text;

import app.dialog.Dialogs;

/** Closes the short-lived notice dialog (1) a few seconds after it was shown. */
public final class TemporaryDialogDismisser implements Runnable {
    public final int kind;

    public TemporaryDialogDismisser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (Dialogs.dialog != null && Dialogs.dialog.isShowing()) {
            Dialogs.dialog.dismiss();
        }
    }
}
