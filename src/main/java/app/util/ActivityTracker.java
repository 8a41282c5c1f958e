/*
 * Tracks how many activities are started, so the app can act when it comes to the foreground and
 * when it goes to the background. On the 0 to 1 transition it logs, marks the app as in the
 * foreground, records the activity and, unless that activity is the splash screen, opens
 * LoadingActivity. On the 1 to 0 transition it logs, clears the foreground flag and records an
 * event if the player is playing. Both transitions do nothing while owner.primary is null.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;

import app.dispatch2.ActionHolder;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import analytics.EventLogger;
import action.ActionRunnable;
import logging.Logger;

// Counts started activities to notice when the app enters or leaves the foreground.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holder whose primary member must be an ActionRunnable for either transition to take effect;
     * it supplies the application used to launch LoadingActivity.
     */
    public final ActionHolder owner;
    /**
     * Number of activities started but not yet stopped; it rises in onActivityStarted and falls in
     * onActivityStopped.
     */
    public int startedCount;


    public ActivityTracker (ActionHolder actionHolder) {
       owner = actionHolder;
       startedCount = 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the first start after the count reaches zero counts as entering the foreground;
        // later starts just raise the count.
        int i = startedCount + 1;
        startedCount = i;
        if (i == 1) {
            // With no primary set, the count still changes but no flag, activity or launch is
            // updated.
            ActionRunnable runnable = (ActionRunnable) owner.primary;
            if (runnable != null) {
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The flag and activity are set before the splash check, so a splash start still
                // marks the app as in the foreground.
                MusicApplication.isForeground = true;
                MusicApplication.currentActivity = activity;
                // The splash screen is left alone here, and LoadingActivity is opened only when
                // some other activity brings the app forward.
                if (activity instanceof SplashActivity) {
                    return;
                }
                // The intent is built from the application context, not from the activity.
                Intent intent = new Intent(MusicApplication.getContext(), LoadingActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws when the intent is launched.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((MusicApplication) runnable.application).startActivity(intent);
            }
        }
    }
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }
    @Override
    public void onActivityStopped(@NonNull Activity ac) {
        // When the count falls from 1 to 0, no started activity is left, so the app has gone to
        // the background.
        int i = startedCount - 1;
        startedCount = i;
        if (i == 0) {
            // The same null guard as in onActivityStarted, so background handling only runs once
            // primary is set.
            ActionRunnable actionRunnable = (ActionRunnable) owner.primary;
            if (actionRunnable != null) {
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                MusicApplication.isForeground = false;
                // The analytics event is only sent when playback is still running as the app
                // leaves the foreground.
                if (PlayerController.getInstance().playing) {
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity ac, @NonNull Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
