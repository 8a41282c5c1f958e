/*
 * One class plays many unrelated roles, picked by the integer kind, and keeps each role's values
 * in the untyped fields first, second and third. It builds and sends a Crashlytics settings GET
 * request and parses its JSON reply, and it posts a Firebase Cloud Messaging notification. It also
 * routes taps on home-screen cards and bottom-navigation items to players and fragments, and
 * writes a size-capped text log file. The rest are small builders that check required values, a
 * protobuf encode step, a byte reader, and factory methods that bind layout views. Each method
 * casts first, second and third to the types its role stores, so it must only be called on an
 * instance built for that role.
 */
package app.databinding.text;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import ads.NativeAdManager;
import album.AlbumFragment;
import analytics.EventLogger;
import app.detail.ArtistFragment;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import app.database.PlaylistInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import device.DeviceInfo;
import app.dialog.CancelListener;
import app.dialog.DialogDismissListener;
import adapter.DispatchClickListener;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import app.adapter.EmptyCallback;
import app.adapter.YoutubeMusicHomeItemAdapter;
import app.adapter.IndexListener;
import app.adapter.YoutubeMusicHomeAdapter;
import http.HttpResult;
import install.InstallIdSource;
import logging.CrashLogger;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.NotificationParams;
import androidx.core.app.NotificationCompat;
import notify.NotificationHelper;
import app.player.PlayerController;
import app.playlist.PlaylistPageFragment;
import app.playlist.PlaylistLoadCallback;
import report.FrameList;
import report.SignalRecord;
import report.ThreadRecord;
import app.search.ArtistDetailFragment;
import settings.SettingsParams;
import text.StringAppender;
import app.task.DispatchRunnable;
import format.FormatUtils;
import com.google.firebase.installations.remote.TokenResult;
import app.util.AppPreferences;
import app.util.ScreenLogger;
import util.TextFormatter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the navigation, ad-tracking and index-listener interfaces, but each callback only
 * works on an instance whose first, second and third hold the objects that callback casts them to.
 */
public final class AppTaskHandler implements AdTracker, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, IndexListener {
    /**
     * Shared log-file instance, created lazily by getInstance with kind 17.
     */
    public static AppTaskHandler instance;
    // Selects which of the roles below this instance plays; first, second and third hold its values.
    public int kind;
    /**
     * Untyped slot; its meaning depends on kind, e.g. the URL for kinds 3 and 4, the executor for
     * kind 8, the enable flag for kind 17.
     */
    public Object first;
    /**
     * Untyped slot; e.g. the query-parameter map for kind 3, the Context for kind 8, the timestamp
     * formatter for kind 17.
     */
    public Object second;
    /**
     * Untyped slot; e.g. the header map for kind 3, the logger for kind 4, the notification
     * parameters for kind 8, the log File for kind 17.
     */
    public Object third;

    public AppTaskHandler(int kind) {
        this.kind = kind;
        // Only kind 17 is the file logger; other kinds carry no state.
        if (kind != 17) {
            return;
        }
        this.first = Boolean.TRUE;
        // Formatter whose output prefixes every line written by appendLine.
        this.second = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an external cache directory third stays null, and log then returns at once, so
        // logging is silently off.
        File externalCacheDir = MusicApplication.getContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            String path = externalCacheDir.getPath() + TextFormatter.format(AppPreferences.current()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            this.third = new File(path);
        }
    }

    /**
     * Notification role (kind 8): showNotification reads the executor from first, the Context from
     * second and the message parameters from third.
     */
    public AppTaskHandler(Context context, NotificationParams params, ExecutorService executorService) {
        this.kind = 8;
        this.first = executorService;
        this.second = context;
        this.third = params;
    }

