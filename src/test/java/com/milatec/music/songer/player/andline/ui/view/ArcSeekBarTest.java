/*
 * Each test builds the bar in code with no attributes and measures it with exact specs. Measuring
 * must therefore cope both with default colours and with colours replaced between measures.
 */
package com.milatec.music.songer.player.andline.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Measuring the arc seek bar, with and without gradient colours. */
@RunWith(RobolectricTestRunner.class)
public class ArcSeekBarTest {
    /**
     * This is an EXACTLY spec of 200 px, so the measured width must come out at exactly 200.
     */
    private static final int SPEC = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);

    @Test
    public void measuresWithoutGradientColours() {
        ArcSeekBar bar = new ArcSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.measure(SPEC, SPEC);
        assertEquals(200, bar.getMeasuredWidth());
    }

    @Test
    public void coloursSetAfterTheFirstMeasureAreKept() {
        ArcSeekBar bar = new ArcSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.setProgressColor(0xFF000000, 0xFFFFFFFF);
        bar.measure(SPEC, SPEC);
        // Three colours replace two after a first measure. Measuring again at a new width of 300
        // must keep the three, not restore the earlier pair; progressColors is read directly.
        bar.setProgressColor(0xFFFF0000, 0xFF00FF00, 0xFF0000FF);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), SPEC);
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF}, bar.progressColors);
    }
}
