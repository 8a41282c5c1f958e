package player.util;

import android.os.Build;

// The device the player runs on.
public final class DeviceInfo {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
