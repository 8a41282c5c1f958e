/*
 * Handles a star rating in an alert dialog. The dialog closes and the rating is logged at once. A
 * high rating then launches an intent to an external page, and any other rating shows a toast.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.util.Defaults;
import app.util.ToastUtils;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog dialog;

    public final Context context;

    /** Ratings above four open an external page; lower ratings show a toast. */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Dismiss comes first, so the dialog closes whichever path follows.
        dialog.dismiss();
        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(f));
        // The check is strictly above 4, so 4.5 or 5 opens the page while 4.0 falls through to the
        // toast.
        if (f > 4.0f) {
            Context context = this.context;
            int mode = Defaults.mode;
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        ToastUtils.showToastRes(2132017929);
    }

    public RatingListener(AlertDialog AlertDialog, MainActivity mainActivity) {
        super();
        dialog = AlertDialog;
        context = mainActivity;
    }

}
