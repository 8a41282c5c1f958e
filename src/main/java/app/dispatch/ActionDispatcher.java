package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.z3_2;

import com.facebook.e0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.r_2;
import com.facebook.v_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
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

import codec.PriorityCodec;

import components.ComponentFactory;
import components.ComponentKey;
import components.LazyValue;

import context.DeliveryContext;

import crashes.CrashHandler;

import errors.ErrorRecord;

import executors.SharedExecutor;

import instrument.CrashRecord;

import validation.Checks;
import lang.ListUtils;

import media.BundleFactory;
import media.BundleObject;
import media.ClipPosition;
import media.ClipSettings;
import media.ClipSettingsBuilder;
import media.ClipSettingsDefaults;
import media.Format;
import media.FormatBuilder;
import media.MediaItemInfo;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.MediaRequest;
import media.PlaybackSpeed;
import media.Rating;
import media.SilenceInfo;
import media.TrackIndexes;
import app.listener.VideoListener;

import monitor.MonitorStarter;
import monitor.Watchdog;

import app.playlist.PlaylistDetailFragment2;

import app.loader.DataLoaders;
import app.loader.MusicRequests;
import loaders.SyncLoader;
import app.loader.YouTubeParser;

import logging.Logger;

import network.NetworkUtils;

import playback.Defaults;
import playback.EventInvoker;

import reactive.TaskAction;
import reactive.ValueConsumer;

import runtime.AppRuntime;

import shield.SafeGuard;

import sorting.IndexedComparator;

import store.EventStore;
import store.StoreFunction;

import support.IntSet;
import support.RequestFactory;

import tracking.EventTracker;

import transport.ScheduleCallback;
import transport.TransportEncoding;

import ui.DimensionUtils;

import app.util.AppPreferences;

import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;

import video.ColorDetails;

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

