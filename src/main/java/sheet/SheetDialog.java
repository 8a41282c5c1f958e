package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A menu sheet whose callers set its behaviour (peek height) themselves. */
public class SheetDialog extends MenuSheetDialog {
    public BottomSheetBehavior behavior;

    public SheetDialog(Context context) {
        super(context);
    }

    /** Makes {@link #behavior} the sheet's own behaviour. */
    public final void ensureBehavior() {
        this.behavior = getBehavior();
    }
}
