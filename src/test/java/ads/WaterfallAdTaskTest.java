/*
 * Exercises WaterfallAdTask and NativeAdManager under Robolectric when no ad network can fill,
 * checking that each path still ends: a load reports the network's error, unusable sources are
 * passed over, and show calls still finish or dismiss. setUp installs a live activity as
 * MusicApplication.currentActivity and builds a task whose callback records errors and loaded ads
 * into the two lists the tests read.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.splashad.api.ATSplashAd;
import com.milatec.music.songer.player.andline.MusicApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An ad request through the app's waterfall, against ad networks that never fill (no ad SDK runs here). */
@RunWith(RobolectricTestRunner.class)
public class WaterfallAdTaskTest {
    /**
     * Filled by the task's callback; it starts empty in each test because JUnit builds a new test
     * instance per test method.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<Object> loaded = new ArrayList<>();
    private WaterfallAdTask task;

    @Before
    public void setUp() {
        // Set before the task is built so code that reaches for MusicApplication.currentActivity
        // finds a started activity.
        MusicApplication.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        task = new WaterfallAdTask("placement", "scene", new AdCallback() {
            @Override
            public void onAdError(String error) {
                errors.add(error);
            }

            @Override
            public void onAdLoaded(Object ad) {
                loaded.add(ad);
            }
        });
    }

    /**
     * Appends a source to the task's configs in call order, aimed at the platform named by
     * WaterfallAdTask.TargetKeyword; unitId and minOpenCount are what the skip test varies.
     */
    private AdConfig source(String unitId, int minOpenCount) {
        AdConfig config = new AdConfig();
        config.platform = WaterfallAdTask.TargetKeyword;
        config.adType = "";
        config.unitId = unitId;
        config.minOpenCount = minOpenCount;
        task.configs.add(config);
        return config;
    }

    @Test
    public void noFillEndsTheWaterfallWithTheNetworksError() {
        source("unit", 0);
        // restartLoading sets isLoading at once; the no-fill result only arrives after the main
        // looper runs its posted work below.
        task.restartLoading();
        assertTrue(task.isLoading);
        ShadowLooper.idleMainLooper();
        assertFalse(task.isLoading);
        assertFalse(task.isLoaded);
        assertNull(task.loadedAd);
        assertEquals("No fill.", errors.get(0));
        assertTrue(loaded.isEmpty());
    }

    @Test
    public void sourcesWithoutAUnitOrAboveTheOpenCountAreSkipped() {
        source("", 0);
        source("unit", 1000);
        // Index 0 has no unit and index 1 asks for 1000 opens, so the waterfall passes over both
        // and lands on index 2, this third source.
        AdConfig asked = source("unit", 0);
        task.restartLoading();
        assertSame(asked, task.currentConfig);
        assertEquals(2, task.configIndex);
        ShadowLooper.idleMainLooper();
        assertFalse(errors.isEmpty());
    }

    @Test
    public void anActionAskingForAnAdGoesOnWhenNoneIsShown() {
        boolean[] finished = {false};
        // The callback overrides only onFinished; the test passes once that is called after the
        // looper drains.
        NativeAdManager.getInstance().requestAd("placement", new AdCallback() {
            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });
        ShadowLooper.idleMainLooper();
        assertTrue(finished[0]);
    }

    @Test
    public void showingWithNoLoadedAdStillFinishes() {
        boolean[] finished = {false};
        // With quaternaryLoader cleared there is no loaded ad, yet onFinished must be called
        // straight away, since no looper is idled before the check.
        NativeAdManager.getInstance().quaternaryLoader = null;
        NativeAdManager.getInstance().loadAndShow("placement", new AdCallback() {
            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });
        assertTrue(finished[0]);
    }

    @Test
    public void aLoadedSplashThatIsNoLongerReadyIsDismissed() {
        boolean[] dismissed = {false};
        // The splash is built but not loaded; the task is set up as if it had loaded it, and
        // showAd must call onAdDismiss at once.
        ATSplashAd splash = new ATSplashAd(MusicApplication.currentActivity, "unit", null, 0, "");
        task.currentConfig = source("unit", 0);
        task.loadedAd = splash;
        task.sdkAds.toponSplash = splash;
        task.showAd("placement", new AdCallback() {
            @Override
            public void onAdDismiss() {
                dismissed[0] = true;
            }
        });
        assertTrue(dismissed[0]);
    }
}
