package androidx.work;

import android.animation.Animator;
import android.view.animation.LinearInterpolator;

/** The app's helper (R8 moved it into this package) that makes the download spinners in the song rows turn evenly. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static void setLinearInterpolator(Animator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
