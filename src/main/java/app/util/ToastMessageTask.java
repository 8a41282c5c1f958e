/*
 * Shows a text-only toast in a custom inflated layout. It is posted as a Runnable and replaces any
 * toast still held in ToastUtils.currentToast. The constructor's toastGravity argument is stored
 * as mode and only selects which layout is inflated; duration is fixed at 0, which is
 * Toast.LENGTH_SHORT.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import views.ViewFinder;

public final class ToastMessageTask implements Runnable {
        public final int mode;
        public final int duration;
        public final String message;

        public ToastMessageTask(String str, int toastGravity) {
            this.mode = toastGravity;
            this.message = str;
            this.duration = 0;
        }

        @Override
        public final void run() {
            // Both modes show the same text toast, each with its own layout
            switch (this.mode) {
                case 0:
                    int duration = this.duration;
                    String message = this.message;
                    // Cancelling must happen before currentToast is overwritten, so at most one
                    // toast from the shared field stays on screen.
                    if (ToastUtils.currentToast != null) {
                        ToastUtils.currentToast.cancel();
                        ToastUtils.currentToast = null;
                    }
                    // The message is set on the toast here and, below, on the custom text view,
                    // which is what the user sees.
                    ToastUtils.currentToast = Toast.makeText(MusicApplication.getContext(), message, duration);

                    View view = LayoutInflater.from(MusicApplication.getContext()).inflate(2131558984, null, false);
                    // The text view is looked up in the inflated layout; if it is missing, the
                    // code throws with its resource name in the message.
                    TextView textView = (TextView) ViewFinder.find(2131363625, view);
                    if (textView == null) {
                        String str = view.getResources().getResourceName(2131363625);
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str));
                    }
                    // The layout root must be a LinearLayoutCompat, or this cast fails.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;

                    ToastUtils.currentToast.setView(linearLayoutCompat);
                    String str2 = message;
                    textView.setText(str2);
                    // Gravity 17 is Gravity.CENTER; the vertical offset comes from dpToPx(0.0f).
                    ToastUtils.currentToast.setGravity(17, 0, DimensionUtils.dpToPx(0.0f));
                    // Called after setView because applyBackground reads the toast's view.
                    ToastUtils.applyBackground(textView);
                    ToastUtils.currentToast.show();
                    return;
                // Same steps as mode 0 with a different layout. Every mode other than 0 lands
                // here, including the 1 passed by ToastUtils.showLayoutToast.
                default:
                    int i = this.duration;
                    String str3 = this.message;
                    if (ToastUtils.currentToast != null) {
                        ToastUtils.currentToast.cancel();
                        ToastUtils.currentToast = null;
                    }
                    ToastUtils.currentToast = Toast.makeText(MusicApplication.getContext(), str3, i);

                    View inflate = LayoutInflater.from(MusicApplication.getContext()).inflate(2131558849, null, false);
                    TextView textView2 = (TextView) ViewFinder.find(2131363625, inflate);
                    // Throws with the missing view's resource name, as mode 0 does.
                    if (textView2 == null) {
                        String str6 = inflate.getResources().getResourceName(2131363625);
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str6));
                    }
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) inflate;

                    ToastUtils.currentToast.setView(linearLayoutCompat2);
                    String str7 = str3;
                    textView2.setText(str7);
                    ToastUtils.currentToast.setGravity(17, 0, DimensionUtils.dpToPx(0.0f));
                    ToastUtils.applyBackground(textView2);
                    ToastUtils.currentToast.show();
                    return;
            }
        }
    }
