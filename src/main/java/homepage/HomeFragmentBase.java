package homepage;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import ads.core.AnimatorCallback;
import app.player.ui.BaseFragment;
import layouts.HeaderBinding;

/**
 * Tool A (MainActivity.openTimedFragmentA): runs its animation, then shows the count (AnimatorCallback 2) and
 * records when it was shown, which MainActivity's once-a-minute limit reads.
 */
public class HomeFragmentBase extends BaseFragment {
    public HeaderBinding binding;
    public boolean animationFinished;
    public ValueAnimator animator;

    /** The activity that keeps the tools' last-shown times. */
    public final MainActivity getTracker() {
        return getMainActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HeaderBinding.inflate(inflater, container, false);
        binding.countLayout.setVisibility(View.GONE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000L);
        animator.addListener(new AnimatorCallback(this, 2));
        animator.start();
        return binding.getRoot();
    }

    /** The delete confirmation (ads.ActionHandler 14) was accepted: the counted items are cleared from the screen. */
    public final void confirmDelete() {
        if (binding != null) {
            binding.countLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animator != null) {
            animator.cancel();
        }
    }
}
