package app.listener;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

import ads.AdCallback;
import ads.TimedAdTask;
import ads.NativeAdManager;
import ads.WaterfallAdTask;
import ads.core.ActivityHolder;
import ads.core.ActivityRunnable;
import ads.core.BaseActivity;
import analytics.EventLogger;
import app.accessibility.ValueListener;
import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import config.AuthConfig;
import config.Config;
import app.consent.Delegate;
import app.dispatch2.StringDecoder;
import app.events.EventInvoker;
import app.forms.FormErrorHandler;
import app.format.FileSizeFormatter;
import io.reactivex.rxjava3.functions.Consumer;
import validation.Checks;
import logging.Logger;
import dialog.DialogBuilder;
import app.messaging.IntentHandler;
import app.messaging.TaskHolder;
import network.NetworkUtils;
import app.payload.Payload;
import app.player.PlayerController;
import app.playlist.PlaylistPageFragment;
import app.session.SessionData;
import app.task.CardDetailBinding;
import format.FormatUtils;
import app.util.AppPreferences;
import app.util.StringUtils;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour used for the object held in {@link #target}.
 */
public final class CallbackDispatcher implements EventInvoker, ValueListener, Continuation, OnCompleteListener, SuccessContinuation, ATAdRevenueListener, androidx.activity.result.ActivityResultCallback, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, IndexListener, AccessibilityViewCommand, ConsentInformation.OnConsentInfoUpdateFailureListener, OnSuccessListener, ContextAction, Consumer {
    public final Object target;
    public final int kind;

    @Override
    public Object then(Task task) throws IOException {
        BaseBundle bundle = ((Task<Bundle>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                if ("".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // NavigationBarView.OnItemSelectedListener: every item selection is handled
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        selectNavigationItem(menuItem);
        return true;
    }

    public final void selectNavigationItem(MenuItem menuItem) {
        BaseTActivity baseTActivity = (BaseTActivity) this.target;
        switch (menuItem.getItemId()) {
            case 2131363235:
                ((ViewPager2) baseTActivity.findCachedView(2131363650)).setCurrentItem(1, true);
                return;
            case 2131363236:
                ((ViewPager2) baseTActivity.findCachedView(2131363650)).setCurrentItem(0, true);
                return;
            case 2131363237:
                ((ViewPager2) baseTActivity.findCachedView(2131363650)).setCurrentItem(2, true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                listeners.ActionListener wrapper = (listeners.ActionListener) target;
                String value = (String) obj;
                ActivityHolder holder = (ActivityHolder) wrapper;
                int type = holder.position;
                BaseActivity activity = holder.container;
                switch (type) {
                    case 0:
                        Log.d(StringDecoder.c(new byte[]{}, new byte[]{}),
                                StringDecoder.c(new byte[]{}, new byte[]{}).concat(value));
                        if (!StringUtils.isEmpty(value)) {
                            MusicApplication.configValue = value;
                            PreferenceManager.getDefaultSharedPreferences(((LoadingActivity) activity)
                                    .getApplicationContext()).edit()
                                    .putString(StringDecoder.c(new byte[]{}, new byte[]{}), value).commit();
                        }
                        break;
                    default:
                        Log.d(StringDecoder.c(new byte[]{}, new byte[]{}),
                                StringDecoder.c(new byte[]{}, new byte[]{}).concat(value));
                        if (!StringUtils.isEmpty(value)) {
                            MusicApplication.configValue = value;
                            PreferenceManager.getDefaultSharedPreferences(((SplashActivity) activity)
                                    .getApplicationContext()).edit()
                                    .putString(StringDecoder.c(new byte[]{}, new byte[]{}), value).commit();
                        }
                        break;
                }
                if (!StringUtils.isEmpty(value)) {
                    String sessionValue = SessionData.value;
                    AppPreferences.edit().putString(AppPreferences.keySession, sessionValue).commit();
                    PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).edit()
                            .putString(AppPreferences.keyConfig, value).commit();
                    if (!StringUtils.isEmpty(value)) {
                        Checks.authConfig = new AuthConfig(value);
                    }
                }
                return;
            }
            case 1: {
                CardDetailBinding cardDetailBinding = (CardDetailBinding) target;
                Cursor cursor = (Cursor) obj;
                if (cursor != null && cursor.moveToFirst()) {
                    String title = cursor.getString(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                    long size = cursor.getLong(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                    String fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                    int separator = fileName.lastIndexOf(StringDecoder.c(new byte[]{}, new byte[]{}));
                    String suffix = separator >= 0 ? fileName.substring(separator) : "";
                    long duration = cursor.getLong(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                    String detail = cursor.getString(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                    ((TextView) cardDetailBinding.titleView).setText(title);
                    ((TextView) cardDetailBinding.detailView).setText(detail);
                    ((TextView) cardDetailBinding.sizeView).setText(FileSizeFormatter.formatSize(size));
                    ((TextView) cardDetailBinding.suffixView).setText(suffix);
                    ((TextView) cardDetailBinding.durationView).setText(VideoDurationBean.toHumanReadableString((int) duration / 1000));
                    if (Build.VERSION.SDK_INT >= 30) {
                        long time = cursor.getLong(cursor.getColumnIndex(StringDecoder.c(new byte[]{}, new byte[]{})));
                        ((TextView) cardDetailBinding.timeView).setText(FileSizeFormatter.formatTime(time));
                    } else {
                        ((TextView) cardDetailBinding.timeView).setText(FileSizeFormatter.formatTime(0L));
                    }
                }
                return;
            }
            case 2: {
                Config config = (Config) target;
                List list = (List) obj;
                if (list != null) {
                    BaseCardAdapter baseCardAdapter = config.adapter;
                    if (baseCardAdapter != null) {
                        baseCardAdapter.setData(list);
                    }
                }
                return;
            }
            default: {
                PlaylistPageFragment playlistDetailFragment2 = (PlaylistPageFragment) target;
                List list = (List) obj;
                if (list != null) {
                    if (list.size() > 0) {
                        playlistDetailFragment2.binding.countLayout.setVisibility(0);
                        playlistDetailFragment2.binding.countText.setText(playlistDetailFragment2.getString(2132017567, Integer.valueOf(list.size())));
                        return;
                    }
                }
                playlistDetailFragment2.binding.countLayout.setVisibility(8);
                playlistDetailFragment2.binding.countText.setText(playlistDetailFragment2.getString(2132017567, Integer.valueOf(0)));
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            Context context = MusicApplication.getContext();
            DialogBuilder dialogBuilder = new DialogBuilder(context);
            dialogBuilder.setMessage(StringDecoder.c(new byte[]{}, new byte[]{}));
            dialogBuilder.show(new com.applovin.impl.sdk.ad.PermissionEventAction(mainActivity, 2));
        }
    }

    public final void tryShowAd() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        Logger.debug(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}).concat(String.valueOf(false)));
        if (!splashActivity.started) {
            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
            String str2 = StringDecoder.c(new byte[]{}, new byte[]{});
            ActivityRunnable activityRunnable = new ActivityRunnable(splashActivity, 1);
            int counterValue = AppPreferences.getCounterValue();
            int counterLimit = com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount();
            String tag = NativeAdManager.TAG;
            if (counterValue >= counterLimit) {
                Logger.info(tag, StringDecoder.c(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
                return;
            } else if (nativeAdManager.loadPending) {
                Logger.debug(tag, StringDecoder.c(new byte[]{}, new byte[]{}));
                return;
            } else if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                Logger.debug(tag, StringDecoder.c(new byte[]{}, new byte[]{}));
                return;
            } else if (System.currentTimeMillis() - nativeAdManager.lastImpressionTime < com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds() * 1000) {
                Logger.debug(tag, StringDecoder.c(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds() + StringDecoder.c(new byte[]{}, new byte[]{}));
                return;
            } else {
                int z = com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds() * 1000;
                long interval = z;
                if (System.currentTimeMillis() - nativeAdManager.lastLoadTime >= interval && System.currentTimeMillis() - nativeAdManager.lastRequestTime >= interval && System.currentTimeMillis() - nativeAdManager.lastSuccessTime >= interval) {
                    WaterfallAdTask waterfallAdTask = nativeAdManager.tertiaryLoader;
                    if (waterfallAdTask == null) {
                        nativeAdManager.requestTertiary(str2);
                        char c = '\uffff';
                        int hashCode = str2.hashCode();
                        if (hashCode != -211825642) {
                            if (hashCode == 1687235465 && str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                                c = '\u0001';
                            }
                        } else if (str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                            c = 0;
                        }
                        if (c == 0) {
                            EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                            return;
                        } else if (c != 1) {
                            return;
                        } else {
                            EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                            return;
                        }
                    } else if (waterfallAdTask.isExpired()) {
                        Logger.debug(tag, StringDecoder.c(new byte[]{}, new byte[]{}));
                        nativeAdManager.tertiaryLoader = null;
                        nativeAdManager.requestSecondary(str2);
                        char c2 = '\uffff';
                        int hashCode2 = str2.hashCode();
                        if (hashCode2 != -211825642) {
                            if (hashCode2 == 1687235465 && str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                                c2 = 1;
                            }
                        } else if (str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                            c2 = 0;
                        }
                        if (c2 == 0) {
                            EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                            return;
                        } else if (c2 != 1) {
                            return;
                        } else {
                            EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                            return;
                        }
                    } else {
                        EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), str2);
                        WaterfallAdTask loader = nativeAdManager.tertiaryLoader;
                        if (loader.isLoaded) {
                            Activity currentActivity = MusicApplication.currentActivity;
                            if (!(currentActivity instanceof MainActivity) && !(currentActivity instanceof BaseTActivity)) {
                                loader.showAd(str2, new TimedAdTask(nativeAdManager, str2, activityRunnable, 1));
                                return;
                            }
                            return;
                        } else if (loader.isLoading) {
                            return;
                        } else {
                            nativeAdManager.requestTertiary(str2);
                            char c3 = '\uffff';
                            int hashCode3 = str2.hashCode();
                            if (hashCode3 != -211825642) {
                                if (hashCode3 == 1687235465 && str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                                    c3 = 1;
                                }
                            } else if (str2.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
                                c3 = 0;
                            }
                            if (c3 == 0) {
                                EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                                return;
                            } else if (c3 != 1) {
                                return;
                            } else {
                                EventLogger.logEventWithValue(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
                                return;
                            }
                        }
                    }
                }
                Logger.debug(tag, StringDecoder.c(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds() + StringDecoder.c(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        TempListActivity tempListActivity = (TempListActivity) this.target;
        PlayerController playerController = PlayerController.getInstance();
        BaseCardAdapter baseCardAdapter = tempListActivity.adapter;
        playerController.setQueue(index, baseCardAdapter.items);
        Intent intent = new Intent();
        intent.setAction(StringDecoder.c(new byte[]{}, new byte[]{}));
        tempListActivity.sendBroadcast(intent);
    }

    @Override
    public final void invoke(Object obj) {
        EventSource eventSource = (EventSource) this.target;
        ((EventListener) obj).onEvent(eventSource, kind);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // the side sheet's accessibility action: move the sheet to the state this action stands for
        sideSheetBehavior.setState(this.kind);
        return true;
    }

    @Override
    public final void onAdRevenuePaid(ATAdInfo adInfo) {
        AdCallback adCallback = (AdCallback) this.target;
        String label = StringDecoder.c(new byte[]{}, new byte[]{});
        String describeCode = NativeAdManager.getInstance().describeCode(adInfo.getNetworkFirmId());
        Number publisherRevenue = adInfo.getPublisherRevenue();
        adCallback.onPaidEvent(label, describeCode, publisherRevenue.doubleValue(), adInfo.getCurrency(), 0, StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                IntentHandler.complete((Intent) obj);
                return;
            case 2: {
                TaskHolder taskHolder = (TaskHolder) obj;
                taskHolder.completionSource.trySetResult(null);
                return;
            }
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((FormErrorHandler) (Delegate) this.target).logFormError(formError);
    }

    @Override
    public final Task then(Object obj) {
        Payload payload = (Payload) this.target;
        return Tasks.forResult(payload);
    }

    @Override
    public final void onSuccess(Object obj) {
        AndroidPlatform.a((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public final Object run(org.mozilla.javascript.Context context) {
        ((Global) this.target).init(context);
        return null;
    }
}
