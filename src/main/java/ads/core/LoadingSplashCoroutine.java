/*
 * Runs the loading screen's ad step as a Kotlin coroutine state machine. On its first step it
 * suspends on a scheduled delay unless AppPreferences reports ad-free. After the resume, or
 * straight away when the delay is skipped, it checks a chain of gates before deciding whether to
 * show an ad or request one. The label field records where to continue, so a resume with label 1
 * goes straight to the gates. The gates read NativeAdManager's shared flags, timestamps and
 * loaders together with the remote ad config, and each path past them returns Unit.
 */
package ads.core;

import android.app.Activity;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import ads.WaterfallAdTask;
import ads.NativeAdManager;
import ads.TimedAdTask;

import analytics.EventLogger;

import app.dispatch2.StringDecoder;

import app.util.AppPreferences;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import logging.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import network.NetworkUtils;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Coroutine body run from the loading screen: suspends once unless ads are disabled,
 * then decides whether to show a loaded ad or request a new one.
 */
public final class LoadingSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The loading screen used to build the ActivityRunnable callback; create copies it into each
     * new instance.
     */
    public final LoadingActivity activity;

    /**
     * Resume point: 0 before the delay and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;

    /**
     * Arity 2 tells SuspendLambda that this body takes a receiver and a continuation, matching
     * Function2.
     */
    public LoadingSplashCoroutine(LoadingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Builds a fresh coroutine for each start; the scope argument is not kept because the body
     * needs only the activity.
     */
    @Override
    public final Continuation create(Object s, Continuation continuation) {
        return new LoadingSplashCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;

        Unit unit = Unit.INSTANCE;

        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // When ads are disabled the delay is skipped and the gates run in this same call
                // with label still 0.
                if (!AppPreferences.hasAdFree()) {
                    // label is set before suspending so that the resumed call enters case 1 rather
                    // than scheduling a second delay.
                    this.label = 1;
                    // Wraps the intercepted continuation so the resume runs on this coroutine's
                    // dispatcher; mode 1 makes the wait cancellable.
                    CancellableContinuationImpl sq = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                    sq.initCancellability();

                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    CoroutineContext.Element element = sq.getContext().get(key);
                    // Uses the dispatcher's own Delay support when the context's interceptor
                    // provides it; otherwise DefaultExecutor schedules the resume.
                    Delay parentJob = (Delay) (element instanceof Delay ? element : null);
                    // the length of this delay is lost in the first commit; one second stands in for it
                    (parentJob == null ? DefaultExecutor.INSTANCE : parentJob).scheduleResumeAfterDelay(1000L, sq);

                    // Any result other than COROUTINE_SUSPENDED becomes Unit, so only the
                    // suspended marker leaves early; otherwise the gates run in this call.
                    Object r = sq.getResult();
                    if (r != coroutineSuspended) {
                        r = unit;
                    }
                    if (r == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                break;
            }
            // Reached on the resume after the delay; throwOnFailure rethrows if the wait ended
            // with an exception such as cancellation.
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String firstLaunchKey = LoadingActivity.firstLaunchKey;
        LoadingActivity loadingActivity = activity;

        // Every gate below reads state from the shared NativeAdManager singleton.
        NativeAdManager adManager = NativeAdManager.getInstance();
        String placeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Callback of type 0 for the loading activity, handed to whichever show call runs.
        ActivityRunnable callback = new ActivityRunnable(loadingActivity, 0);

        int showCount = AppPreferences.getAdShowCount();
        int configuredMax = com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount();
        String tag = NativeAdManager.TAG;
        // Gates are tried in order, and the first that matches only logs. For example, with a
        // configured maximum of 3 and a stored count of 3, nothing is shown or requested.
        if (showCount >= configuredMax) {
            Logger.warn(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
        } else if (adManager.loadPending) {
            // A load already in progress blocks a new attempt.
            Logger.debug(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!NetworkUtils.isConnected(MusicApplication.getAppContext())) {
            Logger.debug(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (System.currentTimeMillis() - adManager.lastImpressionTime < com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds() * 1000) {
            // The interval is in seconds; with 30 configured and the last impression 20,000 ms
            // ago, 20,000 < 30,000, so this branch only logs.
            Logger.debug(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The cooldown is multiplied as an int before widening; a cooldown of 10 gives
            // minIntervalMs 10,000.
            int interval = com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds() * 1000;
            long sinceLastLoad = System.currentTimeMillis() - adManager.lastLoadTime;
            long minIntervalMs = interval;
            // The times since the last load, the last request and the last success must each reach
            // the cooldown; if any is shorter, control falls to the final log.
            if (sinceLastLoad >= minIntervalMs
                    && (System.currentTimeMillis() - adManager.lastRequestTime >= minIntervalMs
                    && System.currentTimeMillis() - adManager.lastSuccessTime >= minIntervalMs)) {
                WaterfallAdTask quaternary = adManager.quaternaryLoader;
                // A loaded quaternary loader takes precedence over the secondary path: loadAndShow
                // receives the callback and the coroutine ends.
                if (quaternary != null && quaternary.isLoaded) {
                    Logger.debug(tag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adManager.loadAndShow(placeName, callback);
                    return unit;
                }
                Logger.debug(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Three secondary cases follow: expired, which is discarded and re-requested;
                // present, which is shown if loaded or re-requested if idle; and absent, which is
                // requested.
                WaterfallAdTask secondary = adManager.secondaryLoader;
                if (secondary != null) {
                    // The expired loader is cleared before requestSecondary, so it can never be
                    // shown from here.
                    if (secondary.isExpired()) {
                        Logger.debug(tag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adManager.secondaryLoader = null;
                        adManager.requestSecondary(placeName);
                        // hashCode narrows placeName to one of two decoded names and equals
                        // confirms it, giving index 0 or 1; any other name gives -1 and no event
                        // is logged.
                        int hashCode = placeName.hashCode();
                        int placeIndex;
                        if (hashCode != -211825642) {
                            if (hashCode == 1687235465 && placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                placeIndex = 1;
                            } else {
                                placeIndex = -1;
                            }
                        } else if (placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            placeIndex = 0;
                        } else {
                            placeIndex = -1;
                        }
                        if (placeIndex != 0) {
                            if (placeIndex != 1) {
                                return unit;
                            }
                            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return unit;
                        }
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return unit;
                    }
                    // Logged with placeName whenever a non-expired secondary loader exists, before
                    // checking whether it can show.
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), placeName);
                    WaterfallAdTask current = adManager.secondaryLoader;
                    if (current.isLoaded) {
                        Activity currentActivity = MusicApplication.currentActivity;
                        // Shows only when the foreground activity is neither a MainActivity nor a
                        // BaseTActivity, and a null current activity passes this check; otherwise
                        // the loaded ad is kept for later.
                        if (!(currentActivity instanceof MainActivity) && !(currentActivity instanceof BaseTActivity)) {
                            current.showAd(placeName, new TimedAdTask(adManager, placeName, callback, 0));
                        }
                        return unit;
                    }
                    // A loader that is already loading is left alone, so no duplicate request is
                    // sent; only an idle, unloaded loader is re-requested.
                    if (!current.isLoading) {
                        adManager.requestSecondary(placeName);
                        int hashCode = placeName.hashCode();
                        int placeIndex;
                        if (hashCode != -211825642) {
                            if (hashCode == 1687235465 && placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                placeIndex = 1;
                            } else {
                                placeIndex = -1;
                            }
                        } else if (placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            placeIndex = 0;
                        } else {
                            placeIndex = -1;
                        }
                        if (placeIndex != 0) {
                            if (placeIndex != 1) {
                                return unit;
                            }
                            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return unit;
                        }
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return unit;
                }
                // With no secondary loader, one is requested and the same name-to-event mapping
                // decides which event, if any, is logged.
                adManager.requestSecondary(placeName);
                int hashCode = placeName.hashCode();
                int placeIndex;
                if (hashCode != -211825642) {
                    if (hashCode == 1687235465 && placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        placeIndex = 1;
                    } else {
                        placeIndex = -1;
                    }
                } else if (placeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeIndex = 0;
                } else {
                    placeIndex = -1;
                }
                if (placeIndex != 0) {
                    if (placeIndex != 1) {
                        return unit;
                    }
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return unit;
                }
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unit;
            }
            // Reached when the cooldown check fails; the log includes the configured cooldown
            // seconds.
            Logger.debug(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unit;
    }

    @Override
    public final Object invoke(Object s, Object continuation) {
        // Creates a fresh instance and runs its first step directly with Unit as the initial
        // result, which passes throwOnFailure in case 0.
        return ((LoadingSplashCoroutine) this.create((CoroutineScope) s, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
