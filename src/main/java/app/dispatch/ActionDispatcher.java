package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.z3_2;

import com.facebook.e0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.r_2;
import com.facebook.v_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.vungle.ads.internal.util.FileUtility;

import app.dispatch2.ResourceLoader;
import app.dispatch2.StringDecoder;

import analytics.EventLogger;

import callback.ResultListener;


import components.ComponentFactory;
import components.ComponentKey;
import com.google.firebase.components.Lazy;


import crashes.CrashHandler;

import errors.ErrorRecord;

import executors.SharedExecutor;

import instrument.CrashRecord;

import validation.Checks;
import lang.ListUtils;


import monitor.MonitorStarter;
import monitor.Watchdog;

import app.playlist.PlaylistDetailFragment2;

import app.loader.DataLoaders;
import app.loader.MusicRequests;
import loaders.SyncLoader;
import app.loader.YouTubeParser;

import logging.Logger;


import com.google.android.exoplayer2.util.ListenerSet;

import reactive.TaskAction;
import reactive.ValueConsumer;


import shield.SafeGuard;

import sorting.IndexedComparator;

import store.StoreFunction;

import support.RequestFactory;

import tracking.EventTracker;

import com.google.android.datatransport.TransportScheduleCallback;

import ui.DimensionUtils;

import app.util.AppPreferences;

