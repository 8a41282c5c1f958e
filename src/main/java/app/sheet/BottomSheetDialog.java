package app.sheet;

import android.content.Context;

/** The playlist page's menu sheet. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
