/*
 * The start test resolves and launches the entry activity, then hops up to five times to each
 * screen the current one starts. It idles the simulated clock on each screen, and ends by dumping
 * the view tree and drawing a screenshot. open wraps a screen's whole setup and reports whether it
 * ran through. stopped prints the innermost cause of any throw, from either setup or the looper.
 * dump walks the final decor view recursively. A false result from open or a looper throw ends the
 * hopping, so the output always describes the last screen reached.
 */
package com.milatec.music.songer.player.andline;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * 'Start' the app as a launcher would: resolve the MAIN/LAUNCHER activity from the manifest, start it,
 * let it run for -Dstart.seconds of simulated time, print what is on screen, save a PNG.
 * Run with: mvn -q test -Pstart   (excluded from the normal test run)
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        android.content.Context ctx = ApplicationProvider.getApplicationContext();
        // setPackage limits the query to this app's own activities, so a launcher entry from
        // another package can't be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("no launcher activity in the manifest", found.isEmpty());
        // When the manifest declares several launcher activities, only the first match is used.
        String name = found.get(0).activityInfo.name;
        System.out.println("[start] application " + ctx.getClass().getName() + ", launcher activity " + name);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[start] " + name + " is not in the build yet (see README, files left out of the build)");
            // A launcher class that can't be loaded ends the test early as a pass, not a failure.
            return;
        }
        // Copying main keeps the MAIN action and LAUNCHER category, so the activity receives the
        // intent a launcher would send. NEW_TASK matches a start from outside an activity.
        Intent launch = new Intent(main).setClassName(ctx, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch);
        boolean running = open(c);
        // These are simulated seconds per screen, 25 unless the start.seconds system property is
        // set. Idling the looper advances the clock instead of waiting in real time.
        long seconds = Long.getLong("start.seconds", 25);
        // follow the screens the app itself opens (the splash routes on after its progress bar)
        for (int hop = 0; running && hop < 5; hop++) {
            try {
                // Idling for this span runs the tasks scheduled within it, which is how timed work
                // such as the splash's progress gets to complete.
                ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
            } catch (Throwable t) {
                // A throw from a screen's queued work is reported and ends the hopping; the
                // current screen is still dumped and drawn.
                stopped(c.get(), t);
                break;
            }
            // Robolectric records startActivity calls instead of launching them, so the next
            // recorded intent is the screen the current one asked for. An intent without an
            // explicit component can't be followed, so the loop stops there.
            Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("[start] " + c.get().getClass().getSimpleName() + " opened " + next.getComponent().getClassName());
            // The new controller is built from the recorded intent, so extras passed by the
            // previous screen reach the next one.
            c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            running = open(c);
        }
        Activity a = c.get();
        View root = a.getWindow().getDecorView();
        // running is false when setup or the looper threw; otherwise the screen counts as resumed
        // unless it is finishing.
        System.out.println("[start] ends on " + a.getClass().getSimpleName() + (running ? (a.isFinishing() ? " (finishing)" : " (resumed)") : " (stopped)"));
        dump(root, "  ");
        // A screen that stopped before layout has zero size, and createBitmap rejects zero width.
        // Forcing an exact 720x1280 matches 360x640 dp at xhdpi's 2x density from the Config
        // qualifiers.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the working directory, and mkdirs creates target/screenshots on
        // the first run.
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("[start] screenshot " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    /** Creates, starts and resumes the screen; a throw on the way is reported and leaves the screen as far as it got. */
    static boolean open(ActivityController<? extends Activity> c) {
        // setup runs create, start, post-create, resume and visible in order. A false result tells
        // the caller not to idle or follow this screen.
        try {
            c.setup();
            return true;
        } catch (Throwable t) {
            stopped(c.get(), t);
            return false;
        }
    }

    static void stopped(Activity a, Throwable t) {
        // Walking getCause to the innermost exception keeps a wrapper thrown by the lifecycle from
        // hiding the actual error.
        Throwable cause = t;
        while (cause.getCause() != null) cause = cause.getCause();
        // This starts with the top frame, then prefers the first frame outside the platform, JDK,
        // Robolectric and com.google packages. That usually points at the app's own code. A trace
        // with no frames leaves where null, which prints as "null".
        StackTraceElement where = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
        for (StackTraceElement e : cause.getStackTrace()) {
            if (!e.getClassName().matches("(android|androidx|java|javax|jdk|sun|org\\.robolectric|com\\.google)\\..*")) { where = e; break; }
        }
        System.out.println("[start] " + a.getClass().getSimpleName() + " stopped: " + cause + " at " + where
                + " (README: \"Where hidden strings stop the app\")");
    }

    static void dump(View v, String indent) {
        // The visibility check returns before the recursion, so a hidden view prunes its whole
        // subtree. Of the visible views, only those with an id or text are printed, indented by
        // depth.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // getResourceEntryName throws for ids not found in the resources, such as ids generated at
        // runtime; those views print without an id. The hex form keeps the raw id visible.
        try { if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId()) + String.format("(0x%08x)", v.getId()); } catch (Exception ignored) { }
        // Any TextView subclass, such as a button, prints its text.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println("[start] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
