package notify;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

// Helpers of the push notification builder: icon checks and request codes for its pending intents.
public final class NotificationHelper {

    // Each pending intent gets its own request code, so one notification's extras never replace another's.
    public static final AtomicInteger requestCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    // Android 8.0 can't show an adaptive icon as a notification's small icon.
    public static boolean isValidIcon(Resources resources, int iconId) {
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        try {
            Drawable icon = resources.getDrawable(iconId, null);
            if (icon instanceof AdaptiveIconDrawable) {
                Log.e("FirebaseMessaging", "Adaptive icons cannot be used in notifications. Ignoring icon id: " + iconId);
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            Log.e("FirebaseMessaging", "Couldn't find resource " + iconId + ", treating it as an invalid icon");
            return false;
        }
    }
}
