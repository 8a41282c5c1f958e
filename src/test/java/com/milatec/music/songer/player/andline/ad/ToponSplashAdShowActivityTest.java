/*
 * Starts the splash ad screen with no cached ad. It checks that the screen dismisses, as seen
 * through the action handler's callback, and that it finishes.
 */
package com.milatec.music.songer.player.andline.ad;

import static org.junit.Assert.assertTrue;

import ads.ActionHandler;
import ads.AdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToponSplashAdShowActivityTest {
    @Test
    public void withNoCachedSplashItLoadsOneAndEndsWhenNoneFills() {
        // A one-element array lets the anonymous callback record the dismissal, since a captured
        // local must be effectively final.
        boolean[] dismissed = {false};
        ActionHandler.getInstance().target = new AdCallback() {
            @Override
            public void onAdDismiss() {
                dismissed[0] = true;
            }
        };
        ToponSplashAdShowActivity activity = Robolectric.buildActivity(ToponSplashAdShowActivity.class).setup().get();
        // Running the queued main-thread work lets the load attempt end and the dismissal arrive
        // before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
        assertTrue(activity.isFinishing());
    }
}
