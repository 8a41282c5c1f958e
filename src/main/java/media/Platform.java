package media;

import android.os.Build;

// The platform the player runs on.
public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
