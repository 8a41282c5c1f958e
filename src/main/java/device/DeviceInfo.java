package device;

import android.os.Build;

import java.util.Arrays;

// Device details for the head of the app's log file.
public final class DeviceInfo {
    // The device's maker and brand.
    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.BRAND;
    }

    // The CPU ABIs the device supports.
    public static String getExtraInfo() {
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }
}
