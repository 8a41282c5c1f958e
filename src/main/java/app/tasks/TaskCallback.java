/*
 * Bundles many single-method callback interfaces into one class, so a call site can pass a
 * TaskCallback carrying its captured values in first and second. The methods accept, create,
 * execute, invoke and then switch on kind to choose a body; the other methods cast first and
 * second the same way whatever kind is. The bodies fill file entries and forward loaded lists to
 * views and result callbacks. They also relay playback and message events, build text and video
 * track lists for a renderer, and update event stores and metrics. Others run a script with
 * command-line arguments and react to finished tasks by restarting a service, clearing a pending
 * key or recording a config fetch status.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.widget.TextView;

import appevents.ActivationTracker;

import app.dispatch2.ActionHolder;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import config.AppConstants;

import executors.IndexedExecutor;

import fetching.ConfigFetcher;
import fetching.ConfigMetadata;

import files.Capacity;
import files.FileCallback;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import loading.LoadState;

import selection.IdSelection;
import media.IterationListener;
import media.ListenerEvent;
import media.Platform;

import messaging.MessagingService;
import messaging.RequestDeduplicator;
import messaging.ServiceStarter;


import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import playback.PlaybackCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import playback.events.PlaybackListener;

import com.google.android.exoplayer2.Player;
import tasks.TaskStep;
import player.TrackFormat;

import receivers.DefaultListReceiver;

import relay.Message;
import relay.Receiver;

import callbacks.ResultCallback;


import scheduling.EventUploader;

import source.FormatGroup;
import source.LoadInfo;

import state.ResultState;

import storage.FileSource;
import storage.SlaveEntry;

import tracks.TextTrackInfo;
import tracks.TrackInfoFactory;
import tracks.TrackParameters;
import tracks.TrackSelector;
import tracks.VideoTrackInfo;

import validation.Checks;

import com.google.android.exoplayer2.video.VideoSize;

// One object serves several lambda sites; kind selects which body runs.
public final class TaskCallback implements FileCallback, CriticalSection, ListenerEvent, IterationListener, TrackInfoFactory, Receiver, OnCompleteListener, Continuation, ContextAction, Consumer {
    /**
     * Only the switching methods read kind. An unexpected kind still runs that method's default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(int kind, Object x, Object x2) {
        this.kind = kind;
        this.first = x;
        this.second = x2;
    }

    @Override
    public void onFileReady(File file) {
        // The entry in first must be non-null. Source and file are both stored before
        // readyCallback runs, so the callback sees a complete entry; a null callback leaves the
        // entry filled without notice.
        Checks.checkNotNull((SlaveEntry) this.first, "$slave");
        Checks.checkNotNull(file, "file");
        SlaveEntry slaveEntry = (SlaveEntry) this.first;
        slaveEntry.source = (FileSource) this.second;
        slaveEntry.file = file;
        Runnable runnable = slaveEntry.readyCallback;
        if (runnable != null) {
            runnable.run();
        }
        return;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.first;
                Context context = (Context) this.second;
                List list = (List) obj;
                // The list size is substituted into a formatted string resource as text, so a list
                // of 3 items puts "3" into the format.
                textView.setText(String.format(context.getString(2132017414), new Object[]{String.valueOf(list.size())}));
                return;
            case 1:
                DefaultListReceiver receiver = (DefaultListReceiver) this.first;
                ResultCallback callback = (ResultCallback) this.second;
                List list2 = (List) obj;
                // The receiver gets the list before the callback is told of success.
                receiver.receive(list2);
                callback.onSuccess(list2);
                return;
            default:
                ResultCallback resultCallback = (ResultCallback) this.first;
                ResultState resultState = (LoadState) this.second;
                List list3 = (List) obj;
                String tag = AppConstants.tag;
                // Success is reported even when the load state carries an error, so one callback
                // can receive onSuccess and then onError for the same load.
                resultCallback.onSuccess(list3);
                Exception error = resultState.error;
                if (error != null) {
                    resultCallback.onError(error);
                    return;
                }
                return;
        }
    }

    @Override
    public void onIterationFinished(Object obj, IdSelection flags) {
        // Wraps the iteration flags with the collector's current eventTime and hands them,
        // together with the player from second, to the listener's onEvents.
        PlaybackCollector collector = (PlaybackCollector) this.first;
        Player player = (Player) this.second;
        ((PlaybackListener) obj).onEvents(player, new ActionHolder(flags, collector.eventTime));
    }

    @Override
    public ImmutableList create(int rendererIndex, FormatGroup group, int[] support) {
        switch (this.kind) {
            case 18:
                TrackParameters textParameters = (TrackParameters) this.first;
                String value = (String) this.second;
                Ordering ordering = TrackSelector.formatOrdering;
                // Builds one TextTrackInfo per format in the group, each with its own support
                // entry and the string from second. The array starts at 4 slots and grows through
                // Capacity.expand once size passes its length.
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int trackCount = group.length;
                int trackIndex = 0;
                int size = 0;
                while (trackIndex < trackCount) {
                    TextTrackInfo trackInfo = new TextTrackInfo(rendererIndex, group, trackIndex, textParameters, support[trackIndex], value);
                    size++;
                    if (items.length < size) {
                        items = Arrays.copyOf(items, Capacity.expand(items.length, size));
                    }
                    items[size - 1] = trackInfo;
                    trackIndex++;
                }
                // Trimming to size keeps unused slots out of the list, so a group of 6 tracks
                // yields exactly 6 entries.
                return ImmutableList.copyOf(Arrays.copyOf(items, size));
            default:
                TrackParameters videoParameters = (TrackParameters) this.first;
                int[] mixedSupport = (int[]) this.second;
                Ordering videoOrdering = TrackSelector.formatOrdering;
                // The adaptive support shared by every track comes from the per-renderer array in
                // second, indexed by rendererIndex.
                int adaptiveSupport = mixedSupport[rendererIndex];
                int viewportWidth = videoParameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A viewport limit applies only when both viewport sides are set. With either side
                // at Integer.MAX_VALUE, every track counts as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = videoParameters.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < group.length; index++) {
                        TrackFormat format = group.formats[index];
                        int videoWidth = format.width;
                        // Formats without a positive width and height cannot be fitted and are
                        // skipped.
                        if (videoWidth > 0) {
                            int videoHeight = format.height;
                            if (videoHeight > 0) {
                                int fitHeight;
                                int fitWidth;
                                // Swap the viewport sides when the orientation may change and differs from the video's
                                if (videoParameters.viewportOrientationMayChange && (videoWidth > videoHeight) != (viewportWidth > viewportHeight)) {
                                    fitHeight = viewportWidth;
                                    fitWidth = viewportHeight;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division. When
                                // the video is at least as wide as the viewport, it is fitted to
                                // the viewport width with its height rounded up; otherwise it is
                                // fitted to the height with its width rounded up.
                                int scaledByHeight = videoWidth * fitHeight;
                                int scaledByWidth = videoHeight * fitWidth;
                                Point point;
                                if (scaledByHeight >= scaledByWidth) {
                                    int sdkInt = Platform.sdkInt;
                                    // This is ceiling division. A 1000x500 video in an 800x600
                                    // viewport gives scaledByWidth of 400000, and (400000 + 999) /
                                    // 1000 = 400, so the fitted size is 800x400.
                                    int fittedHeight = (scaledByWidth + videoWidth - 1) / videoWidth;
                                    point = new Point(fitWidth, fittedHeight);
                                } else {
                                    int sdkInt = Platform.sdkInt;
                                    int fittedWidth = (scaledByHeight + videoHeight - 1) / videoHeight;
                                    point = new Point(fittedWidth, fitHeight);
                                }
                                int formatWidth = format.width;
                                int pixels = formatWidth * videoHeight;
                                // A format qualifies when both of its sides reach 98% of the
                                // fitted size, truncated; for a 1280x720 fit that is 1254 and 705.
                                // The smallest pixel count among qualifying formats becomes
                                // maxPixels.
                                if (formatWidth >= (int) (point.x * 0.98F) && videoHeight >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] videoItems = new Object[4];
                int videoCount = group.length;
                int videoIndex = 0;
                int videoSize = 0;
                while (videoIndex < videoCount) {
                    int next;
                    TrackFormat videoFormat = group.formats[videoIndex];
                    int formatWidth = videoFormat.width;
                    int formatHeight;
                    int pixelCount;
                    if (formatWidth != -1 && (formatHeight = videoFormat.height) != -1) {
                        pixelCount = formatWidth * formatHeight;
                    } else {
                        pixelCount = -1;
                    }
                    // Every track is within the viewport when there is no limit, or when no format
                    // qualified and maxPixels stayed at Integer.MAX_VALUE. Under a real limit, a
                    // track whose width or height is -1 is not within it.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
                    int trackSupport = support[videoIndex];
                    // Each track gets its own support entry but shares adaptiveSupport and the
                    // parameters from first.
                    VideoTrackInfo videoTrackInfo = new VideoTrackInfo(rendererIndex, group, videoIndex, videoParameters, trackSupport, adaptiveSupport, withinViewport);
                    next = videoSize + 1;
                    if (videoItems.length < next) {
                        videoItems = Arrays.copyOf(videoItems, Capacity.expand(videoItems.length, next));
                    }
                    videoItems[next - 1] = videoTrackInfo;
                    videoIndex++;
                    videoSize = next;
                }
                return ImmutableList.copyOf(Arrays.copyOf(videoItems, videoSize));
        }
    }

    @Override
    public void receive(Message message) {
        Receiver firstReceiver = (Receiver) this.first;
        Receiver secondReceiver = (Receiver) this.second;
        // Delivers the message to first and then to second. If the first receiver throws, the
        // second is not reached.
        firstReceiver.receive(message);
        secondReceiver.receive(message);
    }

    public void activateApp() {
        // Codeless event setup starts only when the fetched settings are non-null with codeless
        // events enabled and the user setting also allows it.
        FetchedAppSettings settings = (FetchedAppSettings) this.first;
        String appId = (String) this.second;
        ActivationTracker tracker = ActivationTracker.INSTANCE;
        // Each layer is wrapped in its own crash-shield check, so a throwable is reported against
        // the class that raised it and does not escape to the caller.
        if (!CrashShieldHandler.isObjectCrashing(ActivationTracker.class)) {
            try {
                Checks.checkNotNull(appId, "$appId");
                boolean enabled = false;
                boolean hasSettings = settings != null && settings.getCodelessEventsEnabled();
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                UserSettingsManager config = UserSettingsManager.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        // If UserSettingsManager is flagged as crashing or throws here, enabled
                        // stays false and activation is skipped.
                        enabled = UserSettingsManager.getCodelessSetupEnabled();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, UserSettingsManager.class);
                    }
                }
                if (hasSettings && enabled) {
                    ActivationTracker instance = ActivationTracker.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(instance)) {
                        try {
                            // The flag is set before the task is queued, so later calls that find
                            // it true queue nothing.
                            if (!ActivationTracker.activated) {
                                ActivationTracker.activated = true;
                                FacebookSdk.getExecutor().execute(new androidx.activity.AppIndexingCheck(appId, 17));
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, instance);
                        }
                    }
                }
            } catch (Throwable th3) {
                CrashShieldHandler.handleThrowable(th3, ActivationTracker.class);
            }
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 4:
                // Kind 4 settles events that were sent: first supplies the store and second the
                // sent events.
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore store = (EventStore) uploader.store;
                store.getClass();
                // The sent events are deleted; an empty iterable touches no rows.
                if (iterable.iterator().hasNext()) {
                    store.recordSuccess(iterable);
                }
                return null;
            default:
                EventUploader dropUploader = (EventUploader) this.first;
                Map map = (Map) this.second;
                dropUploader.getClass();
                // One metrics update is made per entry, so an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each Integer value is a dropped-event count, widened to long and recorded
                    // with the INVALID_PAYLOD reason against the entry's key.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) dropUploader.metricsStore;
                    metricsStore.getClass();
                    metricsStore.recordLogEventDropped(count, reason, key);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Most kinds only call getClass on the listener, which throws NullPointerException for a
        // null listener and otherwise does nothing. Kinds 10, 16 and the default deliver a real
        // event.
        switch (this.kind) {
            case 6:
                ((PlaybackListener) obj).getClass();
                return;
            case 7:
                ((PlaybackListener) obj).getClass();
                return;
            case 8:
                ((PlaybackListener) obj).getClass();
                return;
            case 10:
                ((PlaybackListener) obj).onCleared();
                return;
            case 11:
                ((PlaybackListener) obj).getClass();
                return;
            case 12:
                ((PlaybackListener) obj).getClass();
                return;
            case 13:
                ((PlaybackListener) obj).getClass();
                return;
            case 14:
                ((PlaybackListener) obj).getClass();
                return;
            case 15:
                ((PlaybackListener) obj).getClass();
                return;
            case 16:
                // Kind 16 passes on the new video size captured in second.
                VideoSize dimensions = (VideoSize) this.second;
                ((PlaybackListener) obj).onVideoSizeChanged(dimensions);
                int width = dimensions.width;
                return;
            default:
                // Any kind not listed reports a load event using the EventTime from first and the
                // LoadInfo from second.
                EventTime event = (EventTime) this.first;
                LoadInfo loadInfo = (LoadInfo) this.second;
                ((PlaybackListener) obj).onLoadEvent(event, loadInfo);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Whatever the task's outcome, the service in first finishes the intent in second.
        MessagingService service = (MessagingService) this.first;
        Intent intent = (Intent) this.second;
        int counter = MessagingService.counter;
        service.finish(intent);
    }

    @Override
    public Object run(org.mozilla.javascript.Context context) {
        // The body of OptRuntime.main's action: "arguments" holds the command line, then the script runs.
        String[] args = (String[]) this.first;
        ScriptableObject global = ScriptRuntime.getGlobal(context);
        // The strings are copied into a fresh array whose runtime type is Object[], the element
        // type newArray is declared to take.
        Object[] argsCopy = new Object[args.length];
        System.arraycopy(args, 0, argsCopy, 0, args.length);
        // DONTENUM keeps arguments out of property enumeration on the global object.
        global.defineProperty("arguments", context.newArray(global, argsCopy), ScriptableObject.DONTENUM);
        ((Script) this.second).exec(context, global);
        // The script's own result is discarded and null is returned.
        return null;
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 22:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = ServiceStarter.lock;
                // Kind 22 restarts only on Android O or later, and only when the task's integer
                // result equals 402. In that case the continuation of the new start replaces the
                // task; otherwise the original task passes through.
                if (PlatformVersion.isAtLeastO()) {
                    if (((Integer) task.getResult()).intValue() == 402) {
                        return ServiceStarter.startAndSend(context, intent).continueWith(new IndexedExecutor(9), new TaskStep(20));
                    }
                }
                return task;
            case 23:
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
                String key = (String) this.second;
                // Kind 23 removes the key in second from the pending collection while holding the
                // deduplicator's monitor, whatever the task's outcome.
                synchronized (deduplicator) {
                    deduplicator.pending.remove(key);
                }
                return task;
            default:
                ConfigFetcher fetcher = (ConfigFetcher) this.first;
                Date date = (Date) this.second;
                int[] backoffMinutes = ConfigFetcher.backoffMinutes;
                fetcher.getClass();
                // A successful fetch stores status -1 and the fetch time from the Date in second.
                // A throttled failure stores 2 and any other exception stores 1, while an
                // unsuccessful task with no exception changes nothing.
                if (task.isSuccessful()) {
                    ConfigMetadata metadata = fetcher.metadata;
                    // Edits are made under the metadata lock and written with apply, which updates
                    // the in-memory preferences at once and writes to disk asynchronously.
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            ConfigMetadata throttledMetadata = fetcher.metadata;
                            synchronized (throttledMetadata.lock) {
                                throttledMetadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadata failedMetadata = fetcher.metadata;
                            synchronized (failedMetadata.lock) {
                                failedMetadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The task itself is returned, so later continuations see the original outcome.
                return task;
        }
    }
}
