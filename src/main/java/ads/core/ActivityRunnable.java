package ads.core;

import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;

import ads.AdCallback;

public final class ActivityRunnable extends AdCallback {

    // Selects which activity the callbacks act on.
    public final int kind;
    public final Object target;

    public ActivityRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTimeout() {
        switch (kind) {
            case 0:
                LoadingActivity.finishLoading((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }

    @Override
    public final void setReady() {
        switch (kind) {
            case 0:
                ((LoadingActivity) target).animationDone = true;
                break;
            case 1:
                ((SplashActivity) target).started = true;
                break;
        }
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 0:
                LoadingActivity.finishLoading((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }

    @Override
    public final void onSkip() {
        switch (kind) {
            case 0:
                LoadingActivity.finishLoading((LoadingActivity) target);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) target);
                break;
        }
    }
}
