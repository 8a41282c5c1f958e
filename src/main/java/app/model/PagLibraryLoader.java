/*
 * Abstract callback base for dragging views: subclasses clamp horizontal and vertical positions,
 * decide which view may be captured and react to drag state changes, movement and release, while
 * drag ranges default to 0. A separate static initPagLibrary method finds the application context
 * by reflection and tries up to three ways to load a native library, stopping at the first one
 * that succeeds.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;

public abstract class PagLibraryLoader {
    public abstract int clampHorizontal(View view, int i);

    public abstract int clampVertical(View view, int i);

    /**
     * Set by initPagLibrary; it stays null if the reflective lookup fails.
     */
    public static Context context;
    public static final com.facebook.login.QuinticInterpolator loadLock = new com.facebook.login.QuinticInterpolator(17);

    /**
     * Both drag ranges default to 0; subclasses may override them.
     */
    public int getHorizontalDragRange(View view) {
        return 0;
    }

    public int getVerticalDragRange() {
        return 0;
    }


    public abstract void onDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(float f, float i, View view);

    public void onViewCaptured(int i, View view) {
    }


    public abstract boolean tryCaptureView(int i, View view);

    public static void initPagLibrary() {
        try {
            // Calls ActivityThread.currentApplication() through reflection so that a context is
            // available without one being passed in; any failure leaves context unchanged.
            context = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext();
        } catch (Exception ignored) {
        }
        Context appContext = context;
        boolean loaded = false;
        if (!TextUtils.isEmpty("")) {
            try {
                System.loadLibrary("");
                loaded = true;
            } catch (Throwable e) {
                Log.i("", "loadLibrary pag fail! " + ("Error: " + e.getMessage()));
            }
        }
        // Each fallback runs only when the previous attempt did not set loaded, and load errors
        // are logged or swallowed rather than rethrown.
        if (!loaded) {
            if (appContext != null && !TextUtils.isEmpty("")) {
                try {
                    // The path is built from the app's data directory, then /lib, then the
                    // libpag.so file name.
                    String libDir = appContext.getApplicationInfo().dataDir + "/lib";
                    System.load(libDir + File.separator + "libpag.so");
                    loaded = true;
                } catch (Throwable e) {
                    Log.i("", "load  fail! " + ("Error: " + e.getMessage()));
                }
            }
            if (!loaded && appContext != null && !TextUtils.isEmpty("")) {
                try {
                    new nativeload.NativeLoader().load(appContext);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
