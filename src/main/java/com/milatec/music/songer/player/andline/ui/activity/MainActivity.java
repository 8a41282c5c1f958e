/*
 * Runs the app's main screen. It inflates the main layout, sets up a bottom navigation over two
 * tab fragments, and pushes other screens onto a back stack through replaceFragment. A mini player
 * bar shows PlayerController's current item and playing state. refreshAds switches the bottom
 * navigation, tip text and a throttled native ad slot on or off whenever a screen is pushed.
 * handleIntent routes launch and new intents to screens or to logging. onResume asks for native
 * ads and sends a device report built as JSON. onCreate binds two services and adds a player
 * listener, and onDestroy removes that listener.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anythink.nativead.api.ATNative;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;
import com.milatec.music.songer.player.andline.service.LocalService;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;
import com.milatec.music.songer.player.andline.ui.view.CircleProgress;

import app.prefs.AdPosition;
import ads.banner.AdManager;
import ads.NativeAdManager;
import ads.ResultCallback;
import analytics.AdRevenueTracker;
import analytics.DeviceReport;
import analytics.EventLogger;
import api.CallbackDispatcher;
import app.loader.DataLoaders;
import ads.core.BaseActivity;
import ads.core.ClickAction;
import ads.core.PlayerProgressListener;
import ads.core.ServiceBinder;
import binding.DialogBinding;
import callback.SimpleCallback;
import app.dispatch2.StringDecoder;
import config.Config;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dialog.Dialogs;
import display.DimensionUtils;
import app.player.ui.BaseFragment;
import app.player.ui.PlayerFragment;
import app.player.ui.SelectionFragment;
import homepage.HomeFragmentBase;
import json.JsonWriter;
import app.model.CardBinding;
import dialog.DialogBuilder;
import logging.Logger;
import ui.fragment.MainTabFragment;
import app.media.AudioLibrary;
import musicpage.MusicFragmentBase;
import app.databinding.text.AppTaskHandler;
import network.NetworkUtils;
import notification.NotificationHelper;
import app.player.PlayerController;
import app.playlist.PlaylistPageFragment;
import ads.NativeAdRenderer;
import download.PlaylistLoader;
import app.search.SearchFragment;
import app.format.FileSizeFormatter;
import app.util2.CommonUtils;
import update.Updater;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.ThumbnailLoader;
import app.util.ToastUtils;
import views.ViewFinder;
import listeners.SmallListenerDispatcher;

import java.util.Locale;
import java.util.UUID;

public class MainActivity extends BaseActivity {
    /**
     * Static flag read by onResumeFragments: while it is true, every fragment resume pops the
     * entire back stack, so the tab fragments come back into view.
     */
    public static boolean needsRefresh;
    /**
     * Static reference to the most recent instance, assigned in onCreate so that other code can
     * reach the running activity.
     */
    public static MainActivity instance;
    /**
     * Binding for the main layout, built by hand in onCreate from checked view lookups; it holds
     * the ad container, bottom navigation, tip and list texts, thumbnail and mini player.
     */
    public CardBinding binding;
    /**
     * Mini player sub-binding, the same object as binding.miniPlayer; it holds the container, play
     * and next buttons and the title text.
     */
    public DialogBinding miniPlayer;
    /**
     * Time in milliseconds when a refresh last left the ad container with children; refreshAds
     * skips ad work until 30 seconds after this.
     */
    public long lastAdLoadTime = 0L;
    /**
     * Compared in handleIntent against a 60 second window; a starting value of 0 makes the first
     * check pass, because the current time minus 0 is far above 60000.
     */
    public long lastBTriggerTime;
    public long lastATriggerTime;
    /**
     * Launcher for a StartActivityForResult contract whose result goes to ResultCallback with
     * index 3; it must be registered as a field at construction.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Listener registered with PlayerController in onCreate and removed in onDestroy; the same
     * instance must be passed to both calls so the removal matches.
     */
    public final PlayerProgressListener playerListener;
    /**
     * Set once the broadcast in updateMiniPlayer has gone out, so each activity instance sends it
     * at most once.
     */
    public boolean actionSent;
    public boolean unusedFlag;
    /**
     * Time of the last refreshAds call that got past its 500 millisecond throttle.
     */
    public long lastThrottleTime;
    /**
     * Loading dialog that showLoading creates on first use and then reuses.
     */
    public Dialog loadingDialog;
    /**
     * Holds the same CardBinding object as binding.
     */
    public CardBinding viewBinding;

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so the
     * registrations happen here during construction. The two permission launchers are created but
     * their return values are not kept.
     */
    public MainActivity() {
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SimpleCallback(25));
        lastBTriggerTime = 0L;
        lastATriggerTime = 0L;
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.listener.CallbackDispatcher(this, 6));
        activityLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 3));
        playerListener = new PlayerProgressListener(this, 0);
        actionSent = false;
        unusedFlag = false;
        lastThrottleTime = 0L;
    }

    /**
     * Writes one info log line; onCreate calls it, and onNewIntent calls it when the new intent
     * carries no data URI.
     */
    public static void logStartup() {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Pushes HomeFragmentBase onto the back stack, then logs an event carrying source;
     * handleIntent calls it only when more than 60 seconds have passed since lastATriggerTime.
     */
    public final void openTimedFragmentA(String source) {
        replaceFragment(new HomeFragmentBase(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
    }

    /**
     * Same as openTimedFragmentB's twin for MusicFragmentBase; handleIntent gates it by
     * lastBTriggerTime in the same 60 second way.
     */
    public final void openTimedFragmentB(String source) {
        replaceFragment(new MusicFragmentBase(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
    }

    /**
     * Logs the event first and then pushes a Config fragment, so the event is recorded even if the
     * push is dropped because state was already saved.
     */
    public final void openHistoryFragment() {
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        replaceFragment(new Config(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The id travels in the argument bundle rather than a constructor, so the framework restores
     * it when the fragment is recreated.
     */
    public final void openFragmentWithArgs(String id) {
        SelectionFragment fragment = new SelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        fragment.setArguments(bundle);
        replaceFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Central navigation step that the open, show and navigate helpers all lead to. After
     * onSaveInstanceState a commit would throw IllegalStateException, so the request is logged and
     * dropped instead. replace takes out the fragments currently in fragment_container, and
     * addToBackStack lets back press undo the swap. commit runs asynchronously. refreshAds(false)
     * then hides the bottom navigation and tip and may reload the ad slot. Any other exception is
     * logged and swallowed, so a failed navigation leaves the current screen in place.
     */
    public final void replaceFragment(BaseFragment fragment, String tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.isStateSaved()) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fragment);
                return;
            }
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, tag);
            transaction.addToBackStack(null);
            transaction.commit();
            refreshAds(false);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Pushes MainTabFragment through replaceFragment.
     */
    public final void openSettingsFragment() {
        replaceFragment(new MainTabFragment(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The playlist is passed as a Serializable together with a second int argument of 0;
     * openLocalPlaylist omits that int.
     */
    public final void openPlaylistFragment(PlaylistBean playlist) {
        PlaylistPageFragment fragment2 = new PlaylistPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlist);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        fragment2.setArguments(bundle);
        replaceFragment(fragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A TextView marquee only animates while the view is focused or selected, so requesting focus
     * here starts the title scrolling.
     */
    public final void enableTitleMarquee() {
        this.miniPlayer.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.miniPlayer.titleText.requestFocus();
    }

    /**
     * Rebuilds the mini player bar from PlayerController. It sets the play/pause icon, a two-color
     * title line, the next button state and the thumbnail. It then decides whether the bar and
     * thumbnail are shown.
     */
    public final void updateMiniPlayer() {
        PlayerController playerController = PlayerController.getInstance();
        // Without a current item, everything below is skipped and the final lines hide both the
        // bar and the thumbnail.
        if (playerController.currentBean != null) {
            // Looked up before any UI changes; at the end, if this fragment is visible, the bar
            // stays hidden even though an item exists.
            Fragment mainFragment = getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!this.actionSent) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sendBroadcast(intent);
                this.actionSent = true;
            }
            // Every call that has a current item also starts an interstitial request through
            // loadInterstitialAd.
            loadInterstitialAd();
            CardBean bean = playerController.currentBean;
            // The icon shows the action the button will take: pause while playing, play otherwise.
            int iconRes = playerController.playing ? R.drawable.ic_mini_pause : R.drawable.ic_mini_play;
            this.miniPlayer.playButton.setImageResource(iconRes);
            // Suffix shown after the title. It stays empty when the description is empty and the
            // bean is not a YouTubeVideoBean. In that case the line shows the title alone.
            String songName = "";
            if (StringUtils.isEmpty(bean.getDescription())) {
                // A video bean without a description falls back to its channel name, placed after
                // a decoded prefix.
                if (bean instanceof YouTubeVideoBean && CommonUtils.isEmptyString(bean.getDescription())) {
                    YouTubeVideoBean videoBean = (YouTubeVideoBean) bean;
                    songName = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoBean.getChannelName();
                }
            } else {
                songName = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getDescription();
            }
            // With an empty title the text keeps whatever an earlier call set.
            if (!StringUtils.isEmpty(bean.getTitle())) {
                String txt = bean.getTitle() + songName;
                SpannableString spannableString = new SpannableString(txt);
                int colorTitle = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and 18 is SPAN_INCLUSIVE_INCLUSIVE. For a
                // title "Song" plus a six-character suffix, the title spans cover [0,4) and the
                // suffix spans cover [4,10).
                spannableString.setSpan(new ForegroundColorSpan(colorTitle), 0, bean.getTitle().length(), 33);
                int colorDesc = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                spannableString.setSpan(new ForegroundColorSpan(colorDesc), bean.getTitle().length(), spannableString.length(), 18);
                // AbsoluteSizeSpan is given pixels here, so the 14dp title and 12dp suffix sizes
                // are converted from dp first.
                int titleSize = DimensionUtils.dpToPx(14.0f);
                spannableString.setSpan(new AbsoluteSizeSpan(titleSize), 0, bean.getTitle().length(), 33);
                int descSize = DimensionUtils.dpToPx(12.0f);
                spannableString.setSpan(new AbsoluteSizeSpan(descSize), bean.getTitle().length(), spannableString.length(), 18);
                this.miniPlayer.titleText.setText(spannableString);
                enableTitleMarquee();
            }
            // Next is enabled only when the controller reports a following item.
            if (playerController.hasNext()) {
                this.miniPlayer.nextButton.setEnabled(true);
            } else {
                this.miniPlayer.nextButton.setEnabled(false);
            }
            // Wrapped so that a bad thumbnail value, such as a pattern match that Integer.parseInt
            // rejects, is logged instead of crashing the update.
            try {
                if (!StringUtils.isEmpty(bean.getThumbnailUrl())) {
                    // A value accepted by isPatternMatch is parsed as an int and handed to Glide's
                    // Integer overload, which loads it as a resource id.
                    if (StringUtils.isPatternMatch(bean.getThumbnailUrl())) {
                        RequestBuilder<Drawable> placeholder = Glide.with(getApplicationContext()).load(Integer.valueOf(Integer.parseInt(bean.getThumbnailUrl()))).placeholder(R.drawable.bg);
                        Transformation[] transformations = new Transformation[2];
                        transformations[0] = new CenterCrop();
                        int dpToPx = DimensionUtils.dpToPx(4.0f);
                        transformations[1] = new RoundedCorners(dpToPx);
                        BaseRequestOptions requestOptions = new RequestOptions().transform(transformations);
                        placeholder.apply(requestOptions).error(R.drawable.bg_card).into(this.binding.thumbnail);
                    } else if (bean.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AudioLibrary.loadAudioDetails(MusicApplication.getContext(), bean);
                        RequestManager requestManager = Glide.with(MusicApplication.getContext());
                        Bitmap loadThumbnail = ThumbnailLoader.loadThumbnail(this, bean.getSongId(), bean.getAlubmId());
                        RequestBuilder<Drawable> load = requestManager.load(loadThumbnail);
                        // Center-crop runs before the 4dp rounded corners, so the corners are cut
                        // on the final cropped frame; the other two branches use the same order.
                        Transformation[] transformations2 = new Transformation[2];
                        transformations2[0] = new CenterCrop();
                        int dpToPx2 = DimensionUtils.dpToPx(4.0f);
                        transformations2[1] = new RoundedCorners(dpToPx2);
                        load.apply(new RequestOptions().transform(transformations2)).placeholder(R.drawable.bg).error(R.drawable.bg_card).into(this.binding.thumbnail);
                    } else {
                        // Any other non-empty value is given to Glide as a URL or path string.
                        RequestBuilder<Drawable> placeholder2 = Glide.with(getApplicationContext()).load(bean.getThumbnailUrl()).placeholder(R.drawable.bg);
                        Transformation[] transformations3 = new Transformation[2];
                        transformations3[0] = new CenterCrop();
                        int dpToPx3 = DimensionUtils.dpToPx(4.0f);
                        transformations3[1] = new RoundedCorners(dpToPx3);
                        BaseRequestOptions requestOptions2 = new RequestOptions().transform(transformations3);
                        placeholder2.apply(requestOptions2).error(R.drawable.bg_card).into(this.binding.thumbnail);
                    }
                }
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
            // 8 is View.GONE and 0 is View.VISIBLE; the thumbnail always follows the bar's
            // visibility.
            if (mainFragment != null && mainFragment.isVisible()) {
                this.miniPlayer.container.setVisibility(8);
                this.binding.thumbnail.setVisibility(8);
                return;
            }
            this.miniPlayer.container.setVisibility(0);
            this.binding.thumbnail.setVisibility(0);
            return;
        }
        this.miniPlayer.container.setVisibility(8);
        this.binding.thumbnail.setVisibility(8);
    }

    /**
     * popBackStack(null, 0) pops every entry, returning to the tab fragments; the pop is
     * asynchronous and repeats on each resume while needsRefresh stays true.
     */
    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (needsRefresh) {
            FragmentManager manager = getSupportFragmentManager();
            manager.popBackStack(null, 0);
        }
    }

    /**
     * Only request code 2931 coming back with result 0 (RESULT_CANCELED) refreshes the mini
     * player; all other results are ignored here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2931 && resultCode == 0) {
            updateMiniPlayer();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * With an empty back stack the task is moved to the background instead of finishing the
     * activity. moveTaskToBack(false) only acts when this activity is the task root. Otherwise the
     * normal back handling pops one fragment transaction. Errors are logged and swallowed.
     */
    @Override
    public final void onBackPressed() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveTaskToBack(false);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the static references and preloads the player queue. The commit stores the preference
     * synchronously before the UI is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        MusicApplication.currentActivity = this;
        instance = this;
        PlayerController.getInstance().loadQueue(true);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).commit();
        // The layout is inflated without a parent so that the checked lookups below can run before
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Id of the view that is looked up next; reported if the layout lacks it
        int i = R.id.ad;
        // Each lookup that succeeds moves i to the next id. If a lookup fails, i still names the
        // missing view, and the exception at the end reports it through getResourceName. For
        // example, a layout without R.id.lin ends with i equal to R.id.lin.
        FrameLayout frad = (FrameLayout) ViewFinder.find(R.id.ad, rootView);
        if (frad != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            i = R.id.last_time;
            TextView t1 = (TextView) ViewFinder.find(R.id.last_time, rootView);
            if (t1 != null) {
                i = R.id.lin;
                LinearLayoutCompat lin = (LinearLayoutCompat) ViewFinder.find(R.id.lin, rootView);
                if (lin != null) {
                    i = R.id.list;
                    TextView textView = (TextView) ViewFinder.find(R.id.list, rootView);
                    if (textView != null) {
                        i = R.id.fragment_container;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.find(R.id.fragment_container, rootView);
                        if (fragmentContainerView != null) {
                            // This lookup sets i only on failure, in the else branch further down,
                            // so a missing bottom navigation is still the id that gets reported.
                            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.find(R.id.bottom_navigation, rootView);
                            if (bottomNavigationView != null) {
                                i = R.id.mini;
                                View findViewById = ViewFinder.find(R.id.mini, rootView);
                                if (findViewById != null) {
                                    // The mini player's children are searched inside the mini
                                    // view, and miniId tracks which of them is being checked for
                                    // the separate exception below.
                                    int miniId = R.id.btn_play;
                                    ImageView btnPlay = (ImageView) ViewFinder.find(R.id.btn_play, findViewById);
                                    if (btnPlay != null) {
                                        miniId = R.id.btn_skip;
                                        ImageView btnSkip = (ImageView) ViewFinder.find(R.id.btn_skip, findViewById);
                                        if (btnSkip != null) {
                                            miniId = R.id.circleBar;
                                            CircleProgress circleBar = (CircleProgress) ViewFinder.find(R.id.circleBar, findViewById);
                                            if (circleBar != null) {
                                                miniId = R.id.tv_name;
                                                TextView textName = (TextView) ViewFinder.find(R.id.tv_name, findViewById);
                                                if (textName != null) {
                                                    DialogBinding lyMiniItem = new DialogBinding((RelativeLayout) findViewById, btnPlay, btnSkip, circleBar, textName, 14);
                                                    i = R.id.tv_playtype;
                                                    ImageView tvSref = (ImageView) ViewFinder.find(R.id.tv_playtype, rootView);
                                                    if (tvSref != null) {
                                                        i = R.id.tv_tip;
                                                        TextView t2 = (TextView) ViewFinder.find(R.id.tv_tip, rootView);
                                                        if (t2 != null) {
                                                            // Both binding fields and miniPlayer point at this
                                                            // one object, so later code may use any of them.
                                                            CardBinding cardBinding = new CardBinding(root, frad, root, t1, lin, textView, fragmentContainerView, bottomNavigationView, lyMiniItem, tvSref, t2, 1);
                                                            this.binding = cardBinding;
                                                            this.viewBinding = cardBinding;
                                                            this.miniPlayer = cardBinding.miniPlayer;
                                                            setContentView(cardBinding.getRoot());
                                                            BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
                                                            // Passing null turns off the navigation tint, so the
                                                            // item icons show their own colors.
                                                            navView.setItemIconTintList(null);
                                                            HomeFragment fragment1 = new HomeFragment();
                                                            PlaylistFragment fragment2 = new PlaylistFragment();
                                                            FragmentManager fm = getSupportFragmentManager();
                                                            // A recreated activity keeps the two tabs that its fragment manager restored.
                                                            for (Fragment restored : fm.getFragments()) {
                                                                if (restored instanceof HomeFragment) {
                                                                    fragment1 = (HomeFragment) restored;
                                                                } else if (restored instanceof PlaylistFragment) {
                                                                    fragment2 = (PlaylistFragment) restored;
                                                                }
                                                            }
                                                            FragmentTransaction transaction = fm.beginTransaction();
                                                            // Tabs are added only on a fresh start; after
                                                            // recreation the manager re-adds the restored tabs
                                                            // itself, and adding them again would duplicate
                                                            // them.
                                                            if (savedInstanceState == null) {
                                                                transaction.add(R.id.fragment_container, fragment1, null);
                                                                transaction.add(R.id.fragment_container, fragment2, null);
                                                                transaction.show(fragment1);
                                                                transaction.hide(fragment2);
                                                            }
                                                            transaction.commit();
                                                            // The handler gets both tab fragments so a
                                                            // navigation selection can act on them.
                                                            navView.setOnItemSelectedListener(new AppTaskHandler(15, this, fragment1, fragment2));
                                                            // ClickAction indexes 0 to 3 route taps on the bar,
                                                            // play button, next button and list text to this
                                                            // activity.
                                                            this.binding.miniPlayer.container.setOnClickListener(new ClickAction(this, 0));
                                                            this.miniPlayer.playButton.setOnClickListener(new ClickAction(this, 1));
                                                            this.miniPlayer.nextButton.setOnClickListener(new ClickAction(this, 2));
                                                            this.binding.listText.setOnClickListener(new ClickAction(this, 3));
                                                            // Sets the bar's first state before the services and
                                                            // player listener start sending updates.
                                                            updateMiniPlayer();
                                                            Intent intent = new Intent(this, LocalService.class);
                                                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                            // Flag 1 is BIND_AUTO_CREATE, so each service is
                                                            // created on bind if it is not already running.
                                                            bindService(intent, new ServiceBinder(this, 0), 1);
                                                            Intent downloaderIntent = new Intent(this, DownloaderManager.class);
                                                            bindService(downloaderIntent, new ServiceBinder(this, 1), 1);
                                                            // Added here and removed in onDestroy, so this
                                                            // activity gets player progress for as long as it
                                                            // exists.
                                                            PlayerController.getInstance().addListener(this.playerListener);
                                                            // The launch intent is routed exactly like later
                                                            // intents in onNewIntent.
                                                            handleIntent(getIntent());
                                                            getIntent();
                                                            logStartup();
                                                            Context ctx = MusicApplication.getContext();
                                                            // Uses the application context and a
                                                            // PermissionEventAction with index 1, while
                                                            // loadInterstitialAd uses index 0.
                                                            DialogBuilder builder = new DialogBuilder(ctx);
                                                            builder.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                            builder.request(new com.applovin.impl.sdk.ad.PermissionEventAction(this, 1));
                                                            MusicApplication.fullModeEnabled = true;
                                                            // The updater singleton is built from the first
                                                            // activity to reach this point; later instances
                                                            // reuse it and only call check again.
                                                            if (Updater.instance == null) {
                                                                Updater.instance = new Updater(this);
                                                            }
                                                            Updater.instance.check(this, new SimpleCallback(26));
                                                            return;
                                                        }
                                                    }
                                                    // Reached when tv_playtype or tv_tip is missing; i
                                                    // names whichever one failed.
                                                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(i)));
                                                }
                                            }
                                        }
                                    }
                                    // A view inside the mini player is missing
                                    String resourceName = findViewById.getResources().getResourceName(miniId);
                                    // Reports which view inside the mini player was missing, using
                                    // miniId.
                                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
                                }
                            } else {
                                i = R.id.bottom_navigation;
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing view in the outer chain; i holds the id that failed.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Removing the listener stops PlayerController from calling back into a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PlayerController.getInstance().removeListener(this.playerListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * New intents reuse handleIntent; startup is logged only for intents without a data URI.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        if (intent.getData() == null) {
            logStartup();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Restoring state selects navigation_notifications. setSelectedItemId goes through the
     * item-selected listener set up in onCreate.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binding.bottomNavigation.setSelectedItemId(R.id.navigation_notifications);
    }

    /**
     * Each resume marks this activity as current and fills missing or expired native ad loaders.
     * It then sends one device report.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        MusicApplication.currentActivity = this;
        // A primary request is made only when no primary loader exists yet.
        if (NativeAdManager.getInstance().primaryLoader == null) {
            NativeAdManager.getInstance().requestPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The retry loader is reloaded when it is missing or its ad has expired, and an event is
        // logged each time.
        if (NativeAdManager.getInstance().retryLoader == null || NativeAdManager.getInstance().retryLoader.isExpired()) {
            NativeAdManager.getInstance().loadRetry();
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdRevenueTracker adRevenueTracker = AdRevenueTracker.getInstance();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringUtils.getDid(AppPreferences.getOrCreateDeviceId());
        String tag = DeviceReport.tag;
        Logger.debug(tag, message);
        // Report layout: a root object holding three children. Each beginChild is closed by its
        // own endObject, and the last endObject closes the root opened by beginObject, so the
        // calls must stay paired in this order.
        JsonWriter writer = new JsonWriter();
        writer.beginObject();
        writer.beginChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils.getDid(AppPreferences.getOrCreateDeviceId()));
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DataLoaders.remoteConfigFirst);
        // A new random UUID is generated on every resume, so two reports never share this value.
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UUID.randomUUID().toString());
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.getNetworkType());
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FileSizeFormatter.getStorageInfo());
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MusicApplication.pushToken);
        writer.endObject();
        // Second child: the current time written as a string through name/value, then the IP
        // address and the default locale.
        writer.beginChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long value = System.currentTimeMillis();
        writer.name(key);
        writer.value(Long.toString(value));
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.getIpAddress());
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().toString());
        writer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.endObject();
        // Third child is written empty.
        writer.beginChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.endObject();
        writer.endObject();
        // The finished JSON is logged and handed to the tracker on the main thread inside
        // onResume.
        String report = writer.build();
        Logger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + report);
        adRevenueTracker.send(report);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks boolean extras in a fixed order. The first flag only logs an event with value "0" and
     * then falls through to the data and extras checks. Each later flag acts and returns. For
     * example, an intent with the first flag and a data URI logs both events.
     */
    public final void handleIntent(Intent intent) {
        if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(0));
        } else {
            if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The search flag opens SearchFragment and stops further handling.
                openSearchFragment();
                return;
            }
            if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                // Opens only when more than 60000 ms have passed since lastBTriggerTime; otherwise
                // a toast is shown and nothing is pushed.
                if (System.currentTimeMillis() - this.lastBTriggerTime > 60000L) {
                    openTimedFragmentB(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ToastUtils.showLayoutToast(getString(R.string.slwd));
                }
                return;
            }
            if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (System.currentTimeMillis() - this.lastATriggerTime > 60000L) {
                    openTimedFragmentA(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ToastUtils.showLayoutToast(getString(R.string.slwrw));
                }
                return;
            }
            if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Opens the local playlist and shows the notification; the next flag only hides
                // it.
                openLocalPlaylist();
                NotificationHelper.getInstance().show();
                return;
            } else if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                NotificationHelper.getInstance().hide();
                return;
            }
        }
        // A data URI is logged and counted; it is never opened as a screen here.
        if (intent.getData() != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getData().toString());
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With no data URI, one string extra is logged; it may be null if the key is absent.
        if (intent.getExtras() != null) {
            String message = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing without a current item, so the player screen never opens empty.
     */
    public final void openPlayerFragment() {
        if (PlayerController.getInstance().currentBean != null) {
            replaceFragment(new PlayerFragment(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void openLocalPlaylist() {
        // Builds a LOCAL playlist with a localized title and no id; unlike openPlaylistFragment,
        // it adds no int argument.
        PlaylistBean playlistBean = new PlaylistBean(null, 0, "", getString(R.string.myjj), null, PlaylistBean.PlaylistType.LOCAL, 0);
        PlaylistPageFragment fragment = new PlaylistPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean);
        fragment.setArguments(bundle);
        replaceFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void openSearchFragment() {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // Empty source and query open search with nothing pre-filled.
        bundle.putString(SearchFragment.KEY_SOURCE, "");
        bundle.putString(SearchFragment.KEY_QUERY, "");
        searchFragment.setArguments(bundle);
        replaceFragment(searchFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * isIndex true shows the bottom navigation, and the tip only when the mini bar is visible;
     * false hides both. Then two gates apply: calls within 500 ms of the last one are dropped, and
     * the ad slot is only refreshed 30 seconds after it last held a view. For example, an ad shown
     * at t=0 makes calls at t=10s skip ad work, and a call at t=31s refreshes it.
     */
    public final void refreshAds(boolean isIndex) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isIndex) {
            this.binding.bottomNavigation.setVisibility(0);
            if (this.miniPlayer.container.getVisibility() == 0) {
                setTipVisible(true);
            }
        } else {
            this.binding.bottomNavigation.setVisibility(8);
            setTipVisible(false);
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Ignore calls that come in quick succession
        if (System.currentTimeMillis() - this.lastThrottleTime < 500L) {
            return;
        }
        this.lastThrottleTime = System.currentTimeMillis();
        if (System.currentTimeMillis() - this.lastAdLoadTime > 30000L) {
            AdManager.getInstance();
            FrameLayout flAd = this.binding.adContainer;
            // A loaded fallback ad is rendered when online and the slot is hidden when offline;
            // with no loaded ad the code below starts a load and hides the slot.
            if (NativeAdManager.getInstance().fallbackLoader != null && NativeAdManager.getInstance().fallbackLoader.loadedAd != null) {
                if (!NetworkUtils.isNetworkAvailable(MusicApplication.getContext())) {
                    flAd.setVisibility(8);
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + NativeAdManager.getInstance().fallbackLoader.loadedAd.toString());
                    bindAd:
                    {
                        if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof NativeAd) {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            NativeAd nativeAd = (NativeAd) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                            // The inflated ad layout is checked view by view in the same way
                            // onCreate checks the main layout. i tracks the id for the exception
                            // below, and break bindAd skips that exception once binding succeeds.
                            View view = LayoutInflater.from(MusicApplication.getContext()).inflate(2131558445, null, false);
                            // Id of the view that is looked up next; reported if the layout lacks it
                            int i = 2131361883;
                            if ((AppCompatTextView) ViewFinder.find(2131361883, view) != null) {
                                i = 2131361884;
                                if ((AppCompatTextView) ViewFinder.find(2131361884, view) != null) {
                                    i = 2131361890;
                                    if ((AppCompatTextView) ViewFinder.find(2131361890, view) != null) {
                                        if ((AppCompatImageView) ViewFinder.find(2131361891, view) != null) {
                                            i = 2131361894;
                                            if ((ConstraintLayout) ViewFinder.find(2131361894, view) != null) {
                                                i = 2131361897;
                                                if ((AppCompatTextView) ViewFinder.find(2131361897, view) != null) {
                                                    NativeAdView adView = (NativeAdView) view;
                                                    if ((LinearLayoutCompat) ViewFinder.find(2131363603, view) != null) {
                                                        // Views are registered as assets before setNativeAd,
                                                        // because NativeAdView reads its asset views when
                                                        // the ad is set.
                                                        adView.setHeadlineView(adView.findViewById(2131361897));
                                                        adView.setBodyView(adView.findViewById(2131361890));
                                                        adView.setCallToActionView(adView.findViewById(2131361883));
                                                        adView.setIconView(adView.findViewById(2131361891));
                                                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                                        if (nativeAd.getBody() == null) {
                                                            // A missing body or call to action uses 4
                                                            // (INVISIBLE) and keeps its layout space, while a
                                                            // missing icon uses GONE.
                                                            adView.getBodyView().setVisibility(4);
                                                        } else {
                                                            adView.getBodyView().setVisibility(0);
                                                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                                        }
                                                        if (nativeAd.getCallToAction() == null) {
                                                            adView.getCallToActionView().setVisibility(4);
                                                        } else {
                                                            adView.getCallToActionView().setVisibility(0);
                                                            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                                                        }
                                                        if (nativeAd.getIcon() == null) {
                                                            adView.getIconView().setVisibility(8);
                                                        } else {
                                                            adView.getIconView().setVisibility(0);
                                                            Glide.with(MusicApplication.getContext()).load(nativeAd.getIcon().getDrawable())
                                                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f))))
                                                                    .into((ImageView) adView.getIconView());
                                                        }
                                                        adView.setNativeAd(nativeAd);
                                                        // The slot's old content is removed so that only one
                                                        // ad view is ever inside it.
                                                        if (flAd != null) {
                                                            flAd.removeAllViews();
                                                            flAd.setVisibility(0);
                                                            flAd.addView(adView);
                                                        }
                                                        break bindAd;
                                                    }
                                                    i = 2131363603;
                                                }
                                            }
                                        } else {
                                            i = 2131361891;
                                        }
                                    }
                                }
                            }
                            String resourceName = view.getResources().getResourceName(i);
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
                        }
                    }
                    // Runs after the NativeAd block as well, but only an ATNative whose status is
                    // ready is rendered; render errors are logged at debug level.
                    if ((NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof ATNative) && ((ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd).checkAdStatus().isReady()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        NativeAdManager adManager = NativeAdManager.getInstance();
                        ATNative atNative = (ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                        try {
                            NativeAdRenderer.getInstance().renderAd(MusicApplication.getContext(), flAd, atNative, AdPosition.nativeScene, adManager.fallbackLoader);
                        } catch (Exception e) {
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
                            Logger.debug(NativeAdManager.TAG, message);
                        }
                    }
                }
            } else {
                // Without a loaded fallback ad, a load is started, the slot is cleared and hidden,
                // and an event with value "2" is logged.
                NativeAdManager.getInstance().loadFallback();
                flAd.removeAllViews();
                flAd.setVisibility(8);
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
            }
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The load time is recorded only when the slot ends up with children, so an empty slot
            // is retried on the next call that passes the 500 ms throttle.
            if (this.binding.adContainer.getChildCount() > 0) {
                this.lastAdLoadTime = System.currentTimeMillis();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.binding.adContainer.getChildCount());
            }
        }
    }

    /**
     * Shows the tip text with VISIBLE or removes it with GONE.
     */
    public final void setTipVisible(boolean visible) {
        if (visible) {
            this.binding.tipText.setVisibility(0);
        } else {
            this.binding.tipText.setVisibility(8);
        }
    }

    /**
     * Shows a loading dialog, then runs BackgroundLoader on the io scheduler and delivers the
     * result on the main thread. CallbackDispatcher index 0 is attached to the error path and
     * index 1 to the success path. Both forward to the PlaylistLoader that holds the dialog and
     * context.
     */
    public final void requestUpdate(Context context) {
        Dialog dialog = Dialogs.createLoadingDialog(context);
        dialog.show();
        PlaylistLoader callback = new PlaylistLoader(this, dialog, context, 1);
        CompositeDisposable disposables = new CompositeDisposable();
        com.facebook.BackgroundLoader source = new com.facebook.BackgroundLoader(10);
        Single subscribed = Single.fromCallable(source).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        CallbackDispatcher onResult = new CallbackDispatcher(callback, 0);
        Consumer emptyAction = Functions.emptyConsumer();
        Single first = observed.doOnSuccess(emptyAction).doOnError(onResult);
        CallbackDispatcher onError = new CallbackDispatcher(callback, 1);
        Single second = first.doOnSuccess(onError).doOnError(emptyAction);
        SimpleCallback consumer = new SimpleCallback(11);
        // Passing explicit consumers for both success and error keeps RxJava from reporting an
        // unhandled error. doFinally runs SimpleCallback 11 after either outcome.
        disposables.add(second.doFinally(consumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Showing also restores the tip, but only when the bottom navigation is visible, and restarts
     * the title marquee; hiding always removes the tip.
     */
    public final void setMiniPlayerVisible(boolean show) {
        if (show) {
            this.miniPlayer.container.setVisibility(0);
            this.binding.thumbnail.setVisibility(0);
            if (this.binding.bottomNavigation.getVisibility() == 0) {
                setTipVisible(true);
            }
            enableTitleMarquee();
            return;
        }
        this.miniPlayer.container.setVisibility(8);
        this.binding.thumbnail.setVisibility(8);
        setTipVisible(false);
    }

    /**
     * Delegates to replaceFragment, so it has the same back stack and saved-state behavior.
     */
    public final void showFragment(BaseFragment fragment, String tag) {
        replaceFragment(fragment, tag);
    }

    /**
     * Delegates to replaceFragment; nothing is added beside the current screen, the container
     * content is replaced.
     */
    public final void addFragment(BaseFragment fragment, String tag) {
        replaceFragment(fragment, tag);
    }

    /**
     * Delegates to replaceFragment.
     */
    public final void openFragment(BaseFragment fragment, String tag) {
        replaceFragment(fragment, tag);
    }

    /**
     * Delegates to replaceFragment.
     */
    public final void navigateTo(BaseFragment fragment, String tag) {
        replaceFragment(fragment, tag);
    }

    /**
     * Delegates to openPlayerFragment, which does nothing without a current item.
     */
    public final void showPlayer() {
        openPlayerFragment();
    }

    /**
     * Delegates to openPlayerFragment.
     */
    public final void openPlayer() {
        openPlayerFragment();
    }

    /**
     * Opens the player screen through openPlayerFragment.
     */
    public final void showQueue() {
        openPlayerFragment();
    }

    /**
     * Delegates to updateMiniPlayer, which also starts an interstitial request whenever an item is
     * playing.
     */
    public final void updatePlayBar() {
        updateMiniPlayer();
    }

    /**
     * Delegates to updateMiniPlayer.
     */
    public final void refreshPlayer() {
        updateMiniPlayer();
    }

    /**
     * Delegates to updateMiniPlayer rather than changing the navigation.
     */
    public final void updateNavigation() {
        updateMiniPlayer();
    }

    /**
     * Delegates to refreshAds, so besides the navigation it may also refresh the ad slot.
     */
    public final void setNavigationVisible(boolean visible) {
        refreshAds(visible);
    }

    /**
     * Delegates to refreshAds with the same throttling.
     */
    public final void setBottomNavVisible(boolean visible) {
        refreshAds(visible);
    }

    /**
     * Passes the flag to refreshAds as its isIndex value.
     */
    public final void setBackEnabled(boolean enabled) {
        refreshAds(enabled);
    }

    /**
     * Delegates to hideKeyboard.
     */
    public final void prepareBack() {
        hideKeyboard();
    }

    /**
     * Delegates to hideKeyboard.
     */
    public final void prepareBackNavigation() {
        hideKeyboard();
    }

    /**
     * Delegates to hideKeyboard.
     */
    public final void collapse() {
        hideKeyboard();
    }

    /**
     * Delegates to hideKeyboard.
     */
    public final void onSearchClosed() {
        hideKeyboard();
    }

    /**
     * Delegates to showLoading.
     */
    public final void setLoading(boolean show) {
        showLoading(show);
    }

    /**
     * Hides the soft keyboard through the focused view's window token; with nothing focused, it
     * does nothing.
     */
    public final void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Keeps a single dialog per activity. Hiding before any dialog was created does nothing.
     */
    public final void showLoading(boolean show) {
        if (show) {
            if (this.loadingDialog == null) {
                this.loadingDialog = Dialogs.createLoadingDialog(this);
            }
            this.loadingDialog.show();
        } else if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Builds a DialogBuilder on the application context with a fixed key and requests with a
     * PermissionEventAction at index 0.
     */
    public final void loadInterstitialAd() {
        Context ctx = MusicApplication.getContext();
        DialogBuilder builder = new DialogBuilder(ctx);
        builder.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.request(new com.applovin.impl.sdk.ad.PermissionEventAction(this, 0));
    }

    /**
     * Chooses one of three outcomes: offline shows a toast, a missing token opens a web dialog,
     * and otherwise requestUpdate runs.
     */
    public final void checkNetworkAndShow(Context ctx) {
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            ToastUtils.showToastRes(R.string.external_blocked);
        } else if (StringUtils.isEmpty(AppPreferences.getToken())) {
            Dialogs.showWebDialog(ctx, new SmallListenerDispatcher(this, ctx, 20));
        } else {
            requestUpdate(ctx);
        }
    }
}
