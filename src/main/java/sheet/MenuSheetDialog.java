package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet the song and playlist menus are shown in. */
public class MenuSheetDialog extends BottomSheetDialog {

    public MenuSheetDialog(Context context) {
        super(context);
    }
}
