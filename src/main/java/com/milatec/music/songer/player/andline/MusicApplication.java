/*
 * Sets up the process-wide state of the app when it starts and tracks whether it has gone to the
 * background. onCreate stores the instance that the static getContext helper reads, starts the
 * storage, messaging, analytics and ad SDKs, keeps a generated id, records display metrics,
 * registers this object as a process lifecycle observer and schedules startup tasks.
 * onStateChanged then reacts to process start, stop and resume. On start it clears the daily
 * preference values when the formatted date differs from the stored one and arms pendingResume.
 * The next resume with an activity present logs an event if isActive is false.
 */
package com.milatec.music.songer.player.andline;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import adapter.ListenerDispatcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.network.mintegral.MintegralATInitConfig;
import com.anythink.network.pangle.PangleATInitConfig;
import com.anythink.network.vungle.VungleATInitConfig;
import app.util.AppPreferences;
import com.facebook.BackgroundLoader;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tencent.mmkv.MMKV;

import display.DimensionUtils;


import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;


import app.util.AppPreferences;
import app.util.StringUtils;

import base.BaseApplication;

import logging.Logger;

import com.google.firebase.FirebaseApp;

import app.dispatch2.StringDecoder;
import app.dispatch2.ActionHolder;
import analytics.EventLogger;
import app.util2.CommonUtils;
import app.prefs.PrefStore;
import app.task.DispatchRunnable;
import app.dispatch.ActionDispatcher;
import loader.LoaderConstants;
import app.loader.ResultConsumer;
import playback.events.ErrorLogger;
import startup.StartupTask;
import tasks.TaskRunner;
import action.ActionRunnable;
import network.NetworkUtils;
import provider.DefaultProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import runtime.AppRuntime;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MusicApplication extends BaseApplication implements LifecycleEventObserver {
    public static String versionName;
    public static boolean debugEnabled;
    /**
     * Assigned in onCreate before any SDK starts; getContext dereferences it, so calling
     * getContext earlier throws NullPointerException.
     */
    public static MusicApplication instance;
    /**
     * Read by onStateChanged; while it is null a resume returns early and leaves pendingResume
     * armed for a later resume.
     */
    public static Activity currentActivity;
    /**
     * Taken from the default locale once, when the class loads, so later locale changes do not
     * update it.
     */
    public static String countryCode = Locale.getDefault().getCountry();
    public static String pushToken;
    public static boolean pendingFlag;
    public static String userAgent;
    public static boolean loadedFlag;
    public static String extraText;
    public static final ArrayList<Object> pendingItems;
    public static boolean listFlag;
    public static final String emptyText;
    public static boolean enabledFlag;
    /**
     * In this class only onCreate sets it to true and only ON_STOP clears it, so after the first
     * stop every armed resume logs the event.
     */
    public boolean isActive = false;
    /**
     * Armed by ON_START and cleared by the first ON_RESUME that finds currentActivity set, so the
     * event is logged at most once per process start.
     */
    public boolean pendingResume = false;

    static {
        // Gives the shared static fields their starting values when the class loads; pendingItems
        // is final, so only its contents can change afterwards.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pushToken = "";
        pendingFlag = false;
        userAgent = "";
        loadedFlag = false;
        extraText = "";
        pendingItems = new ArrayList<>();
        listFlag = false;
        emptyText = "";
        enabledFlag = true;
    }


    /**
     * Returns the cached user agent, and fetches the WebView default when the cache is empty. A
     * fetched non-empty value is persisted through AppPreferences.setPendingUrl, and onCreate
     * reloads it on the next launch. On any exception a decoded fallback is cached instead, so
     * later calls return that fallback rather than retrying, as long as it is not empty.
     */
    public static String getUserAgent() {
        if (StringUtils.isEmpty(userAgent)) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(getContext());
                if (!StringUtils.isEmpty(userAgent)) {
                    AppPreferences.setPendingUrl(userAgent);
                }
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + userAgent);
            } catch (IllegalStateException e) {
                userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            } catch (Exception e) {
                userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }
        }
        return userAgent;
    }


    /**
     * Receives process-wide events from ProcessLifecycleOwner, which onCreate registers; these
     * events arrive on the main thread.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + event.toString());
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_START)) {
            String defaultKey = AppPreferences.defaultKey;
            String date = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .format(new Date(System.currentTimeMillis()));
            String lastDateKey = AppPreferences.lastDateKey;
            // Reset the daily values once the day has changed
            if (!date.equals(PreferenceManager.getDefaultSharedPreferences(getContext()).getString(lastDateKey, ""))) {
                AppPreferences.edit().putInt(AppPreferences.sessionTokenKey, 0).commit();
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(AppPreferences.counterKey, 0).commit();
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean(AppPreferences.dailyFlagKey, false).commit();
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putFloat(AppPreferences.playbackRateKey, 0f).commit();
                // The date is stored last, so if an earlier commit throws, the stored date stays
                // old and the reset runs again on the next start.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(lastDateKey, date).commit();
            }
            pendingResume = true;
        }
        // Clearing isActive here is what lets the next armed ON_RESUME log the event.
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_STOP)) {
            isActive = false;
        }

        // The checks run in this order so that pendingResume is cleared only once an activity
        // exists; a resume with no current activity leaves the flag set.
        if (event.equals(androidx.lifecycle.Lifecycle.Event.ON_RESUME)) {
            if (!pendingResume) {
                return;
            }
            if (currentActivity == null) return;
            pendingResume = false;
            if (!isActive) {
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Runs the startup sequence on the main thread; its order matters because later steps read
     * state set by earlier ones.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Start time for the elapsed-milliseconds log written near the end of this method.
        long millisTime = System.currentTimeMillis();
        // Must precede MobileAds.initialize and every other getContext call below.
        instance = this;
        isActive = true;

        // MMKV has to be initialized before the defaultMMKV reads and writes of the generated id
        // further down.
        MMKV.initialize(this);
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        MobileAds.initialize(getContext());

        // Builds one mediation config list with three network entries, then passes it to
        // ATSDK.init together with two decoded identifiers.
        ATNetworkConfig.Builder builder1 = new ATNetworkConfig.Builder();
        ArrayList<ATInitConfig> initConfigs = new ArrayList<>();

        initConfigs.add(new PangleATInitConfig(StringDecoder.decode(new byte[]{}, new byte[]{})));
        initConfigs.add(new MintegralATInitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        initConfigs.add(new VungleATInitConfig(StringDecoder.decode(new byte[]{}, new byte[]{})));

        builder1.withInitConfigList(initConfigs);

        ATSDK.init(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), builder1.build());


        NetworkUtils.provider = new DefaultProvider();

        SharedPreferences sp;


        // Generate a UUID once and persist it
        if (MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null
                || MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})).isEmpty()) {
            // The id is written only when the stored value is missing or empty, so an existing id
            // survives restarts and is never replaced.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    UUID.randomUUID().toString());
        }


        // Copies the density and width in pixels into static DimensionUtils fields, so later code
        // can read them without a Context.
        Context context = getApplicationContext();
        if (context != null && context.getResources() != null) {
            Resources resources = context.getResources();

            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            DimensionUtils.density = displayMetrics.density;
            DimensionUtils.widthPixels = displayMetrics.widthPixels;

            Context applicationContext = getContext().getApplicationContext();
            if (DimensionUtils.isSupported(applicationContext)) {
                applicationContext = getContext().getApplicationContext();
                if (applicationContext != null) {
                    resources = applicationContext.getResources();
                    if (DimensionUtils.isSupported(applicationContext)) {
                        // Look up the first dimension, falling back to the second one
                        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getIdentifier returns 0 when no resource matches, so only a positive id
                        // is read, and the second name is tried otherwise.
                        if (resourceId > 0) {
                            resources.getDimensionPixelSize(resourceId);
                        } else {
                            resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (resourceId > 0) {
                                resources.getDimensionPixelSize(resourceId);
                            }
                        }
                    }
                }
            }
        }

        // Registering here lets onStateChanged see the process's first ON_START, which arms
        // pendingResume.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        String defaultKey = AppPreferences.defaultKey;
        // Preloads the user agent that getUserAgent saved in an earlier run, so the WebView lookup
        // is skipped when one was stored.
        userAgent = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(AppPreferences.pendingUrlKey, "");


        sp = PreferenceManager.getDefaultSharedPreferences(this);
        pushToken = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no stored token, a one-shot Single runs a BackgroundLoader on the io scheduler and
        // delivers its result on the main thread. On success the result passes through
        // AppRuntime.defaultConsumer and ResultConsumer. Errors go to ErrorLogger, and
        // ActionDispatcher runs after either outcome. The empty error consumer in subscribe keeps
        // an error from being rethrown as undeliverable.
        if (CommonUtils.isEmptyString(pushToken)) {
            CompositeDisposable disposables = new CompositeDisposable();
            ListenerDispatcher listener = new ListenerDispatcher(this, 0);
            String loaderValue = LoaderConstants.value;
            BackgroundLoader source = new BackgroundLoader(3);
            Single subscribed = Single.fromCallable(source).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single observed = subscribed.observeOn(mainScheduler);
            ErrorLogger errorCallback = new ErrorLogger(16);
            Consumer defaultConsumer;
            Single withErrorLogging = observed.doOnSuccess(defaultConsumer = AppRuntime.defaultConsumer).doOnError(errorCallback);
            ResultConsumer resultConsumer = new ResultConsumer(listener, 11);
            Single withResult = withErrorLogging.doOnSuccess(resultConsumer).doOnError(defaultConsumer);
            ActionDispatcher completion = new ActionDispatcher(1);
            disposables.add(withResult.doFinally(completion).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        } else
        {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pushToken);
        }

        sp = PreferenceManager.getDefaultSharedPreferences(this);
        sp.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // StartupTask(0) goes to TaskRunner right away, while StartupTask(1) is posted to run
        // about five seconds later.
        TaskRunner.execute(new StartupTask(0));

        try {
            // The no-argument Handler binds to the calling thread's Looper, here the main thread,
            // and would throw without one; the catch logs such a failure so startup continues.
            new Handler().postDelayed(
                    new StartupTask(1),
                    5000L);
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }

        // Stores an ActionRunnable in the holder and registers the holder's secondary member for
        // activity callbacks. The cast throws ClassCastException if that member is not a callbacks
        // object.
        ActionHolder actionHolder = new ActionHolder(26);
        actionHolder.primary = new ActionRunnable(this, 28);
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) actionHolder.secondary);

        // When PrefStore returns no stored string, a messaging token is requested, and the
        // listener built here handles the completed task.
        if (PrefStore.getString() == null) {
            FirebaseMessaging instance2;
            synchronized (FirebaseMessaging.class) {
                instance2 = FirebaseMessaging.getInstance();
            }

            instance2.getToken().addOnCompleteListener(new com.facebook.appevents.RemoteConfigManager(this, 24));
        }
        // Logs how long onCreate took, measured from millisTime; the asynchronous work started
        // above is not included.
        long millisTime2 = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (millisTime2 - millisTime));

        // When PrefStore's flag is set, the ad request configuration is replaced with one whose
        // test device list is empty.
        if (PrefStore.getBoolean()) {
            List<String> testDeviceIds = Arrays.asList(new String[]{});
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }

    }

    /**
     * Android calls this only in emulated processes and never on real devices, so cleanup must not
     * depend on it.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