import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionDispatcher implements com.facebook.internal.o_2, TransportScheduleCallback, StoreFunction, Bundleable.Creator, ListenerSet.Event, ComponentFactory, ValueConsumer, TaskAction, OnCompleteListener, androidx.activity.result.ActivityResultCallback, ResultListener, FileUtility.ObjectInputStreamProvider {

    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable playlistError = (Throwable) obj;
                String playlistArg = PlaylistDetailFragment2.ARG_PLAYLIST;
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistError);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                String installKey = AppPreferences.installCountKey;
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                return;
            default:
                Boolean flag = (Boolean) obj;
                String installKey2 = AppPreferences.installCountKey;
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 17:
                // the seek-processed event: ExoPlayer 2.19.1's Player.Listener no longer has onSeekProcessed
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public Object create(z3_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                Lazy lazyExecutor = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) lazyExecutor.get();
            case 2:
                Lazy lazyExecutor2 = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) lazyExecutor2.get();
            case 3:
                Lazy lazyExecutor3 = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) lazyExecutor3.get();
            case 4:
                Lazy lazyExecutor4 = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8:
                Set versionEntries = container.g(ComponentKey.of(VersionEntry.class));
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(versionEntries, registry);
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean refresh = MainActivity.needsRefresh;
        if (granted) {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logFormError(FormError formError) {
        switch (this.kind) {
            case 26:
                boolean refresh = MainActivity.needsRefresh;
                if (formError != null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), formError.getMessage());
                    return;
                }
                return;
            default:
                int activityState = BaseTActivity.state;
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Long value;
        boolean hasRows = true;
        switch (this.kind) {
            case 6:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Cursor contextsCursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    return (List) new ActionDispatcher(10).apply(contextsCursor);
                } finally {
                    contextsCursor.close();
                }
            case 7:
                Throwable openError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 8:
                Cursor cursor = (Cursor) obj;
                value = Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
                return value;
            case 9:
                Throwable lockError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 10:
                Cursor cursor2 = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor2.moveToNext()) {
                    TransportContext.Builder contextBuilder = TransportContext.builder();
                    contextBuilder.setBackendName(cursor2.getString(1));
                    contextBuilder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String extras = cursor2.getString(3);
                    contextBuilder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                    contexts.add(contextBuilder.build());
                }
                return contexts;
            case 11:
                Cursor cursor3 = (Cursor) obj;
                if (cursor3.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 12:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 13:
                Cursor cursor4 = (Cursor) obj;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int chunkIndex = 0; chunkIndex < chunks.size(); chunkIndex++) {
                    byte[] chunk = (byte[]) chunks.get(chunkIndex);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            default:
                Cursor cursor5 = (Cursor) obj;
                value = cursor5.moveToNext() ? Long.valueOf(cursor5.getLong(0)) : null;
                return value;
        }
    }

    @Override
    public void h(boolean enabled) {
        switch (this.kind) {
            case 0:
                if (enabled) {
                    EventTracker tracker = EventTracker.INSTANCE;
                    if (!SafeGuard.isBlocked(EventTracker.class)) {
                        try {
                            AtomicBoolean trackingFlag = EventTracker.enabled;
                            trackingFlag.set(true);
                        } catch (Throwable error) {
                            SafeGuard.handle(EventTracker.class, error);
                        }
                    }
                    break;
                } else {
                    EventTracker tracker2 = EventTracker.INSTANCE;
                    if (!SafeGuard.isBlocked(EventTracker.class)) {
                        try {
                            AtomicBoolean trackingFlag2 = EventTracker.enabled;
                            trackingFlag2.set(false);
                            break;
                        } catch (Throwable error) {
                            SafeGuard.handle(EventTracker.class, error);
                            break;
                        }
                    }
                }
                break;
            case 1:
                if (enabled) {
                    synchronized (CrashHandler.LOCK) {
                        com.facebook.l_2 sdk = com.facebook.l_2.a;
                        if (e0_2.c()) {
                            v_2.o();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler crashHandler = new CrashHandler(defaultUncaughtExceptionHandler);
                            CrashHandler.instance = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                    r_2 manager = r_2.a;
                    if (r_2.c(com.facebook.internal.p.CrashShield)) {
                        com.facebook.appevents.o_2.b = true;
                        if (e0_2.c() && !com.facebook.internal.i0_2.A()) {
                            File[] reportFiles;
                            File reportDir = com.facebook.internal.h_2.l();
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                reportFiles = reportDir.listFiles(new g0_2(2));
                                if (reportFiles == null) {
                                    reportFiles = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList();
                            int length = reportFiles.length;
                            int fileIndex = 0;
                            while (fileIndex < length) {
                                File file = reportFiles[fileIndex];
                                fileIndex++;
                                Checks.requireNotNull(file, "file");
                                CrashRecord record = new CrashRecord(file);
                                if (record.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", record.toString());
                                        String graphValue = com.facebook.r_2.j;
                                        String appId = com.facebook.l_2.b();
                                        String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{appId}, 1));
                                        Checks.requireNotNullValue(path, "java.lang.String.format(format, *args)");
                                        requests.add(RequestFactory.newPostRequest(null, path, payload, new com.facebook.c_2(record, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            if (!requests.isEmpty()) {
                                com.facebook.u_2 batch = new com.facebook.u_2(requests);
                                String graphValue2 = com.facebook.r_2.j;
                                DimensionUtils.prepare(batch);
                                new com.facebook.s_2(batch).executeOnExecutor(com.facebook.l_2.c(), new Void[0]);
                            }
                        }
                        SafeGuard.enabled = true;
                    }
                    r_2 manager2 = r_2.a;
                    r_2.c(com.facebook.internal.p.ThreadCheck);
                }
                break;
            case 2:
                if (enabled) {
                    com.facebook.l_2 sdk2 = com.facebook.l_2.a;
                    if (e0_2.c() && !com.facebook.internal.i0_2.A()) {
                        File[] errorFiles;
                        File errorDir = com.facebook.internal.h_2.l();
                        if (errorDir == null) {
                            errorFiles = new File[0];
                        } else {
                            errorFiles = errorDir.listFiles(new g0_2(4));
                            Checks.requireNotNullValue(errorFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList errorRecords = new ArrayList();
                        int errorCount = errorFiles.length;
                        int errorIndex = 0;
                        while (errorIndex < errorCount) {
                            File errorFile = errorFiles[errorIndex];
                            errorIndex++;
                            ErrorRecord errorRecord = new ErrorRecord(errorFile);
                            if ((errorRecord.errorMessage == null || errorRecord.timestamp == null ? 0 : 1) != 0) {
                                errorRecords.add(errorRecord);
                            }
                        }
                        ListUtils.sortWith(errorRecords, new IndexedComparator(3));
                        JSONArray reports = new JSONArray();
                        int reportIndex = 0;
                        // At most 1000 reports are sent.
                        for (Object report : errorRecords) {
                            int nextIndex = reportIndex + 1;
                            if (reportIndex >= 1000) {
                                break;
                            }
                            reports.put(report);
                            reportIndex = nextIndex;
                        }
                        com.facebook.internal.h_2.x("error_reports", reports, new com.facebook.c_2(errorRecords, 4));
                        break;
                    }
                }
                break;
            default:
                if (enabled) {
                    AtomicBoolean startedFlag = MonitorStarter.started;
                    Class<MonitorStarter> starterClass = MonitorStarter.class;
                    synchronized (starterClass) {
                        if (!SafeGuard.isBlocked(starterClass)) {
                            try {
                                if (!MonitorStarter.started.getAndSet(true)) {
                                    com.facebook.l_2 sdk3 = com.facebook.l_2.a;
                                    if (e0_2.c()) {
                                        MonitorStarter.start();
                                    }
                                    int interval = Watchdog.intervalMs;
                                    Class<Watchdog> watchdogClass = Watchdog.class;
                                    if (!SafeGuard.isBlocked(watchdogClass)) {
                                        try {
                                            Watchdog.executor.scheduleWithFixedDelay(Watchdog.task, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable scheduleError) {
                                            SafeGuard.handle(watchdogClass, scheduleError);
                                        }
                                    }
                                }
                            } catch (Throwable startError) {
                                SafeGuard.handle(starterClass, startError);
                            }
                        }
                    }
                }
                break;
        }
    }

    // The Bundleable creators of the player's types: each kind rebuilds its object from a bundle.
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 19:
                return Format.CREATOR.fromBundle(bundle);
            case 20:
                return HeartRating.CREATOR.fromBundle(bundle);
            case 21:
                return MediaItem.CREATOR.fromBundle(bundle);
            case 22:
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            case 23:
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            case 24:
                return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
            case 25:
                return MediaMetadata.CREATOR.fromBundle(bundle);
            case 26:
                return PercentageRating.CREATOR.fromBundle(bundle);
            default:
                return Player.Commands.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void onComplete(Task task) {
        String loadingLabel = LoadingActivity.label;
        Checks.requireNotNull(task, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            return;
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return FileUtility.a(inputStream);
    }

    // Each case only reads a static field, which triggers that class's initialization.
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                String value1 = DataLoaders.remoteConfigFirst;
                return;
            case 1:
                String value2 = DataLoaders.remoteConfigFirst;
                return;
            case 2:
                String value3 = DataLoaders.remoteConfigFirst;
                return;
            case 3:
                String value4 = DataLoaders.remoteConfigFirst;
                return;
            case 4:
                String value5 = DataLoaders.remoteConfigFirst;
                return;
            case 5:
                String value6 = DataLoaders.remoteConfigFirst;
                return;
            case 6:
                String value7 = DataLoaders.remoteConfigFirst;
                return;
            case 7:
                String value8 = DataLoaders.remoteConfigFirst;
                return;
            case 8:
                String value9 = DataLoaders.remoteConfigFirst;
                return;
            case 9:
                String value10 = DataLoaders.remoteConfigFirst;
                return;
            case 10:
                String value11 = MusicRequests.logTag;
                return;
            case 11:
                String value12 = MusicRequests.logTag;
                return;
            case 12:
                String value13 = MusicRequests.logTag;
                return;
            case 13:
                String value14 = MusicRequests.logTag;
                return;
            case 14:
                String value15 = YouTubeParser.TITLE_PATH;
                return;
            case 15:
                String value16 = YouTubeParser.TITLE_PATH;
                return;
            case 16:
                String value17 = YouTubeParser.TITLE_PATH;
                return;
            case 17:
                String value18 = YouTubeParser.TITLE_PATH;
                return;
            case 18:
                String value19 = YouTubeParser.TITLE_PATH;
                return;
            case 19:
                String value20 = YouTubeParser.TITLE_PATH;
                return;
            case 20:
                String value21 = YouTubeParser.TITLE_PATH;
                return;
            case 21:
                String value22 = YouTubeParser.TITLE_PATH;
                return;
            case 22:
                String value23 = YouTubeParser.TITLE_PATH;
                return;
            case 23:
                String value24 = SyncLoader.logTag;
                return;
            default:
                String value25 = AppPreferences.installCountKey;
                return;
        }
    }
}
