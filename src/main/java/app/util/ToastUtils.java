/*
 * Static entry points for toasts: each show method posts a Runnable task to a Handler on the main
 * looper, so a caller on any thread gets the toast built and shown on the main thread. The tasks
 * share currentToast, which each one cancels and replaces, and they call back into applyBackground
 * to style the custom view.
 */
package app.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.milatec.music.songer.player.andline.MusicApplication;

import display.DimensionUtils;
import tasks.ToastTaskBase;

public abstract class ToastUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The shown tasks read and replace this field on the main looper, which runs them one at a
     * time.
     */
    public static Toast currentToast;

    public static final int TOAST_GRAVITY = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    /**
     * This is 64 dp in pixels, rounded by adding 0.5 before truncation; at density 2.0 that gives
     * 128.5, which becomes 128.
     */
    public static final int Y_OFFSET = (int) (DimensionUtils.density * 64.0F + 0.5);

    // -1 and NO_TINT mean that no custom background is applied
    public static final int NO_COLOR = Color.WHITE - 0x01000000;
    public static final int NO_RESOURCE = -1;
    public static final int NO_TINT = Color.WHITE - 0x01000000;

    public static void showToast(String str) {
        handler.post(new ToastTaskBase(str, 0, 6));
    }

    public static void showLayoutToast(String str) {
        handler.post(new ToastMessageTask(str, 1));
    }

    public static void showIconToast(int i, String str) {
        handler.post(new ImageToastTask(str, i));
    }

    public static void showToastRes(int i) {
        // getText returns a CharSequence, and toString drops any styling before the text toast is
        // shown.
        showToast(MusicApplication.getContext().getResources().getText(i).toString());
    }

    public static void show(String str) {
        showToast(str);
    }

    public static void showRes(int i) {
        showToastRes(i);
    }

    public static void applyBackground(TextView textView) {
        // Requires currentToast to be set and to have a view, so the tasks call this after
        // setView.
        View view = currentToast.getView();
        if (NO_RESOURCE != -1) {
            // When a resource is set, it replaces the root's background, and the text view is made
            // transparent so only one backdrop shows.
            view.setBackgroundResource(NO_RESOURCE);
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else if (NO_COLOR != NO_TINT) {
            Drawable background1 = view.getBackground();
            Drawable background2 = textView.getBackground();
            // SRC_IN tints a drawable in the given color while keeping its shape. If both views
            // have backgrounds, only the root is tinted and the text view's background is cleared.
            if (background1 != null && background2 != null) {
                background1.setColorFilter(new PorterDuffColorFilter(NO_COLOR, PorterDuff.Mode.SRC_IN));
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else if (background1 != null) {
                background1.setColorFilter(new PorterDuffColorFilter(NO_COLOR, PorterDuff.Mode.SRC_IN));
            } else if (background2 != null) {
                background2.setColorFilter(new PorterDuffColorFilter(NO_COLOR, PorterDuff.Mode.SRC_IN));
            } else {
                // Without any drawable, the root simply gets a flat color.
                view.setBackgroundColor(NO_COLOR);
            }
        }
    }

}
