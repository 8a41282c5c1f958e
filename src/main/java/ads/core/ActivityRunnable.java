/*
 * Routes ad lifecycle callbacks to one of two startup screens chosen by kind: 0 drives
 * LoadingActivity and 1 drives SplashActivity. Closing, dismissing or failing to load an ad all
 * move the screen on through the same navigation call. Showing an ad only sets a flag on the
 * screen, which AnimatorCallback later reads. Any other kind makes every callback do nothing.
 */
package ads.core;

import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;

import ads.AdCallback;

public final class ActivityRunnable extends AdCallback {

    // Selects which activity the callbacks act on.
    public final int kind;
    /**
     * Must be a LoadingActivity when kind is 0 and a SplashActivity when kind is 1; otherwise the
     * cast in each callback throws ClassCastException.
     */
    public final Object target;

    public ActivityRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClose() {
        switch (kind) {
            case 0:
                LoadingActivity.navigateToActivity((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }

    /**
     * The flag set here stops AnimatorCallback.onAnimationEnd from posting the loading-finished
     * event, so that event is posted only when no ad was shown before the animation ended.
     */
    @Override
    public final void onAdShow() {
        switch (kind) {
            case 0:
                ((LoadingActivity) target).animationFinished = true;
                break;
            case 1:
                ((SplashActivity) target).started = true;
                break;
        }
    }

    @Override
    public final void onAdError(String error) {
        switch (kind) {
            case 0:
                LoadingActivity.navigateToActivity((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }

    @Override
    public final void onAdDismiss() {
        switch (kind) {
            case 0:
                LoadingActivity.navigateToActivity((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }
}
