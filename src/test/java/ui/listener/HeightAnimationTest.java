/*
 * Calls the height animation's applyTransformation by hand at two interpolated times. The view's
 * layout height must follow a linear path from start to end, and its scroll must be reset.
 */
package ui.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeightAnimationTest {
    @Test
    public void heightFollowsInterpolatedTime() {
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        view.setScrollY(40);
        HeightAnimation animation = new HeightAnimation(view, 100, 300);
        // At 0.5 the height is 100 + 0.5 × (300 − 100) = 200.
        animation.applyTransformation(0.5f, new Transformation());
        assertEquals(200, view.getLayoutParams().height);
        // The 40 px scroll set earlier must be back at 0 after the step.
        assertEquals(0, view.getScrollY());
        animation.applyTransformation(1f, new Transformation());
        assertEquals(300, view.getLayoutParams().height);
    }
}
