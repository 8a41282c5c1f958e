package display;

import android.content.Context;
import android.content.res.Resources;

// Converts dp to pixels with the display metrics; the application stores the metrics of its display at start.
public final class DimensionUtils {

    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    // A context whose resources can be read.
    public static boolean isSupported(Context context) {
        return context != null && context.getResources() != null;
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
