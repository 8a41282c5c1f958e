/*
 * open starts a screen and stores either the activity or, when setup throws, the innermost cause
 * in stop. The tests then check which views are shown or which failure stopped the screen. The
 * assert helpers read that shared state, so they only make sense after open. Screens that finish
 * setup are also driven by clicks. The results are then checked through Robolectric's recorded
 * activity starts, dialogs and toasts.
 */
package com.milatec.music.songer.player.andline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.ad.ToponSplashAdShowActivity;
import com.milatec.music.songer.player.andline.ui.activity.AboutActivity;
import com.milatec.music.songer.player.andline.ui.activity.FeedbackActivity;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.activity.SettingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each screen opened by an explicit intent, as the app opens it. Screens that the code stops at a hidden string
 * (an empty system-service name, a preference key shared by every value, an empty colour) show how far they get.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both fields are set by open. JUnit makes a fresh instance per test method, so stop never
     * carries over from another test and stays null when setup completes.
     */
    private Activity activity;
    private Throwable stop;

    private void open(Class<? extends Activity> screen) {
        // An explicit intent naming the screen starts it the way the app does.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen, new Intent(ApplicationProvider.getApplicationContext(), screen));
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
            // The lifecycle wraps the screen's own exception, so the innermost cause is kept for
            // the helpers to check its type and frames.
            while (stop.getCause() != null) {
                stop = stop.getCause();
            }
        }
        // get() returns the activity even after a throw, so views inflated before the failure can
        // still be checked.
        activity = controller.get();
    }

    private void assertShown(int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        // The view must both exist and be VISIBLE; a GONE or INVISIBLE view fails.
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** The player needs the power service, whose name is a hidden string: getSystemService gives null. */
    private void assertStoppedAtPowerService() {
        assertTrue(stop instanceof NullPointerException);
        // Checking the top frame shows that the NullPointerException came from the player
        // controller and not from the screen's own code.
        assertEquals("app.player.PlayerController", stop.getStackTrace()[0].getClassName());
    }

    @Test
    public void splashShowsItsLabelAndProgressThenStopsAtThePlayersPowerService() {
        open(SplashActivity.class);
        // These raw resource ids are used as given; the loading screen checks the same two ids.
        assertShown(0x7f0a0214);
        assertShown(0x7f0a0470);
        assertStoppedAtPowerService();
    }

    @Test
    public void loadingScreenShowsItsLayoutThenStopsAtThePlayersPowerService() {
        open(LoadingActivity.class);
        assertShown(0x7f0a0214);
        assertShown(0x7f0a0470);
        assertStoppedAtPowerService();
    }

    @Test
    public void mainScreenStopsAtThePlayersPowerService() {
        open(MainActivity.class);
        assertStoppedAtPowerService();
    }

    /** The mini player's progress ring parses its colours from hidden strings: parseColor("") throws while inflating. */
    private void assertStoppedAtProgressRingColour() {
        assertTrue(stop instanceof StringIndexOutOfBoundsException);
        boolean inRing = false;
        // The exception is raised in string code below the ring, not in the ring itself. So the
        // whole trace is searched for a frame ending in ui.view.CircleProgress.
        for (StackTraceElement e : stop.getStackTrace()) {
            inRing |= e.getClassName().endsWith("ui.view.CircleProgress");
        }
        assertTrue(inRing);
    }

    @Test
    public void localScreenStopsAtTheProgressRingColour() {
        open(BaseTActivity.class);
        assertStoppedAtProgressRingColour();
    }

    @Test
    public void localPlayerStopsAtThePlayersPowerService() {
        open(PlayerActivity.class);
        assertStoppedAtPowerService();
    }

    @Test
    public void settingsRowsOpenFeedbackAndAbout() {
        open(SettingActivity.class);
        // The null stop shows this screen completed setup, so the clicks below act on a live
        // activity.
        assertNull(stop);
        assertShown(R.id.layout_setting_share);
        assertShown(R.id.layout_setting_privacy);
        activity.findViewById(R.id.layout_setting_default).performClick();
        // getNextStartedActivity consumes the recorded intent, so the second check sees only the
        // start caused by the second click.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.layout_setting_information).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutOpensTheDeveloperInfoOnTheSixthTap() {
        open(AboutActivity.class);
        assertNull(stop);
        assertShown(R.id.txtVersion);
        View drawer = activity.findViewById(R.id.imgDrawer);
        for (int tap = 0; tap < 5; tap++) {
            drawer.performClick();
        }
        // Five taps must create no dialog, and the sixth shows one, which pins the threshold at
        // six taps.
        assertNull(ShadowDialog.getLatestDialog());
        drawer.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtdevinfo));
    }

    @Test
    public void feedbackSendsOnceAReasonIsChecked() {
        open(FeedbackActivity.class);
        assertNull(stop);
        View send = activity.findViewById(R.id.txtSend);
        // Send starts disabled, and checking a reason enables it.
        assertFalse(send.isEnabled());
        ((CheckBox) activity.findViewById(R.id.cbLikeItem)).setChecked(true);
        assertTrue(send.isEnabled());
        send.performClick();
        // Idling runs the work the send posted before the checks that the screen finished and that
        // a toast was shown.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void localListStopsAtTheProgressRingColour() {
        open(TempListActivity.class);
        assertStoppedAtProgressRingColour();
    }

    @Test
    public void splashAdScreenOpensWithNoAdToShow() {
        open(ToponSplashAdShowActivity.class);
        assertNull(stop);
        // adContainer is read directly; having a parent shows it was attached to the layout even
        // though no ad is shown.
        View container = ((ToponSplashAdShowActivity) activity).adContainer;
        assertNotNull(container.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
