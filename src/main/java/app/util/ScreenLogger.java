/*
 * Copies a context's display metrics in pixels into width and height, each also kept under a
 * second name. The values are fixed when the object is made, so a rotation needs a new call.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

// The size of the screen a context shows on, in pixels.
public final class ScreenLogger {

    public final int width;
    public final int height;
    public final int widthPixels;
    public final int heightPixels;

    private ScreenLogger(DisplayMetrics metrics) {
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        this.widthPixels = metrics.widthPixels;
        this.heightPixels = metrics.heightPixels;
    }

    public static ScreenLogger getScreenSize(Context context) {
        return new ScreenLogger(context.getResources().getDisplayMetrics());
    }

    /**
     * Same result as getScreenSize.
     */
    public static ScreenLogger getInstance(Context context) {
        return getScreenSize(context);
    }
}
