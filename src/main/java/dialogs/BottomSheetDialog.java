package dialogs;

import android.content.Context;

/** A bottom sheet that a search action dismisses. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
