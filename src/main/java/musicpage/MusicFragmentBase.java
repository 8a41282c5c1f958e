package musicpage;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import ads.core.AnimatorCallback;
import app.player.ui.BaseFragment;
import bindings.ListHeaderBinding;

/**
 * Tool B (MainActivity.openTimedFragmentB): runs its animation, then shows the amount (AnimatorCallback 3) and
 * records when it was shown, which MainActivity's once-a-minute limit reads.
 */
public class MusicFragmentBase extends BaseFragment {
    public ListHeaderBinding binding;
    public boolean animationFinished;
    public ValueAnimator animator;

    /** The activity that keeps the tools' last-shown times. */
    public final MainActivity getTracker() {
        return getMainActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListHeaderBinding.inflate(inflater, container, false);
        binding.resultView.setVisibility(View.GONE);
        binding.amountText.setVisibility(View.GONE);
        binding.extraView.setVisibility(View.GONE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000L);
        animator.addListener(new AnimatorCallback(this, 3));
        animator.start();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animator != null) {
            animator.cancel();
        }
    }
}
