/*
 * Runs the launch screen: it animates a progress bar up to 100 over 20 seconds, starts background
 * loaders, a remote config fetch and several ad requests, then hands off to the next screen. The
 * hand-off comes either from an EventBus READY event in eventControl or from the static proceed
 * method. Both share the navigated flag, so only the first caller launches anything. Either way
 * MainActivity opens when PrefStore.getInt() is non-negative and AppPreferences.hasAdFree() is
 * true, and BaseTActivity opens otherwise. Registration on the default EventBus in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.EventPrint;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import ads.NativeAdManager;
import ads.core.ActivityHolder;
import ads.core.AnimatorCallback;
import ads.core.BaseActivity;

import app.dispatch2.StringDecoder;
import app.listener.CallbackDispatcher;
import app.loader.DataLoaders;
import app.player.PlayerController;
import app.util.AppPreferences;
import app.prefs.PrefStore;
import app.prefs.ToastMessages;

import java.util.LinkedHashMap;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import validation.Checks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import startup.StartupTask;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class SplashActivity extends BaseActivity {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY;
    /**
     * Set to true before the first navigation; eventControl and proceed both skip launching once
     * it is true, so a READY event and a proceed call cannot start two screens.
     */
    public boolean navigated;
    public boolean started;
    /**
     * Id-to-view map used by findView; it only ever holds views that were found, so an absent id
     * is searched again on every call.
     */
    public final LinkedHashMap viewCache;
    public final LinearInterpolator interpolator;
    public final Handler mainHandler;
    public ValueAnimator progressAnimator;
    /**
     * Animation length in milliseconds; with the linear interpolator the value advances evenly, so
     * after 10000 ms it is halfway to 100.
     */
    public final long duration;

    static {
        PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public SplashActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        this.interpolator = new LinearInterpolator();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.duration = 20000L;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it the default bus would keep this
        // destroyed activity subscribed and still deliver events to eventControl.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.currentTimeMillis();
        MusicApplication.currentActivity = this;
        this.setContentView(2131558435);
        // Registered before any loader or ad request below is started, so events posted while they
        // run can reach eventControl.
        EventBus.getDefault().register(this);
        TextView labelView = (TextView)this.findView(2131362324);
        labelView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this.findView(2131362928);
        // The maximum matches the animator's end value of 100.
        progressBar.setMax(100);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_KEY, true)) {
            System.currentTimeMillis();
        }
        MusicApplication.countryCode = Locale.getDefault().getCountry();
        AppPreferences.setOpenCount();
        // A single value makes the animator run up to 100; with the 20000 ms duration and linear
        // interpolator that is about 5 units per second.
        final ValueAnimator animator = ValueAnimator.ofInt(100);
        this.progressAnimator = animator;
        animator.setInterpolator(this.interpolator);
        ValueAnimator current = this.progressAnimator;
        current.setDuration(this.duration);
        ValueAnimator anim;
        if (this.progressAnimator != null) {
            anim = this.progressAnimator;
            // Both listeners are attached before start() so no update frame or end callback is
            // missed; the null checks cannot fail because the field was just assigned.
            anim.addUpdateListener(new com.applovin.exoplayer2.ui.ProgressAnimatorListener(this, 4));
        }

        if (this.progressAnimator != null) {
            anim = this.progressAnimator;
            anim.addListener(new AnimatorCallback(this, 1));
        }

        if (this.progressAnimator != null) {
            anim = this.progressAnimator;
            anim.start();
        }

        PlayerController.getInstance();
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        (new CompositeDisposable()).add(DataLoaders.buildSearchSource(new ActivityHolder(this, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        (new CompositeDisposable()).add(DataLoaders.runTask(new StartupTask(3)).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Starts a remote configuration fetch; onCreate does not wait for its result.
        com.facebook.appevents.RemoteConfigManager.getRemoteConfig().fetchConfig();
        // One-time report: the flag defaults to true and is stored as false at once, so the event
        // below is posted only on a launch that finds it unset or still true.
        if (PrefStore.getStore().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            PrefStore.getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            EventPrint print = new EventPrint();
            print.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            print.setAdStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Checks.post(print);
        }

        // Ad requests start while the splash is showing; navigation does not wait for them.
        NativeAdManager.getInstance().requestTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NativeAdManager.getInstance().requestPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NativeAdManager.getInstance().loadRetry();
        (new CompositeDisposable()).add(DataLoaders.runTask(new StartupTask(2)).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Hands the ad manager a dispatcher built around this activity, so the manager keeps a
        // reference to the splash after onCreate returns.
        NativeAdManager.getInstance().pendingConfig = new CallbackDispatcher(this, 7);
    }

    /**
     * Compares by identity with ToastMessages.READY and ignores any other event; delivered on the
     * main thread, so the launch calls run on the UI thread.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void eventControl(Object event) {
        if (event == ToastMessages.READY && !this.navigated) {
            this.navigated = true;
            Checks.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PrefStore.getInt() < 0L) {
                this.launchBaseActivity();
            } else {
                // Reached only when getInt() was non-negative, so the repeated check is false and
                // hasAdFree() alone decides: true opens MainActivity, false opens BaseTActivity.
                if (PrefStore.getInt() < 0L || !AppPreferences.hasAdFree()) {
                    this.launchBaseActivity();
                    return;
                }

                this.launchMain();
            }
        }

    }

    // Leaves the splash screen only once, choosing the next screen.
    public static final void proceed(SplashActivity activity) {
        // Same decision as eventControl without the event check. Example: getInt() returning -1
        // opens BaseTActivity whatever hasAdFree() says; 0 with hasAdFree() true opens
        // MainActivity.
        if (!activity.navigated) {
            activity.navigated = true;
            Checks.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PrefStore.getInt() < 0L) {
                activity.launchBaseActivity();
            } else if (PrefStore.getInt() >= 0L && AppPreferences.hasAdFree()) {
                activity.launchMain();
            } else {
                activity.launchBaseActivity();
            }
        }

    }

    /**
     * Checks viewCache first and falls back to findViewById, storing only non-null results. A
     * second call with the same id returns the cached view without searching the hierarchy; an id
     * absent from the layout yields null each time.
     */
    public final View findView(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer key = id;
        Object node = cache.get(key);
        Object it;
        if (node == null) {
            View found = this.findViewById(id);
            it = null;
            if (found != null) {
                cache.put(key, found);
                return found;
            }
        } else {
            it = node;
        }

        return (View)it;
    }

    public final void launchMain() {
        Intent mIntent = new Intent();
        // Forwards any extras the splash was started with, so data carried by the launch intent
        // reaches MainActivity.
        if (this.getIntent().getExtras() != null) {
            Bundle extras = this.getIntent().getExtras();
            mIntent.putExtras(extras);
        }

        mIntent.setFlags(603979776);
        mIntent.setClass(this, MainActivity.class);
        this.startActivity(mIntent);
        // finish() removes the splash, so Back from the next screen does not return to it.
        this.finish();
    }

    /**
     * Copies extras like launchMain but names the target in the Intent constructor; the tracking
     * call runs after startActivity and before finish.
     */
    public final void launchBaseActivity() {
        Intent mIntent = new Intent(this, BaseTActivity.class);
        Bundle extras = this.getIntent().getExtras();
        Bundle bundle = extras;
        if (extras != null) {
            mIntent.putExtras(bundle);
        }

        mIntent.setFlags(603979776);
        this.startActivity(mIntent);
        Checks.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.finish();
    }
}
