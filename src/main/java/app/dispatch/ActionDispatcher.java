/*
 * Packs many unrelated single-method callbacks into one class: the kind passed to the constructor
 * picks the branch each interface method runs, so an instance is meaningful only for the kinds
 * that method recognizes. The error and consent callbacks write log lines or analytics events. The
 * Firebase factory hands out components taken from the stock registrars. The apply branches turn
 * SQLite cursors from the transport event store into lists, counts, flags and byte arrays, and the
 * feature callbacks switch Facebook SDK instrumentation on and upload stored reports. The only
 * state is the final kind, and apply kind 6 builds a kind 10 instance to map its own query.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;

import com.facebook.internal.ReportFileFilter;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import kotlin.collections.CollectionsKt;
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
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.vungle.ads.internal.util.FileUtility;

import app.dispatch2.ResourceLoader;
import app.dispatch2.StringDecoder;

import analytics.EventLogger;

import callback.ResultListener;


import com.google.firebase.components.ComponentFactory;






import validation.Checks;



import app.playlist.PlaylistPageFragment;

import app.loader.DataLoaders;
import app.loader.MusicRequests;
import loaders.SyncLoader;
import app.loader.YouTubeParser;

import logging.Logger;


import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;



import sorting.IndexedComparator;

import store.StoreFunction;



import com.google.android.datatransport.TransportScheduleCallback;


import app.util.AppPreferences;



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

public final class ActionDispatcher implements FeatureManager.Callback, TransportScheduleCallback, StoreFunction, Bundleable.Creator, ListenerSet.Event, ComponentFactory, Consumer, Action, OnCompleteListener, androidx.activity.result.ActivityResultCallback, ResultListener, FileUtility.ObjectInputStreamProvider {

    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * No range check: any int is accepted, and one value can mean different things in different
     * methods (26 is the form-error log in logFormError but the percentage rating in fromBundle).
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The cast of obj depends on the kind: kinds 0 and 1 expect a Throwable and every other
        // kind expects a Boolean, so a value of the wrong type throws ClassCastException before
        // anything is logged.
        switch (this.kind) {
            case 0:
                Throwable playlistError = (Throwable) obj;
                String playlistArg = PlaylistPageFragment.ARG_PLAYLIST;
                // Tag and message both come from StringDecoder; the throwable goes to Logger
                // unchanged.
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistError);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                String installKey = AppPreferences.installCountKey;
                // Kind 1 writes an info line before the error line, so the two entries appear in
                // that order.
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                return;
            default:
                // The Boolean is cast but its value does not choose the output: the same warning
                // is written for true and false.
                Boolean flag = (Boolean) obj;
                String installKey2 = AppPreferences.installCountKey;
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Only kind 17 is singled out; every other kind, including 0, forwards to the listener's
        // first-frame callback, so obj must then be a Player.Listener.
        switch (this.kind) {
            case 17:
                // the seek-processed event: ExoPlayer 2.19.1's Player.Listener no longer has onSeekProcessed
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * The scheduling outcome is ignored: a non-null exception is neither logged nor rethrown.
     */
    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public Object create(ComponentContainer container) {
        // Each call builds a new registrar and asks the factory at a fixed position in its
        // component list, so the indexes rely on the order the registrar lists its components in;
        // a different order would hand back a different component under the same kind.
        switch (this.kind) {
            // Each case is one Firebase registrar's component factory, reached through the registrar's components.
            case 0:
                // Firebase A/B testing (firebase-abt) is not served here.
                throw new UnsupportedOperationException("Firebase A/B testing is not available");
            // Kinds 0 and 9 or higher, and any negative kind, throw, so only kinds 1 to 8 return a
            // component.
            case 1:
                // The background executor.
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(0).getFactory().create(container);
            case 2:
                // The blocking executor.
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(1).getFactory().create(container);
            case 3:
                // The lightweight executor.
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(2).getFactory().create(container);
            case 4:
                // The main-thread executor.
                return new ExecutorsRegistrar().getComponents().get(3).getFactory().create(container);
            case 5:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            case 6:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            case 7:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
            case 8:
                // The user agent publisher over the registered library versions and the global registrar.
                return DefaultUserAgentPublisher.component().getFactory().create(container);
            default:
                // Firebase Remote Config (firebase-config) is not served here.
                throw new UnsupportedOperationException("Firebase Remote Config is not available");
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Unboxing throws NullPointerException if the result is null; the kind is not consulted,
        // so every instance behaves the same here.
        boolean granted = ((Boolean) obj).booleanValue();
        boolean refresh = MainActivity.needsRefresh;
        // Only a granted result logs the analytics event; a refusal leaves no trace, whatever the
        // refresh flag holds.
        if (granted) {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logFormError(FormError formError) {
        // Only kind 26 logs anything, and only for a non-null error; every other kind returns
        // without output.
        switch (this.kind) {
            case 26:
                boolean refresh = MainActivity.needsRefresh;
                if (formError != null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), formError.getMessage());
                    return;
                }
                return;
            default:
                int activityState = BaseTActivity.DEFAULT_STATE;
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
                // The join keeps only contexts that have at least one event row, and distinct
                // collapses a context with several events to one row: two events sharing context 4
                // yield a single row for context 4.
                Cursor contextsCursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    // The mapping is handed to kind 10, whose column positions match this SELECT
                    // list; the finally block closes the cursor even when mapping throws.
                    return (List) new ActionDispatcher(10).apply(contextsCursor);
                } finally {
                    contextsCursor.close();
                }
            case 7:
                // Kinds 7 and 9 wrap the given throwable and throw it instead of returning, so
                // they end the caller's operation with a SynchronizationException.
                Throwable openError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 8:
                Cursor cursor = (Cursor) obj;
                // Reads column 0 of the first row; an empty result gives 0, unlike the default
                // branch, which gives null.
                value = Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
                return value;
            case 9:
                Throwable lockError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 10:
                Cursor cursor2 = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                // Column 0 (_id) is skipped; backend name, priority and extras come from columns 1
                // to 3.
                while (cursor2.moveToNext()) {
                    TransportContext.Builder contextBuilder = TransportContext.builder();
                    contextBuilder.setBackendName(cursor2.getString(1));
                    contextBuilder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String extras = cursor2.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0, the default
                    // alphabet; a null column stays null instead of becoming an empty array.
                    contextBuilder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                    contexts.add(contextBuilder.build());
                }
                return contexts;
            case 11:
                Cursor cursor3 = (Cursor) obj;
                // True when the cursor holds at least one row; a count of 0 gives false, and the
                // cursor position is left untouched.
                if (cursor3.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 12:
                // Advances the cursor one row, so repeated calls walk it; the result says whether
                // a row was reached.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 13:
                Cursor cursor4 = (Cursor) obj;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // First pass collects the blobs and sums their lengths so the result can be sized
                // exactly before copying.
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    chunks.add(blob);
                    // The sum is an int: blobs totalling more than Integer.MAX_VALUE bytes wrap to
                    // a negative length and the allocation below throws
                    // NegativeArraySizeException.
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                // Second pass copies in row order: blobs of 3 and 5 bytes give an 8-byte array
                // with the second starting at offset 3; no rows give an empty array.
                for (int chunkIndex = 0; chunkIndex < chunks.size(); chunkIndex++) {
                    byte[] chunk = (byte[]) chunks.get(chunkIndex);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            default:
                Cursor cursor5 = (Cursor) obj;
                // Same read as kind 8, but an empty result gives null so the caller can tell no
                // row from a stored 0.
                value = cursor5.moveToNext() ? Long.valueOf(cursor5.getLong(0)) : null;
                return value;
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Called with a feature's enabled state; kind 0 both enables and disables, while kinds 1,
        // 2 and the default act only when enabled is true.
        switch (this.kind) {
            case 0:
                if (enabled) {
                    CodelessManager tracker = CodelessManager.INSTANCE;
                    // The toggle is skipped while the crash shield marks the class as crashing,
                    // and any throwable from it goes to the crash shield handler instead of
                    // reaching the caller.
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                        try {
                            CodelessManager.enable();
                        } catch (Throwable error) {
                            CrashShieldHandler.handleThrowable(error, CodelessManager.class);
                        }
                    }
                    break;
                } else {
                    CodelessManager tracker2 = CodelessManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                        try {
                            CodelessManager.disable();
                            break;
                        } catch (Throwable error) {
                            CrashShieldHandler.handleThrowable(error, CodelessManager.class);
                            break;
                        }
                    }
                }
                break;
            case 1:
                if (enabled) {
                    // Sends the stored crash analysis reports when events are logged, then takes over uncaught exceptions.
                    CrashHandler.enable();
                    FeatureManager manager = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                        // Stored reports are uploaded only when automatic event logging is on and
                        // data processing is not restricted; the analyzer and the crash shield are
                        // enabled either way.
                        if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                            File[] reportFiles;
                            File reportDir = InstrumentUtility.getInstrumentReportDir();
                            // A missing directory and a failed listing both end as an empty array,
                            // so no request is built.
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                reportFiles = reportDir.listFiles(new ReportFileFilter(2));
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
                                // Invalid records are skipped; each valid one becomes one POST
                                // request.
                                InstrumentData record = InstrumentData.Builder.load(file);
                                if (record.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", record.toString());
                                        String appId = FacebookSdk.getApplicationId();
                                        // The path is the application id followed by /instruments,
                                        // so an id of 123 gives 123/instruments.
                                        String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{appId}, 1));
                                        Checks.requireNotNullValue(path, "java.lang.String.format(format, *args)");
                                        requests.add(GraphRequest.newPostRequest(null, path, payload, new com.facebook.ReportUploadCallback(record, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // The batch is sent asynchronously and only when at least one request
                            // was built.
                            if (!requests.isEmpty()) {
                                GraphRequestBatch batch = new GraphRequestBatch(requests);
                                batch.executeAsync();
                            }
                        }
                        CrashShieldHandler.enable();
                    }
                    FeatureManager manager2 = FeatureManager.INSTANCE;
                    FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
                }
                break;
            case 2:
                if (enabled) {
                    FacebookSdk sdk2 = FacebookSdk.INSTANCE;
                    // Same gate as the crash reports: no auto-logging or restricted data
                    // processing means nothing is read or sent.
                    if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                        File[] errorFiles;
                        File errorDir = InstrumentUtility.getInstrumentReportDir();
                        if (errorDir == null) {
                            errorFiles = new File[0];
                        } else {
                            errorFiles = errorDir.listFiles(new ReportFileFilter(4));
                            Checks.requireNotNullValue(errorFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList errorRecords = new ArrayList();
                        int errorCount = errorFiles.length;
                        int errorIndex = 0;
                        while (errorIndex < errorCount) {
                            File errorFile = errorFiles[errorIndex];
                            errorIndex++;
                            ErrorReportData errorRecord = new ErrorReportData(errorFile);
                            // Only valid records are kept and sorted; invalid files are left out
                            // of both the upload and the callback.
                            if (errorRecord.isValid()) {
                                errorRecords.add(errorRecord);
                            }
                        }
                        CollectionsKt.sortWith(errorRecords, new IndexedComparator(3));
                        JSONArray reports = new JSONArray();
                        int reportIndex = 0;
                        // At most 1000 reports are sent.
                        for (Object report : errorRecords) {
                            // The index is tested before each put: with 1200 records, records 0 to
                            // 999 are put and the loop stops at the 1001st.
                            int nextIndex = reportIndex + 1;
                            if (reportIndex >= 1000) {
                                break;
                            }
                            reports.put(report);
                            reportIndex = nextIndex;
                        }
                        // The upload carries at most 1000 entries, while the callback is given the
                        // whole sorted list.
                        InstrumentUtility.sendReports("error_reports", reports, new com.facebook.ReportUploadCallback(errorRecords, 4));
                        break;
                    }
                }
                break;
            default:
                if (enabled) {
                    // Once: sends the stored ANR reports when events are logged, then checks the main thread every 500 ms.
                    ANRHandler.enable();
                }
                break;
        }
    }

    // The Bundleable creators of the player's types: each kind rebuilds its object from a bundle.
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 19 to 26 pick a specific creator; every other kind, 0 included, rebuilds
        // Player.Commands, so a wrong kind yields the wrong type instead of an error.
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
        // The kind is not consulted; every instance logs the same way.
        String loadingLabel = LoadingActivity.TAG;
        // A null task is rejected before its status is read.
        Checks.requireNotNull(task, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (task.isSuccessful()) {
            // On success the result is cast to String, so a non-string result throws
            // ClassCastException, and it is appended to the debug message.
            String result = (String) task.getResult();
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            return;
        }
        // On failure only a fixed error line is written; the task's exception is not passed to the
        // log.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // The kind is not consulted, so every instance forwards the stream the same way.
        return FileUtility.a(inputStream);
    }

    // Each case only reads a static field, which triggers that class's initialization.
    @Override
    public void run() {
        // Kinds 0 to 9 read from DataLoaders, 10 to 13 from MusicRequests, 14 to 22 from
        // YouTubeParser, 23 from SyncLoader, and any other kind, 30 for example, reads from
        // AppPreferences; nothing is returned or stored.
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
