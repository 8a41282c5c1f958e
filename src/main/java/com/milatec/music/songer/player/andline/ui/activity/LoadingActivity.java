/*
 * Runs the splash screen. It registers on the default EventBus, runs a 0-to-100 animator over
 * totalTime beside a progress bar whose max is 100, and starts background startup work. It leaves
 * when navigateToActivity is called or a READY event arrives. Both paths check and set
 * isNavigated, so whichever comes first finishes the activity and any later call returns early.
 * onDestroy unregisters from the bus, pairing with the register call in onCreate.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.google.firebase.installations.FirebaseInstallations;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;

import ads.core.ActivityHolder;
import ads.core.AnimatorCallback;
import ads.core.BaseActivity;
import ads.core.LoadingSplashCoroutine;
import validation.Checks;
import app.dispatch2.StringDecoder;
import app.dispatch.ActionDispatcher;
import app.loader.DataLoaders;
import app.player.PlayerController;
import app.prefs.PrefStore;
import app.prefs.ToastMessages;
import startup.StartupTask;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class LoadingActivity extends BaseActivity {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String isFirstLaunch;
    public ValueAnimator animator;
    public boolean animationFinished;
    public boolean isNavigated;
    public final LinkedHashMap<Integer, View> viewCache;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The animation length is in milliseconds, here 5000, so the 0-to-100 count advances about 20
     * per second.
     */
    public final long totalTime;

    public LoadingActivity() {
        viewCache = new LinkedHashMap<>();
        totalTime = 5000L;
    }

    // Leaves the loading screen only once, whichever trigger comes first
    public static final void navigateToActivity(LoadingActivity activity) {
        if (!activity.isNavigated) {
            activity.isNavigated = true;
            Checks.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Each case ends with finish(): a negative stored value, a non-negative value with
            // ad-free set, and any other case.
            if (PrefStore.getInt() < 0) {
                activity.finish();
            } else if (PrefStore.getInt() >= 0 && AppPreferences.hasAdFree()) {
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventControl(Object _event) {
        // READY is compared by reference, and any other event object reaching this subscriber is
        // ignored.
        if (_event == ToastMessages.READY) {
            if (this.isNavigated) {
                return;
            }
            this.isNavigated = true;
            Checks.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (PrefStore.getInt() < 0) {
                finish();
            } else if (PrefStore.getInt() >= 0 && AppPreferences.hasAdFree()) {
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        System.currentTimeMillis();

        MusicApplication.currentActivity = this;
        setContentView(2131558435);
        // Registration needs the @Subscribe method above. The unregister call in onDestroy keeps
        // the bus from delivering to a destroyed activity.
        EventBus.getDefault().register(this);

        TextView _appName = (TextView) findCachedView(R.id.tvLoadingMessage);
        _appName.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        
        ContentLoadingProgressBar _progress_horizontal = (ContentLoadingProgressBar) findCachedView(R.id.progressHorizontal);
        // The max of 100 matches the animator's end value.
        _progress_horizontal.setMax(100);
        
        // This reads the first-launch flag, and an absent key counts as true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(isFirstLaunch, true)) {
            System.currentTimeMillis();
        }

        MusicApplication.countryCode = Locale.getDefault().getCountry();
        AppPreferences.incrementOpenCount();
        
        // The animator counts to 100 linearly over totalTime. The update listener receives each
        // value, and the end callback fires when the count finishes.
        this.animator = ValueAnimator.ofInt(100);

        this.animator.setInterpolator(this.linearInterpolator);
        
        this.animator.setDuration(this.totalTime);

        if (this.animator != null) {
            this.animator.addUpdateListener(new com.applovin.exoplayer2.ui.ProgressAnimatorListener(this, 3));
        }

        if (this.animator != null) {
            this.animator.addListener(new AnimatorCallback(this, 0));
        }

        if (this.animator != null) {
            // Both listeners are attached before start, so no update or end event is missed.
            this.animator.start();
        }

        PlayerController.getInstance();
        Log.d(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The startup work begins here: a search source, two StartupTask runs, the installation id
        // fetch and a remote config fetch. The empty consumers drop any error, so a failed task
        // never reaches this screen.
        new CompositeDisposable().add(DataLoaders.buildSearchSource(new ActivityHolder(this, 0)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        Log.d(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        new CompositeDisposable().add(DataLoaders.runTask(new StartupTask(1)).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new ActionDispatcher(24));
        com.facebook.appevents.RemoteConfigManager.getRemoteConfig().fetchConfig();
        new CompositeDisposable().add(DataLoaders.runTask(new StartupTask(0)).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        LifecycleCoroutineScope _scope = LifecycleKt.getCoroutineScope(getLifecycle());
        // This coroutine runs on the main dispatcher in the lifecycle scope, so it is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(_scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadingSplashCoroutine(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Caches found views by id; a missing view returns null and is looked up again next time.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    static {
        // This block runs before the firstLaunchKey initializer below, because static initializers
        // run in textual order. If that field moved above this block, it would be left null.
        isFirstLaunch = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    // The same key, under the name the splash coroutine reads it by.
    public static final String firstLaunchKey = isFirstLaunch;
}
