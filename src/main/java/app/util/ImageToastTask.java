/*
 * Shows a toast with an icon and text in a custom inflated layout. It is posted as a Runnable and
 * replaces any toast still held in ToastUtils.currentToast.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import views.ViewFinder;

public final class ImageToastTask implements Runnable {
    public final int duration;
    public final String message;
    public final int iconRes;

    public ImageToastTask(String str, int i) {
        this.message = str;
        // Duration is always 0, which is Toast.LENGTH_SHORT.
        this.duration = 0;
        this.iconRes = i;
    }

    @Override
    public final void run() {
        // Cancelling the previous toast first keeps at most one toast from this shared field on
        // screen.
        if (ToastUtils.currentToast != null) {
            ToastUtils.currentToast.cancel();
            ToastUtils.currentToast = null;
        }
        ToastUtils.currentToast = Toast.makeText(MusicApplication.getContext(), this.message, this.duration);

        View inflate = LayoutInflater.from(MusicApplication.getContext()).inflate(2131558985, null, false);
        // Id of the first view that could not be found, reported in the exception
        int missingId = 2131362887;
        ImageView imageView = (ImageView) ViewFinder.find(2131362887, inflate);
        if (imageView != null) {
            missingId = 2131363625;
            TextView textView = (TextView) ViewFinder.find(2131363625, inflate);
            if (textView != null) {
                // The layout's root must be a LinearLayoutCompat, or this cast fails.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                ToastUtils.currentToast.setView(linearLayoutCompat);
                imageView.setImageResource(this.iconRes);
                textView.setText(this.message);
                // Gravity 17 is Gravity.CENTER, so the toast is centered, with a vertical offset
                // taken from dpToPx(0.0f).
                ToastUtils.currentToast.setGravity(17, 0, DimensionUtils.dpToPx(0.0f));
                // Called after setView because applyBackground reads the toast's view.
                ToastUtils.applyBackground(textView);
                ToastUtils.currentToast.show();
                return;
            }
        }
        // Reached when either view is missing. missingId still names the first lookup that failed,
        // e.g. the text view's id when the image view was found.
        String str = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str));
    }
}