    /**
     * The arguments are rotated on the way in: the first argument goes to third, the second to
     * first and the third to second, so callers must pass them in that order.
     */
    public AppTaskHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.third = first;
        this.first = second;
        this.second = third;
    }

    /**
     * Stores the arguments in the same order they are given; used by the view-binding factories
     * below.
     */
    public AppTaskHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Request role (kind 3): first is the base URL, second the query parameters, and third a new,
     * empty header map that putHeader fills before httpGet sends it.
     */
    public AppTaskHandler(String str, HashMap hashMap) {
        this.kind = 3;
        this.first = str;
        this.second = hashMap;
        this.third = new HashMap();
    }


    /**
     * Same as the (String, factory) constructor with the arguments swapped.
     */
    public AppTaskHandler(http.HttpRequestFactory requestFactory, String str) {
        this(str, requestFactory);
    }


    /**
     * Settings role (kind 4): parseSettings uses the URL in first for its log messages and the
     * logger in third for reporting.
     */
    public AppTaskHandler(String str, http.HttpRequestFactory requestFactory) {
        CrashLogger logger = CrashLogger.DEFAULT;
        this.kind = 4;
        // A null URL is rejected here, so every later use of first in this role can assume it is
        // set.
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.third = logger;
        this.second = requestFactory;
        this.first = str;
    }

    /**
     * Kind 18 keeps only the playlist record in first.
     */
    public AppTaskHandler(PlaylistInfo playlistInfo) {
        this.kind = 18;
        this.first = playlistInfo;
    }

    // The streaming service a search runs on.
    public AppTaskHandler(core.AccountProvider service) {
        // Kind 19 keeps only the service in first.
        this.kind = 19;
        this.first = service;
    }

    // The content part of a search screen: the same views as bindRecyclerView gives.
    public static AppTaskHandler bind(View view) {
        return bindRecyclerView(view);
    }

    /**
     * Fills the header map of a kind-3 request with the Crashlytics identification headers. Each
     * header goes through putHeader, so any null value in params is left out rather than sent as
     * an empty header.
     */
    public static void addCrashlyticsHeaders(AppTaskHandler appTaskHandler, SettingsParams params) {
        putHeader(appTaskHandler, "X-CRASHLYTICS-GOOGLE-APP-ID", params.googleAppId);
        putHeader(appTaskHandler, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(appTaskHandler, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.1");
        putHeader(appTaskHandler, "Accept", "application/json");
        putHeader(appTaskHandler, "X-CRASHLYTICS-DEVICE-MODEL", params.deviceModel);
        putHeader(appTaskHandler, "X-CRASHLYTICS-OS-BUILD-VERSION", params.osBuildVersion);
        putHeader(appTaskHandler, "X-CRASHLYTICS-OS-DISPLAY-VERSION", params.osDisplayVersion);
        // The installation id is read from params at the moment the headers are built, not cached
        // here.
        putHeader(appTaskHandler, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdSource) params.installIdSource).getInstallId());
    }

    /**
     * Binds a menu layout: the root must be a ConstraintLayout that contains both linear layouts,
     * and the result has the root in first, the two layouts in second and third, and kind 10.
     */
    public static AppTaskHandler bindLinearLayout(View view) {
        int missingId = R.id.ll_menu_post_share;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(R.id.ll_menu_post_share, view);
        // missingId tracks the view being looked up, so the exception below names whichever of the
        // two ids was not found.
        if (linearLayoutCompat != null) {
            missingId = R.id.ll_menu_post_unlock;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(R.id.ll_menu_post_unlock, view);
            if (linearLayoutCompat2 != null) {
                return new AppTaskHandler((ConstraintLayout) view, linearLayoutCompat, linearLayoutCompat2,  10);
            }
        }
        // Fails fast with the resource name of the missing view, so a layout change that drops an
        // id shows up at bind time.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The root view must itself be a SwipeRefreshLayout; it is stored in both first and third,
     * with the RecyclerView in second and kind 14.
     */
    public static AppTaskHandler bindRecyclerView(View view) {
        int viewId = R.id.rv_posts;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rv_posts, view);
        if (recyclerView != null) {
            return new AppTaskHandler((SwipeRefreshLayout) view, recyclerView, (SwipeRefreshLayout) view, 14);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Appends map as a URL-encoded query to str. Keys are added as given, values are UTF-8
     * URL-encoded, and a null value gives "key=".
     */
    public static String buildUrl(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        // The first entry is written without a leading "&" and each later entry with one, so the
        // pairs come out as a=1&b=2.
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            return FormatUtils.append(str, !str.endsWith("&") ? "&".concat(query) : query);
        }
        return StringAppender.join(str, "?", query);
    }

    /**
     * Creates the shared kind-17 logger on the first call and returns that same object afterwards.
     */
    public static AppTaskHandler getInstance() {
        if (instance == null) {
            instance = new AppTaskHandler(17);
        }
        return instance;
    }

    /**
     * Query parameters for a settings request; source is written as a decimal string, e.g. 4
     * becomes "4".
     */
    public static HashMap buildReportParams(SettingsParams params) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", params.buildVersion);
        hashMap.put("display_version", params.displayVersion);
        hashMap.put("source", Integer.toString(params.source));
        String str = params.instanceId;
        // The instance entry is left out when the id is null or empty, not sent blank.
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Only works on an instance whose third is a Map, as in kind 3; a null value is dropped
     * without an error.
     */
    public static void putHeader(AppTaskHandler appTaskHandler, String str, String str2) {
        if (str2 != null) {
            ((Map) appTaskHandler.third).put(str, str2);
        }
    }

    // NavigationBarView.OnItemSelectedListener: every item selection is handled
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        selectNavigationItem(menuItem);
        return true;
    }

    /**
     * first must be the home fragment, second the playlist fragment and third the main activity.
     * Each tab shows one fragment and hides the other in a single transaction, and item ids other
     * than the two tabs do nothing.
     */
    public final void selectNavigationItem(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_foryou) {
            FragmentManager supportFragmentManager = ((MainActivity) this.third).getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.show(((HomeFragment) this.first));
            transaction.hide(((PlaylistFragment) this.second));
            transaction.commit();
            YoutubeMusicHomeAdapter homeAdapter = ((HomeFragment) this.first).adapter;
            // Going back to the home tab reloads from the first page, but only when no refresh or
            // load is already running, so a tap during a fetch does not start a second one.
            if (!homeAdapter.refreshing && !homeAdapter.loading) {
                // An empty page token makes the fetch start again from the first page.
                homeAdapter.nextPageToken = "";
                homeAdapter.fetchPage(true);
            }
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (itemId == R.id.navigation_playlist) {
            FragmentManager supportFragmentManager2 = ((MainActivity) this.third).getSupportFragmentManager();
            FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.hide(((HomeFragment) this.first));
            transaction2.show(((PlaylistFragment) this.second));
            transaction2.commit();
            PlaylistFragment playlistFragment = (PlaylistFragment) this.second;
            // Shown only once: the preference flag is set before the dialog is built.
            showDialog:
            if (!PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                AppPreferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).commit();
                Context context = playlistFragment.getContext();
                PlaylistLoadCallback playlistLoadCallback = new PlaylistLoadCallback(playlistFragment);
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_agree_playlist, null, false);
                int missingId = R.id.tv_no;
                TextView textView = (TextView) ViewFinder.find(R.id.tv_no, inflate);
                // missingId follows the lookups, so the exception below names whichever of the two
                // dialog views is missing from the inflated layout.
                if (textView != null) {
                    missingId = R.id.tv_yes;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.tv_yes, inflate);
                    if (textView2 != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogStyle);
                        // A cancelable dialog can also be closed with back or an outside tap; that
                        // path goes to the CancelListener instead of either button.
                        dialogBuilder.setCancelable(true);
                        androidx.appcompat.app.AlertDialog dialog = dialogBuilder.setView(linearLayoutCompat).show();
                        dialog.setOnCancelListener(new CancelListener());
                        // The yes button dispatches to the playlist load callback with this
                        // dialog, and the no button only dismisses it.
                        textView2.setOnClickListener(new DispatchClickListener(context, dialog, playlistLoadCallback));
                        textView.setOnClickListener(new DialogDismissListener(dialog, 3));
                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                        // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px, and -2
                        // (WRAP_CONTENT) lets its height follow the content.
                        attributes.width = (int) (ScreenLogger.getInstance(context).width * 0.8f);
                        attributes.height = -2;
                        dialog.getWindow().setAttributes(attributes);
                        // Leaves the labelled block on success, so the exception below is reached
                        // only when a view lookup failed.
                        break showDialog;
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(missingId)));
            }
            // Counting the stored playlists is best effort: any failure in the database or event
            // logging is swallowed, so switching tabs never fails because of it.
            try {
                int size = MusicDataManager.getInstance().playlistInfoDao.loadAll().size();
                int size2 = MusicDataManager.getInstance().myCollectPlaylistInfoDao.loadAll().size();
                // The logged value is own playlists plus collected playlists plus 2; e.g. 3 and 1
                // log "6".
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(size + 2 + size2));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void readInto(ByteSource source, int length) throws IOException {
        try {
            source.read((byte[]) this.first, ((int[]) this.second)[0], length);
            int[] offset = (int[]) this.second;
            // Moves the shared offset forward so the next call continues where this one ended;
            // e.g. offset 0 and length 16 fill bytes 0 to 15 and leave the offset at 16.
            offset[0] = offset[0] + length;
        } finally {
            // The source is closed whether or not the read succeeded, so each source can be read
            // only once.
            source.close();
        }
    }

    /**
     * Only the expiration timestamp in second is required here; the token in first and the
     * response code in third may be null.
     */
    public final TokenResult buildTokenResult() {
        String str = "";
        if (((Long) this.second) == null) {
            str = " tokenExpirationTimestamp";
        }
        if (str.isEmpty()) {
            return TokenResult.builder().setToken((String) this.first).setTokenExpirationTimestamp((Long) this.second).setResponseCode((TokenResult.ResponseCode) this.third).build();
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Checks all three values and names each missing one, e.g. a null name and address throw
     * "Missing required properties: name address".
     */
    public final SignalRecord buildInfo() {
        String str = (String) this.first == null ? " name" : "";
        if (((String) this.second) == null) {
            str = str.concat(" code");
        }
        if (((Long) this.third) == null) {
            str = FormatUtils.append(str, " address");
        }
        if (str.isEmpty()) {
            return new SignalRecord((String) this.first, (String) this.second, (Long) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Runs when a card in a home section is tapped. first is the section's item adapter, second
     * the section bean and third the home adapter. The card's music-type ordinal picks whether to
     * play, queue or open a detail page.
     */
    @Override
    public final void onIndexSelected(int position) {
        YoutubeMusicHomeItemAdapter homeCardAdapter3 = (YoutubeMusicHomeItemAdapter) this.first;
        // Ignores taps when no item adapter or items are present, and ignores -1, which
        // RecyclerView passes when an item has no position.
        if (homeCardAdapter3 == null || homeCardAdapter3.items == null || position == -1) {
            return;
        }
        YoutubeMusicHomeAdapter youtubeMusicHomeAdapter = (YoutubeMusicHomeAdapter) this.third;
        YoutubeMusicBean bean = (YoutubeMusicBean) this.second;
        CardBean cardBean = bean.getContents().get(position);
        if (cardBean != null) {
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean.getMusicType().toString());
            switch (cardBean.getMusicType().ordinal()) {
                // Ordinals 1 and 2 play the tapped card. A favourite-music section plays it with
                // the whole section as the queue; any other section sets the queue at the tapped
                // position and records the click in the database.
                case 1:
                case 2:
                    if (bean.getContents() == null || bean.getContents().size() <= 0) {
                        return;
                    }
                    PlayerController.getInstance().lastKeyword = bean.getTitle();
                    if (bean.getDataType() == HomeMusicBeanType.favrite_music) {
                        PlayerController.getInstance().playWithQueue(cardBean, bean.getContents());
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventLogger.logKeyValueEvent(PlayerController.getInstance().currentBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        PlayerController.getInstance().setQueue(position, bean.getContents());
                        EventLogger.logKeyValueEvent(cardBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MusicDataManager.getInstance().recordMusicClick(cardBean);
                    }
                    // Redraws the section so it can show the new current track before the player
                    // screen opens.
                    homeCardAdapter3.notifyDataSetChanged();
                    youtubeMusicHomeAdapter.listener.getMainActivity().openPlayerFragment();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCallback(2));
                    return;
                // Ordinal 3 plays the card next instead of replacing the queue, records the click
                // and opens the player.
                case 3:
                    PlayerController.getInstance().playNext(cardBean);
                    MusicDataManager.getInstance().recordMusicClick(cardBean);
                    EventLogger.logKeyValueEvent(cardBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    youtubeMusicHomeAdapter.listener.getMainActivity().openPlayerFragment();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCallback(3));
                    return;
                // Ordinal 4 opens a playlist page for a recommended playlist, built from the
                // card's id, title and thumbnail with no local playlist id.
                case 4:
                    PlaylistPageFragment playlistDetailFragment2 = new PlaylistPageFragment();
                    Bundle bundle = new Bundle();
                    PlaylistBean playlistBean = new PlaylistBean(0L, 0, cardBean.getId(), cardBean.getTitle(), cardBean.getThumbnailUrl(), PlaylistBean.PlaylistType.RECOMMEND_PLAYLIST, 0);
                    bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean);
                    playlistDetailFragment2.setArguments(bundle);
                    youtubeMusicHomeAdapter.listener.getMainActivity().replaceFragment(playlistDetailFragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (bean.getDataType() == HomeMusicBeanType.guess_like) {
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                // Ordinals 5 and 7 open the artist page; the extra analytics events are logged
                // only for the artist music type.
                case 5:
                case 7:
                    ArtistFragment artistFragment = new ArtistFragment();
                    Bundle bundle2 = new Bundle();
                    ArtistBean artistBean = new ArtistBean(cardBean.getTitle(), cardBean.getId());
                    bundle2.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), artistBean);
                    artistFragment.setArguments(bundle2);
                    youtubeMusicHomeAdapter.listener.getMainActivity().replaceFragment(artistFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (cardBean.getMusicType() == YoutubeMusicBeanType.home_youtube_music_artist) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean.getId());
                        EventLogger.logSimpleEvent(cardBean.getId());
                        return;
                    }
                    return;
                // Ordinals 6 and 8 open the artist detail page, and each branch logs a different
                // pair of events depending on whether the card is of the artist type.
                case 6:
                case 8:
                    ArtistDetailFragment artistDetailFragment = new ArtistDetailFragment();
                    Bundle bundle3 = new Bundle();
                    ArtistBean artistBean2 = new ArtistBean(cardBean.getTitle(), cardBean.getId());
                    bundle3.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), artistBean2);
                    artistDetailFragment.setArguments(bundle3);
                    youtubeMusicHomeAdapter.listener.getMainActivity().replaceFragment(artistDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (cardBean.getMusicType() == YoutubeMusicBeanType.home_youtube_music_artist) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean.getId());
                        EventLogger.logSimpleEvent(cardBean.getId());
                        return;
                    } else {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean.getId());
                        EventLogger.logNamedEvent(cardBean.getId());
                        return;
                    }
                // Ordinal 9 opens a stored playlist, passing both the local and the server
                // playlist ids and mapping the card's playlist type.
                case 9:
                    PlaylistPageFragment playlistDetailFragment22 = new PlaylistPageFragment();
                    Bundle bundle4 = new Bundle();
                    PlaylistBean playlistBean2 = new PlaylistBean(Long.valueOf(cardBean.getLocalPlaylistId()), 0, cardBean.getServerPlaylistId(), cardBean.getTitle(), cardBean.getThumbnailUrl(), PlaylistBean.getPlaylistType(cardBean.getPlaylistType()), 0);
                    bundle4.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean2);
                    playlistDetailFragment22.setArguments(bundle4);
                    youtubeMusicHomeAdapter.listener.getMainActivity().replaceFragment(playlistDetailFragment22, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCallback(1));
                    if (bean.getDataType() == HomeMusicBeanType.playlist) {
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                // Ordinal 10 passes the home adapter's context to the activity's network check.
                case 10:
                    youtubeMusicHomeAdapter.listener.getMainActivity().checkNetworkAndShow(youtubeMusicHomeAdapter.context);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                // Ordinal 11 passes the card itself as the album argument, so for this ordinal the
                // card must be an AlbumBean or the cast throws.
                case 11:
                    AlbumFragment albumFragment = new AlbumFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), (AlbumBean) cardBean);
                    albumFragment.setArguments(bundle5);
                    youtubeMusicHomeAdapter.listener.getMainActivity().replaceFragment(albumFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCallback(4));
                    return;
                // Ordinals 12 and 13 play the card alone, with a null queue, and clear the last
                // search keyword.
                case 12:
                case 13:
                    if (bean.getContents() == null || bean.getContents().size() <= 0) {
                        return;
                    }
                    PlayerController.getInstance().lastKeyword = "";
                    PlayerController.getInstance().playWithQueue(cardBean, null);
                    homeCardAdapter3.notifyDataSetChanged();
                    EventLogger.logKeyValueEvent(cardBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    youtubeMusicHomeAdapter.listener.getMainActivity().openPlayerFragment();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new EmptyCallback(0));
                    return;
                // Other ordinals, including 0, are ignored.
                default:
                    return;
            }
        }
    }

    /**
     * Requires a name, an importance and a frame list; any missing one is named in the exception
     * message.
     */
    public final ThreadRecord buildChannel() {
        String str = "";
        if (((String) this.first) == null) {
            str = " name";
        }
        if (((Integer) this.second) == null) {
            str = str.concat(" importance");
        }
        if (((FrameList) this.third) == null) {
            str = FormatUtils.append(str, " frames");
        }
        if (str.isEmpty()) {
            return new ThreadRecord((String) this.first, (Integer) this.second, (FrameList) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * first maps classes to object encoders, second maps classes to value encoders, and third is
     * the fallback encoder. The lookup uses the object's exact class, so a subclass of a
     * registered class is rejected.
     */
    public final void encodeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map map = (Map) this.first;
        ObjectEncoder encoder = (ObjectEncoder) map.get(obj.getClass());
        if (encoder != null) {
            // The protobuf encoder built from the same object and value encoders and fallback.
            ProtobufEncoder.Builder protobuf = ProtobufEncoder.builder().registerFallbackEncoder((ObjectEncoder) this.third);
            // Every registered encoder is passed on, so nested fields of other registered types
            // are encoded too, not only the top-level object.
            for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                protobuf.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
            }
            for (Map.Entry entry : (java.util.Set<Map.Entry>) ((Map) this.second).entrySet()) {
                protobuf.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
            }
            // Writes the encoded bytes into the caller's stream; a new encoder is built on every
            // call, so nothing is cached between calls.
            protobuf.build().encode(obj, byteArrayOutputStream);
            return;
        }
        throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
    }

    /**
     * Sends the kind-3 request: the base URL in first plus the query from second, with every
     * header collected in third. Returns the status code and the body read as UTF-8 text.
     */
    public final HttpResult httpGet() throws IOException {
        String str = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String url = buildUrl((String) this.first, (Map) this.second);
            String str2 = "GET Request URL: " + url;
            // The full request URL is logged only when verbose logging (level 2) is enabled for
            // the Crashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str2, (Throwable) null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 10 seconds.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : ((Map<String, String>) this.third).entrySet()) {
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpsURLConnection.connect();
            // The status code is read before the body, so it is available for the result.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                // Reads the body in 8192-character chunks until end of stream; if the connection
                // gives no stream the body stays null.
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                str = sb.toString();
            }
        } catch (Throwable th) {
            // On any failure the stream and connection are released before the error is thrown
            // again to the caller.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new HttpResult(responseCode, str);
    }

    /**
     * Returns the log file only if it is configured and already exists on disk, otherwise null.
     */
    public final File getExistingFile() {
        if (((File) this.third) == null || !((File) this.third).exists()) {
            return null;
        }
        return (File) this.third;
    }

    /**
     * Every kind gives first cast to LinearLayoutCompat.
     */
    public final LinearLayoutCompat getLayout() {
        switch (this.kind) {
            case 9:
                return (LinearLayoutCompat) this.first;
            case 11:
                return (LinearLayoutCompat) this.first;
            default:
                return (LinearLayoutCompat) this.first;
        }
    }

    /**
     * Returns true when the message is handled here, either because it asks for no UI or because a
     * notification was posted, and false when the app is in the foreground and nothing is posted.
     * The builder reads title, body, icon, sound, click action, colour and the other options from
     * the message parameters, each with its own fallback.
     */
    public final boolean showNotification() {
        if (((NotificationParams) this.third).getBoolean("gcm.n.noui")) {
            return true;
        }
        // No notification is posted while the app's own process is in the foreground.
        boolean isForeground = false;
        // While the keyguard is restricting input the app is treated as not in the foreground, so
        // a locked device still gets the notification.
        if (!((KeyguardManager) ((Context) this.second).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L);
            }
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) ((Context) this.second).getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        // Importance 100 is IMPORTANCE_FOREGROUND; only this process's own entry
                        // is checked.
                        isForeground = next.importance == 100;
                        break;
                    }
                }
            }
        }
        if (isForeground) {
            return false;
        }
        String imageUrl = ((NotificationParams) this.third).getString("gcm.n.image");
        ImageDownload image = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Logs and gives null for a bad URL.
            image = ImageDownload.create(imageUrl);
        }
        if (image != null) {
            // The image download starts here on the executor in first, so it runs while the rest
            // of the notification is being built; the result is awaited near the end.
            image.start((ExecutorService) this.first);
        }
        Context context = (Context) this.second;
        NotificationParams params = (NotificationParams) this.third;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Bundle metaData = Bundle.EMPTY;
        try {
            // Flag 128 (GET_META_DATA) is needed for the manifest metadata; if it cannot be read,
            // an empty bundle is used and every manifest default is treated as absent.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                Bundle appMetaData = applicationInfo.metaData;
                if (appMetaData != null) {
                    metaData = appMetaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }
        String channelId = params.getString("gcm.n.android_channel_id");
        // Falls back from the requested channel to the manifest default, then to a created fallback channel.
        resolveChannel: {
            try {
                // Channels apply only when the app targets API 26 or higher; below that the
                // builder gets a null channel id.
                if (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion < 26) {
                    channelId = null;
                    break resolveChannel;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                channelId = null;
                break resolveChannel;
            }
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    break resolveChannel;
                }
                Log.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
            }
            channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    break resolveChannel;
                }
                Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
            } else {
                Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
            }
            // The fallback channel is created at most once, with importance 3
            // (IMPORTANCE_DEFAULT), and reused after that.
            channelId = "fcm_fallback_notification_channel";
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                int identifier = context.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                String channelName;
                // A resource identifier of 0 means the label string does not exist, so a fixed
                // name is used.
                if (identifier == 0) {
                    Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                    channelName = "Misc";
                } else {
                    channelName = context.getString(identifier);
                }
                notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", channelName, 3));
            }
        }
        String packageName2 = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager packageManager2 = context.getPackageManager();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        String title = params.getPossiblyLocalizedString(resources, packageName2, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        String body = params.getPossiblyLocalizedString(resources, packageName2, "gcm.n.body");
        // The body is also set as big text, so a long message can be expanded instead of cut off;
        // an image style set later replaces this style.
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(body);
            builder.setStyle(textStyle);
        }
        String iconName = params.getString("gcm.n.icon");
        int iconId;
        resolveIcon: {
            // Icon order: a drawable with the given name, then a mipmap, then the manifest default
            // icon, then the app's own icon, and finally the platform's default app icon.
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", packageName2);
                if (iconId != 0 && NotificationHelper.isValidIcon(resources, iconId)) {
                    break resolveIcon;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", packageName2);
                if (iconId != 0 && NotificationHelper.isValidIcon(resources, iconId)) {
                    break resolveIcon;
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationHelper.isValidIcon(resources, iconId)) {
                try {
                    iconId = packageManager2.getApplicationInfo(packageName2, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !NotificationHelper.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.setSmallIcon(iconId);
        String sound = params.getString("gcm.n.sound2");
        // sound2 takes precedence; sound is used only when sound2 is empty.
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound");
        }
        Uri uri = null;
        if (!TextUtils.isEmpty(sound)) {
            // A sound name that matches a raw resource plays that file; "default" or an unknown
            // name uses the default notification tone (RingtoneManager type 2).
            if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName2) != 0) {
                uri = Uri.parse("android.resource://" + packageName2 + "/raw/" + sound);
            } else {
                uri = RingtoneManager.getDefaultUri(2);
            }
        }
        if (uri != null) {
            builder.setSound(uri);
        }
        String clickAction = params.getString("gcm.n.click_action");
        // A click action becomes an intent limited to this package and started as a new task
        // (FLAG_ACTIVITY_NEW_TASK).
        Intent intent = TextUtils.isEmpty(clickAction) ? null : new Intent(clickAction).setPackage(packageName2).setFlags(268435456);
        // Without a click action the message link opens as a VIEW intent, and without a link the
        // app's launch intent is used; if even that is missing, the notification has no tap
        // action.
        if (intent == null) {
            Uri link = params.getLink();
            if (link != null) {
                intent = new Intent("android.intent.action.VIEW").setPackage(packageName2).setData(link);
            } else {
                intent = packageManager2.getLaunchIntentForPackage(packageName2);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity forward
            // instead of stacking a new one on top.
            intent.addFlags(67108864);
            // Notification-only keys are not passed on to the launched activity.
            Bundle extras = params.paramsWithReservedKeysRemoved();
            intent.putExtras(extras);
            // Analytics data is attached only when the message has analytics enabled.
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.paramsForAnalyticsIntent());
            }
            // Each PendingIntent takes a fresh request code from the shared counter, so pending
            // intents from different notifications stay apart; the flags are one-shot and
            // immutable.
            pendingIntent = PendingIntent.getActivity(context, NotificationHelper.requestCounter.incrementAndGet(), intent, 1140850688);
        }
        builder.setContentIntent(pendingIntent);
        PendingIntent deleteIntent;
        // A dismiss broadcast is set up only for messages with analytics enabled, wrapping the
        // dismiss intent for the instance-id receiver.
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.paramsForAnalyticsIntent());
            deleteIntent = PendingIntent.getBroadcast(context, NotificationHelper.requestCounter.incrementAndGet(),
                    new Intent("com.google.firebase.MESSAGING_EVENT")
                            .setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                            .putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        String colorValue = params.getString("gcm.n.color");
        Integer color;
        resolveColor: {
            // An explicit colour string wins; an unparsable one is logged and the manifest colour
            // resource is tried instead, and with neither no colour is set.
            if (!TextUtils.isEmpty(colorValue)) {
                try {
                    color = Color.parseColor(colorValue);
                    break resolveColor;
                } catch (IllegalArgumentException unused) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorValue + ". Notification will use default color.");
                }
            }
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ContextCompat.getColor(context, colorRes);
                } catch (Resources.NotFoundException unused) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.setColor(color);
        }
        // Messages marked sticky stay after being tapped; all others are removed when tapped.
        builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"));
        builder.setLocalOnly(params.getBoolean("gcm.n.local_only"));
        String ticker = params.getString("gcm.n.ticker");
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        Integer priority = params.getInteger("gcm.n.notification_priority");
        if (priority != null) {
            int intValue = priority.intValue();
            // Priority outside -2 to 2 is logged and left unset rather than clamped.
            if (intValue < -2 || intValue > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
            if (priority != null) {
                builder.setPriority(priority);
            }
        }
        Integer visibility = params.getInteger("gcm.n.visibility");
        if (visibility != null) {
            int intValue2 = visibility.intValue();
            // Visibility outside -1 to 1 is logged and left unset.
            if (intValue2 < -1 || intValue2 > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
            if (visibility != null) {
                builder.setVisibility(visibility);
            }
        }
        Integer count = params.getInteger("gcm.n.notification_count");
        if (count != null) {
            int intValue3 = count.intValue();
            // A negative count is logged and left unset; zero is allowed.
            if (intValue3 < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
                count = null;
            }
            if (count != null) {
                builder.setNumber(count);
            }
        }
        Long eventTime = params.getLong("gcm.n.event_time");
        if (eventTime != null) {
            // An event time replaces the posting time shown on the notification.
            builder.setShowWhen(true);
            builder.setWhen(eventTime);
        }
        long[] vibrateTimings = params.getVibrateTimings();
        if (vibrateTimings != null) {
            builder.setVibrate(vibrateTimings);
        }
        // The light settings are [colour, on ms, off ms].
        int[] lightSettings = null;
        JSONArray lightArray = params.getJSONArray("gcm.n.light_settings");
        // Lights are set only with exactly three values; e.g. ["#FF0000", 500, 1000] gives red,
        // 500 ms on and 1000 ms off, and a bad colour string skips lights entirely.
        if (lightArray != null && lightArray.length() == 3) {
            try {
                lightSettings = new int[]{Color.parseColor(lightArray.optString(0)), lightArray.optInt(1), lightArray.optInt(2)};
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightArray + ". Skipping setting LightSettings");
            }
        }
        if (lightSettings != null) {
            builder.setLights(lightSettings[0], lightSettings[1], lightSettings[2]);
        }
        // The default-sound, default-vibration and default-lights flags are ORed together as 1, 2
        // and 4; e.g. sound plus lights gives 5.
        int defaults = params.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (params.getBoolean("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        builder.setDefaults(defaults);
        String tag = params.getString("gcm.n.tag");
        // Without a tag a unique tag is made from uptime, so each message gets its own
        // notification; a given tag replaces the earlier notification with that tag, since the id
        // is always 0.
        if (TextUtils.isEmpty(tag)) {
            tag = "FCM-Notification:" + SystemClock.uptimeMillis();
        }
        if (image != null) {
            try {
                // Waits at most 5 seconds for the image, which is both the large icon and the
                // expanded picture; on failure the notification is posted without it.
                Bitmap bitmap = Tasks.await(Preconditions.checkNotNull(image.getTask()), 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(bitmap);
                pictureStyle.bigLargeIcon(null);
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException unused) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                // On interrupt or timeout the download is closed and posting continues; the
                // interrupt flag is restored so callers can still see it.
                image.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException unused) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                image.close();
            }
        }
        // Level 3 is DEBUG.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((Context) this.second).getSystemService("notification")).notify(tag, 0, builder.build());
        return true;
    }

    /**
     * Parses the settings reply as JSON when the status is 200 to 203, and returns null for any
     * other status or for a body that is not valid JSON.
     */
    public final JSONObject parseSettings(HttpResult result) {
        int code = result.code;
        ((CrashLogger) this.third).debug("Settings response code was: ".concat(String.valueOf(code)));
        boolean success = true;
        // Only these four codes count as success; e.g. 204 or a 3xx redirect is treated as a
        // failed request.
        if (!(code == 200 || code == 201 || code == 202 || code == 203)) {
            success = false;
        }
        if (success) {
            String str = result.body;
            try {
                return new JSONObject(str);
            } catch (Exception e) {
                ((CrashLogger) this.third).error("Failed to parse settings JSON from " + ((String) this.first), e);
                ((CrashLogger) this.third).error("Settings response " + str, (Throwable) null);
                return null;
            }
        }
        CrashLogger logger = (CrashLogger) this.third;
        // The error message names the status and the settings URL from first, e.g. "Settings
        // request failed; (status: 500) from <url>".
        String message = FormatUtils.newBuilder("Settings request failed; (status: ", code, ") from ").append((String) this.first).toString();
        if (logger.canLog(6)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
        return null;
    }

    /**
     * Writes one timestamped line to the log file. It does nothing when no file is configured or
     * the flag in first is false.
     */
    public final void log(String str) {
        if (((File) this.third) == null || !((Boolean) this.first).booleanValue()) {
            return;
        }
        // Above 2 MiB (2097152 bytes) the file is deleted and started again with a new header, so
        // the log never grows much beyond that size.
        if (((File) this.third).exists() && ((File) this.third).length() > 2097152) {
            ((File) this.third).delete();
        }
        if (!((File) this.third).exists()) {
            try {
                ((File) this.third).createNewFile();
                // A new log file starts with a header describing the app and device.
                String header = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + TextFormatter.format(AppPreferences.current())
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + MusicApplication.countryCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + Build.MODEL
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + Build.VERSION.RELEASE
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + DeviceInfo.getInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + DeviceInfo.getExtraInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (Locale.getDefault().getCountry() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Locale.getDefault().getLanguage());
                // The header is written before the caller's line, so every new file begins with
                // it; if the file cannot be created, the error is printed and the line is still
                // tried.
                appendLine(header);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        appendLine(str);
    }

    /**
     * Adds a new line in append mode, prefixed with the time from the formatter in second and a
     * space.
     */
    public final void appendLine(String str) {
        Date date = new Date();
        String line = ((SimpleDateFormat) this.second).format(date) + " " + str;
        try {
            // Passing true opens the file for appending, so earlier lines are kept; a write error
            // is printed and otherwise ignored.
            FileWriter fileWriter = new FileWriter((File) this.third, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
