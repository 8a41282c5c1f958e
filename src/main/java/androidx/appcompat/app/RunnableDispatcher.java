/*
 * Runs one of two posted jobs, chosen by kind. Kind 6 ties a worker's foreground-info future to a
 * waiting SettableFuture, unless the work was already cancelled. Every other kind checks which SDK
 * classes can be loaded and stores the result as a bitmask in private preferences. It logs an
 * initialise event only when that bitmask differs from the one stored. The two fields carry the
 * job's inputs and are cast according to kind.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.AnalyticsEvents;

import app.background.ForegroundRunnable;

/**
 * Posted work of the copied library internals: a worker's foreground info is asked for on the main thread (6), and
 * the app-events library records once which SDK kits are present (21).
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                ForegroundRunnable runnable = (ForegroundRunnable) this.first;
                SettableFuture foregroundFuture = (SettableFuture) this.second;
                // If the work's own future was already cancelled, the foreground future is
                // cancelled too, and the worker is not asked for anything. Whoever waits on it
                // then sees a cancellation rather than a result.
                if (!runnable.future.isCancelled()) {
                    // setFuture makes foregroundFuture complete with whatever the worker's future
                    // gives.
                    foregroundFuture.setFuture(runnable.workerParams.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            }
            default: {
                Context context = (Context) this.first;
                AppEventsLoggerImpl logger = (AppEventsLoggerImpl) this.second;
                Bundle params = new Bundle();
                // classes and keys are parallel arrays: index i pairs a class name with its
                // parameter key and with bit i of the mask.
                String[] classes = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included",
                        "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included",
                        "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // Example: if only the first and the tenth classes load, bits 0 and 9 are set, so
                // the mask is 1 + 512 = 513. params then holds core_lib_included and
                // billing_client_lib_included, each set to 1.
                for (int i = 0; i < classes.length; i++) {
                    try {
                        // A class that is missing throws ClassNotFoundException, which is
                        // swallowed. Its key is left out and its bit stays 0.
                        Class.forName(classes[i]);
                        params.putInt(keys[i], 1);
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The event is logged only when the set of present kits has changed since it was
                // last stored. If no class is found on a first run, 0 is compared with the default
                // 0 and nothing is logged.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    // The new mask is stored before the event is logged. apply writes it
                    // asynchronously.
                    preferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.logEventImplicitly(AnalyticsEvents.EVENT_SDK_INITIALIZE, (Double) null, params);
                }
                return;
            }
        }
    }
}
