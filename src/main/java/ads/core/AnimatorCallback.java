/*
 * Animator listener shared by four screens, chosen by kind: 0 is LoadingActivity, 1 is
 * SplashActivity, 2 is HomeFragmentBase and any other value is MusicFragmentBase. For kinds 0 and
 * 1, every callback null-checks the animator. On end, they also post a loading-finished event on
 * the default EventBus unless ActivityRunnable.onAdShow has already set the screen's flag. For the
 * two fragments only the end callback acts: it marks the animation finished, stamps a trigger time
 * on the fragment's tracker and shows result views filled from Preferences.
 */
package ads.core;

import android.animation.Animator;
import android.view.View;


import app.dispatch2.StringDecoder;
import app.prefs.ToastMessages;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;
import org.greenrobot.eventbus.EventBus;
import homepage.HomeFragmentBase;
import musicpage.MusicFragmentBase;
import settings.Preferences;

import java.text.DecimalFormat;

import validation.Checks;

public final class AnimatorCallback implements Animator.AnimatorListener {

    // Selects which of the shared listener bodies runs for the target.
    public final int kind;
    /**
     * Its type must match kind as listed above; a mismatch throws ClassCastException at the cast
     * in the callback that uses it.
     */
    public final Object target;

    public AnimatorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!((LoadingActivity) target).animationFinished) {
                    EventBus.getDefault().post(ToastMessages.loadingFinished);
                    break;
                }
                break;
            case 1:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!((SplashActivity) target).started) {
                    EventBus.getDefault().post(ToastMessages.loadingFinished);
                    break;
                }
                break;
            case 2:
                HomeFragmentBase homeFragmentBase = (HomeFragmentBase) target;
                // getContext() is null once the fragment is detached, and in that case every view
                // update is skipped, including the animationFinished flag.
                if (homeFragmentBase.getContext() != null) {
                    homeFragmentBase.animationFinished = true;
                    // Records when the home result was shown; the music branch writes its own
                    // field, lastBTriggerTime, on the same tracker.
                    homeFragmentBase.getTracker().lastATriggerTime = System.currentTimeMillis();
                    homeFragmentBase.binding.countLayout.setVisibility(View.VISIBLE);
                    homeFragmentBase.binding.countText.setText(String.valueOf(Preferences.instance.getCount()));
                    break;
                }
                break;
            default:
                MusicFragmentBase musicFragmentBase = (MusicFragmentBase) target;
                if (musicFragmentBase.getContext() != null) {
                    musicFragmentBase.animationFinished = true;
                    musicFragmentBase.getTracker().lastBTriggerTime = System.currentTimeMillis();
                    musicFragmentBase.binding.hintText.setVisibility(View.GONE);
                    musicFragmentBase.binding.resultView.setVisibility(View.VISIBLE);
                    // The amount from Preferences is formatted with a DecimalFormat pattern and
                    // given a suffix, both from StringDecoder. The result is then passed as the
                    // format argument of a string resource for amountText.
                    String currencySymbol = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(Preferences.instance.getAmount()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    musicFragmentBase.binding.amountText.setText(musicFragmentBase.getString(2132017493, currencySymbol));
                    musicFragmentBase.binding.amountText.setVisibility(View.VISIBLE);
                    musicFragmentBase.binding.extraView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                Checks.checkNotNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }
}