public final class ActionDispatcher implements com.facebook.internal.o_2, ScheduleCallback, StoreFunction, BundleFactory, EventInvoker, ComponentFactory, ValueConsumer, TaskAction, OnCompleteListener, androidx.activity.result.b_2, ResultListener, FileUtility.ObjectInputStreamProvider {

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
                ((VideoListener) obj).onSeekProcessed();
                return;
            default:
                ((VideoListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void ignoreError(Exception exception) {
    }

    @Override
    public Object create(z3_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) lazyExecutor.get();
            case 2:
                LazyValue lazyExecutor2 = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) lazyExecutor2.get();
            case 3:
                LazyValue lazyExecutor3 = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) lazyExecutor3.get();
            case 4:
                LazyValue lazyExecutor4 = ExecutorsRegistrar.a;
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
    public void b(Object obj) {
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
                TransportEncoding encoding = EventStore.encoding;
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ActionDispatcher(10));
            case 7:
                Throwable openError = (Throwable) obj;
                TransportEncoding encoding2 = EventStore.encoding;
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 8:
                Cursor cursor = (Cursor) obj;
                TransportEncoding encoding3 = EventStore.encoding;
                value = Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
                return value;
            case 9:
                Throwable lockError = (Throwable) obj;
                TransportEncoding encoding4 = EventStore.encoding;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 10:
                Cursor cursor2 = (Cursor) obj;
                TransportEncoding encoding5 = EventStore.encoding;
                ArrayList contexts = new ArrayList();
                while (cursor2.moveToNext()) {
                    ResourceLoader contextBuilder = DeliveryContext.builder();
                    contextBuilder.setName(cursor2.getString(1));
                    contextBuilder.setPriority(PriorityCodec.fromValue(cursor2.getInt(2)));
                    String extras = cursor2.getString(3);
                    contextBuilder.value = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(contextBuilder.build());
                }
                return contexts;
            case 11:
                Cursor cursor3 = (Cursor) obj;
                TransportEncoding encoding6 = EventStore.encoding;
                if (cursor3.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 12:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 13:
                Cursor cursor4 = (Cursor) obj;
                TransportEncoding encoding7 = EventStore.encoding;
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
                TransportEncoding encoding8 = EventStore.encoding;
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

    @Override
    public BundleObject fromBundle(Bundle bundle) {
        boolean valid = true;
        int index = 0;
        switch (this.kind) {
            case 19:
                Format baseFormat = Format.DEFAULT;
                FormatBuilder formatBuilder = new FormatBuilder();
                if (bundle != null) {
                    ClassLoader classLoader = NetworkUtils.class.getClassLoader();
                    int level = Defaults.level;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(Format.FIELD_ID);
                Format defaults = Format.DEFAULT;
                formatBuilder.id = id == null ? defaults.id : id;
                String label = bundle.getString(Format.FIELD_LABEL);
                formatBuilder.label = label == null ? defaults.label : label;
                String language = bundle.getString(Format.FIELD_LANGUAGE);
                formatBuilder.language = language == null ? defaults.language : language;
                formatBuilder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
                formatBuilder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags);
                formatBuilder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
                formatBuilder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate);
                String codecs = bundle.getString(Format.FIELD_CODECS);
                formatBuilder.codecs = codecs == null ? defaults.codecs : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
                formatBuilder.metadata = metadata == null ? defaults.metadata : metadata;
                String containerMimeType = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE);
                formatBuilder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE);
                formatBuilder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                formatBuilder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
                ArrayList initializationData = new ArrayList();
                // Initialization data entries are stored under consecutive keys until one is missing.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Format.keyInitData(index));
                    if (byteArray == null) {
                        formatBuilder.initializationData = initializationData;
                        formatBuilder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
                        formatBuilder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                        formatBuilder.width = bundle.getInt(Format.FIELD_WIDTH, defaults.width);
                        formatBuilder.height = bundle.getInt(Format.FIELD_HEIGHT, defaults.height);
                        formatBuilder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate);
                        formatBuilder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
                        formatBuilder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                        formatBuilder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
                        formatBuilder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode);
                        Bundle colorBundle = bundle.getBundle(Format.FIELD_COLOR_INFO);
                        if (colorBundle != null) {
                            formatBuilder.colorInfo = (ColorDetails) ColorDetails.CREATOR.fromBundle(colorBundle);
                        }
                        formatBuilder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount);
                        formatBuilder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate);
                        formatBuilder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding);
                        formatBuilder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay);
                        formatBuilder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding);
                        formatBuilder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        formatBuilder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType);
                        formatBuilder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                        formatBuilder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                        return new Format(formatBuilder);
                    }
                    initializationData.add(byteArray);
                    index++;
                }
            case 20:
                String skipKey = SilenceInfo.FIELD_SKIP;
                int silenceType = bundle.getInt(Rating.FIELD_TYPE, -1);
                if (silenceType != 0) {
                    valid = false;
                }
                AppRuntime.check(valid);
                return bundle.getBoolean(SilenceInfo.FIELD_SKIP, false) ? new SilenceInfo(bundle.getBoolean(SilenceInfo.FIELD_VALUE, false)) : new SilenceInfo();
            case 21:
                String mediaId = bundle.getString(MediaRequest.FIELD_MEDIA_ID, "");
                mediaId.getClass();
                Bundle configBundle = bundle.getBundle(MediaRequest.FIELD_CONFIG);
                ClipPosition clipPosition = configBundle == null ? ClipPosition.DEFAULT : (ClipPosition) ClipPosition.CREATOR.fromBundle(configBundle);
                Bundle playlistBundle = bundle.getBundle(MediaRequest.FIELD_PLAYLIST);
                MediaMetadata mediaMetadata = playlistBundle == null ? MediaMetadata.DEFAULT : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(playlistBundle);
                Bundle tracksBundle = bundle.getBundle(MediaRequest.FIELD_TRACKS);
                ClipSettings clipSettings = tracksBundle == null ? ClipSettings.UNSET : (ClipSettings) ClipSettingsDefaults.CREATOR.fromBundle(tracksBundle);
                Bundle extrasBundle = bundle.getBundle(MediaRequest.FIELD_EXTRAS);
                MediaItemInfo mediaItemInfo = extrasBundle == null ? MediaItemInfo.EMPTY : (MediaItemInfo) MediaItemInfo.CREATOR.fromBundle(extrasBundle);
                return new MediaRequest(mediaId, clipSettings, null, clipPosition, mediaMetadata, mediaItemInfo);
            case 22:
                ClipSettingsBuilder clipSettingsBuilder = new ClipSettingsBuilder();
                ClipSettingsDefaults clipSettingsDefaults = ClipSettingsDefaults.DEFAULT;
                long defaultStartMs = clipSettingsDefaults.startMs;
                String startKey = ClipSettingsDefaults.FIELD_START_MS;
                long startMs = bundle.getLong(startKey, defaultStartMs);
                AppRuntime.check(startMs >= 0);
                clipSettingsBuilder.startMs = startMs;
                long defaultEndMs = clipSettingsDefaults.endMs;
                String endKey = ClipSettingsDefaults.FIELD_END_MS;
                long endMs = bundle.getLong(endKey, defaultEndMs);
                AppRuntime.check(endMs == Long.MIN_VALUE || endMs >= 0);
                clipSettingsBuilder.endMs = endMs;
                boolean defaultRelative = clipSettingsDefaults.relative;
                String relativeKey = ClipSettingsDefaults.FIELD_RELATIVE;
                boolean relative = bundle.getBoolean(relativeKey, defaultRelative);
                clipSettingsBuilder.relative = relative;
                boolean defaultStartsAt = clipSettingsDefaults.startsAt;
                String startsAtKey = ClipSettingsDefaults.FIELD_STARTS_AT;
                boolean startsAt = bundle.getBoolean(startsAtKey, defaultStartsAt);
                clipSettingsBuilder.startsAt = startsAt;
                boolean defaultEndsAt = clipSettingsDefaults.endsAt;
                String endsAtKey = ClipSettingsDefaults.FIELD_ENDS_AT;
                boolean endsAt = bundle.getBoolean(endsAtKey, defaultEndsAt);
                clipSettingsBuilder.endsAt = endsAt;
                return new ClipSettings(clipSettingsBuilder);
            case 23:
                float speed = bundle.getFloat(ClipPosition.FIELD_SPEED, -3.4028235E38f);
                float volume = bundle.getFloat(ClipPosition.FIELD_VOLUME, -3.4028235E38f);
                long startPosition = bundle.getLong(ClipPosition.FIELD_START, -9223372036854775807L);
                long endPosition = bundle.getLong(ClipPosition.FIELD_END, -9223372036854775807L);
                long duration = bundle.getLong(ClipPosition.FIELD_DURATION, -9223372036854775807L);
                return new ClipPosition(startPosition, endPosition, duration, speed, volume);
            case 24:
                ResourceLoader resourceLoader = new ResourceLoader();
                Uri uri = (Uri) bundle.getParcelable(MediaItemInfo.FIELD_URI);
                resourceLoader.uri = uri;
                String text = bundle.getString(MediaItemInfo.FIELD_TEXT);
                resourceLoader.value = text;
                resourceLoader.bundle = bundle.getBundle(MediaItemInfo.FIELD_BUNDLE);
                return new MediaItemInfo(resourceLoader);
            case 25:
                MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
                CharSequence title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
                metadataBuilder.title = title;
                CharSequence artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
                metadataBuilder.artist = artist;
                CharSequence album = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM);
                metadataBuilder.album = album;
                CharSequence albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
                metadataBuilder.albumArtist = albumArtist;
                CharSequence displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
                metadataBuilder.displayTitle = displayTitle;
                CharSequence subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
                metadataBuilder.subtitle = subtitle;
                CharSequence description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
                metadataBuilder.description = description;
                byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
                String artworkTypeKey = MediaMetadata.FIELD_ARTWORK_TYPE;
                Integer artworkType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                metadataBuilder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                metadataBuilder.artworkType = artworkType;
                Uri artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
                metadataBuilder.artworkUri = artworkUri;
                CharSequence track = bundle.getCharSequence(MediaMetadata.FIELD_TRACK);
                metadataBuilder.track = track;
                CharSequence totalTracks = bundle.getCharSequence(MediaMetadata.FIELD_TOTAL_TRACKS);
                metadataBuilder.totalTracks = totalTracks;
                CharSequence disc = bundle.getCharSequence(MediaMetadata.FIELD_DISC);
                metadataBuilder.disc = disc;
                CharSequence year = bundle.getCharSequence(MediaMetadata.FIELD_YEAR);
                metadataBuilder.year = year;
                CharSequence date = bundle.getCharSequence(MediaMetadata.FIELD_DATE);
                metadataBuilder.date = date;
                CharSequence genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
                metadataBuilder.genre = genre;
                Bundle metadataExtras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);
                metadataBuilder.extras = metadataExtras;
                String userRatingKey = MediaMetadata.FIELD_USER_RATING;
                if (bundle.containsKey(userRatingKey)) {
                    Bundle userRatingBundle = bundle.getBundle(userRatingKey);
                    if (userRatingBundle != null) {
                        metadataBuilder.userRating = (Rating) Rating.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                String ratingKey = MediaMetadata.FIELD_RATING;
                if (bundle.containsKey(ratingKey)) {
                    Bundle ratingBundle = bundle.getBundle(ratingKey);
                    if (ratingBundle != null) {
                        metadataBuilder.rating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                String trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    int trackNumber = bundle.getInt(trackNumberKey);
                    metadataBuilder.trackNumber = trackNumber;
                }
                String totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    int totalTrackCount = bundle.getInt(totalTrackCountKey);
                    metadataBuilder.totalTrackCount = totalTrackCount;
                }
                String folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    int folderType = bundle.getInt(folderTypeKey);
                    metadataBuilder.folderType = folderType;
                }
                String isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE;
                if (bundle.containsKey(isPlayableKey)) {
                    boolean isPlayable = bundle.getBoolean(isPlayableKey);
                    metadataBuilder.isPlayable = isPlayable;
                }
                String isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE;
                if (bundle.containsKey(isBrowsableKey)) {
                    boolean isBrowsable = bundle.getBoolean(isBrowsableKey);
                    metadataBuilder.isBrowsable = isBrowsable;
                }
                String yearNumberKey = MediaMetadata.FIELD_YEAR_NUMBER;
                if (bundle.containsKey(yearNumberKey)) {
                    int yearNumber = bundle.getInt(yearNumberKey);
                    metadataBuilder.yearNumber = yearNumber;
                }
                String monthKey = MediaMetadata.FIELD_MONTH;
                if (bundle.containsKey(monthKey)) {
                    int month = bundle.getInt(monthKey);
                    metadataBuilder.month = month;
                }
                String dayKey = MediaMetadata.FIELD_DAY;
                if (bundle.containsKey(dayKey)) {
                    int day = bundle.getInt(dayKey);
                    metadataBuilder.day = day;
                }
                String hourKey = MediaMetadata.FIELD_HOUR;
                if (bundle.containsKey(hourKey)) {
                    int hour = bundle.getInt(hourKey);
                    metadataBuilder.hour = hour;
                }
                String minuteKey = MediaMetadata.FIELD_MINUTE;
                if (bundle.containsKey(minuteKey)) {
                    int minute = bundle.getInt(minuteKey);
                    metadataBuilder.minute = minute;
                }
                String secondKey = MediaMetadata.FIELD_SECOND;
                if (bundle.containsKey(secondKey)) {
                    int second = bundle.getInt(secondKey);
                    metadataBuilder.second = second;
                }
                String widthKey = MediaMetadata.FIELD_WIDTH;
                if (bundle.containsKey(widthKey)) {
                    int width = bundle.getInt(widthKey);
                    metadataBuilder.width = width;
                }
                String heightKey = MediaMetadata.FIELD_HEIGHT;
                if (bundle.containsKey(heightKey)) {
                    int height = bundle.getInt(heightKey);
                    metadataBuilder.height = height;
                }
                String durationKey = MediaMetadata.FIELD_DURATION;
                if (bundle.containsKey(durationKey)) {
                    int metadataDuration = bundle.getInt(durationKey);
                    metadataBuilder.duration = metadataDuration;
                }
                return new MediaMetadata(metadataBuilder);
            case 26:
                String speedKey = PlaybackSpeed.FIELD_SPEED;
                int speedType = bundle.getInt(Rating.FIELD_TYPE, -1);
                if (speedType != 1) {
                    valid = false;
                }
                AppRuntime.check(valid);
                float playbackSpeed = bundle.getFloat(PlaybackSpeed.FIELD_SPEED, -1.0f);
                return playbackSpeed == -1.0f ? new PlaybackSpeed() : new PlaybackSpeed(playbackSpeed);
            default:
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(TrackIndexes.FIELD_INDEXES);
                TrackIndexes trackIndexes;
                if (integerArrayList == null) {
                    trackIndexes = TrackIndexes.DEFAULT;
                } else {
                    IntSet intSet = new IntSet(2);
                    while (index < integerArrayList.size()) {
                        intSet.add(integerArrayList.get(index).intValue());
                        index++;
                    }
                    trackIndexes = new TrackIndexes(intSet.build());
                }
                return trackIndexes;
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
