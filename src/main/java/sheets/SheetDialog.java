/*
 * Adds nothing to BottomSheetDialog; the constructor only passes the context on.
 */
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The local player's "more" sheet. */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(Context context) {
        super(context);
    }
}
