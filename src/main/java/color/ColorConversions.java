package color;

import androidx.core.graphics.ColorUtils;

// Conversions between colour spaces.
public final class ColorConversions {
    // The ARGB colour of a CIE XYZ colour (D65, values 0..100).
    public static int xyzToArgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
