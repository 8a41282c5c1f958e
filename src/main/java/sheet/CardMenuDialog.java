package sheet;

import android.content.Context;

/** The menu sheet of a song card in a playlist. */
public class CardMenuDialog extends MenuSheetDialog {

    public CardMenuDialog(Context context) {
        super(context);
    }
}
