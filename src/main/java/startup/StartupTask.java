/*
 * Runs one of two startup jobs, chosen by kind, on whatever thread executes it. Kind 0 opens a
 * connection to the Play install referrer service and hands the client to an
 * InstallReferrerListener, which receives the connection result. Any failure there is logged and
 * swallowed. Any other kind runs while the preference under AppPreferences.firstRunKey is false.
 * It sends a device report to AdRevenueTracker and logs an event that depends on whether ad-free
 * is active.
 */
package startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.internal.InstallReferrerListener;
import com.milatec.music.songer.player.andline.MusicApplication;

import app.util.AppPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import analytics.AdRevenueTracker;
import analytics.DeviceReport;
import analytics.EventLogger;

import app.dispatch2.StringDecoder;

import logging.Logger;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    Context context = MusicApplication.getContext();
                    // A null application context is turned into an exception, so the same catch
                    // block logs it.
                    if (context != null) {
                        InstallReferrerClient adLoadTask = InstallReferrerClient.newBuilder(context).build();
                        // startConnection returns at once. The result arrives later through the
                        // listener, which is given both this task and the client.
                        adLoadTask.startConnection(new InstallReferrerListener(this, adLoadTask));
                        return;
                    }
                    throw new IllegalArgumentException("Please provide a valid Context.");
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    return;
                }
            default:
                String tag = AppPreferences.tag;
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
                // A missing key reads as false, so the report runs until something stores true;
                // this method only reads the flag.
                if (!sharedPreferences.getBoolean(AppPreferences.firstRunKey, false)) {
                    AdRevenueTracker.getInstance().track(DeviceReport.buildDeviceReport());
                    // Only the logged event differs between the two branches; the device report is
                    // sent either way.
                    if (AppPreferences.hasAdFree()) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
        }
    }
}
