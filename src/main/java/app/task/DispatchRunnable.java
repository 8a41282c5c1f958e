/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind fixed at construction,
 * against a target and an argument that each branch casts to its own types. Creator and branch
 * must agree on the kind number and on the runtime types of target and arg; a mismatch fails with
 * ClassCastException only when run is called. Branches cover job completion, applying player state
 * updates, audio track release, DRM session preacquisition, analytics events, surface swapping,
 * provider injection, thread setup, future completion, blocking token and image fetches, progress
 * bars and ad callbacks.
 */
package app.task;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.Surface;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.tasks.TaskCompletionSource;
import dates.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milatec.music.songer.player.andline.ui.activity.LoadingActivity;
import com.milatec.music.songer.player.andline.ui.activity.SplashActivity;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.network.TpatSender;

import action.ActionRunnable;

import ads.token.TokenRequest;

import app.dispatch2.Holder;
import app.dispatch2.StringDecoder;

import app.listener.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import app.listener.MediaTimeline;
import app.listener.PlaybackSnapshot;
import app.listener.PlaybackUpdate;
import app.listener.PlayerCallbacks;
import app.listener.PlayerInternal;
import app.listener.PlayerMessage;
import app.listener.PlaylistTimeline;
import app.listener.SourceHolder;
import app.listener.TimelinePeriod;

import audio.AudioSinkState;

import cache.Registry;


import concurrent.ScheduledTask;
import concurrent.ThreadSettings;

import drm.SessionReference;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import future.SettableResult;

import inject.DeferredProvider;
import inject.LazySet;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import media.source.PeriodId;
import media.source.ProgressivePeriod;

import com.google.firebase.messaging.ImageDownload;

import network.NetworkTypeListener;

import validation.Checks;
import player.util.DeviceInfo;
import player.util.NetworkTypeMonitor;
import player.util.PlayerLog;

import playback.events.EmptyEvent;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import playback.events.PlayerCore;
import playback.events.StringIntEvent;

import signal.ReleaseSignal;

import support.Guard;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;

import com.google.android.exoplayer2.video.VideoSize;
import video.VideoEventDispatcher;
import video.surface.SurfaceViewHolder;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one deferred action; {@code kind} selects which one and how
 * {@code target} and {@code arg} are interpreted.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Any number without its own case runs the default branch, which casts target to TpatSender.
     */
    public final int kind;
    /**
     * Receiver of the action; each branch casts it to its own type, so a wrong pairing with kind
     * throws ClassCastException at run time.
     */
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kindValue = this.kind;
        // Long.MIN_VALUE + 1; case 1 passes this value on when it computes no discontinuity
        // position.
        long timeoutValue = -9223372036854775807L;
        // In case 1 this becomes the discontinuity flag passed to updatePlaybackInfo; it starts
        // true and is cleared when no visible jump is needed.
        int flag = 1;
        // Only case 6 uses it, as the live flag.
        boolean flagZ = false;
        switch (kindValue) {
            case 0:{
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.arg;
                // Passing false tells the job scheduler the job is done and need not be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 1:{
                ExoPlayerImpl player = (ExoPlayerImpl)this.target;
                PlaybackUpdate update = (PlaybackUpdate)this.arg;
                // The compound assignment stores the reduced count back on the player; with 3
                // pending and 2 acknowledged, 1 is left, so only the discontinuity and
                // play-when-ready bookkeeping below happens now and the snapshot waits for the
                // last acknowledgement.
                int pending = player.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyReason) {
                    player.playWhenReadyReason = update.playWhenReadyReason;
                }
                // The snapshot is applied only once every outstanding operation is acknowledged.
                if (pending == 0) {
                    MediaTimeline timeline = update.snapshot.timeline;
                    // The timeline just became empty, so the masking index and position are
                    // dropped and no longer point into the old timeline.
                    if (!player.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline)timeline).timelines);
                        // The playlist timeline must have one child per source holder; each holder
                        // then takes the child at its own index.
                        Checks.checkState(asList.size() == player.sourceHolders.size());
                        for (int i = 0; i < asList.size(); ++i) {
                            ((SourceHolder)player.sourceHolders.get(i)).timeline = (MediaTimeline)asList.get(i);
                        }
                    }
                    if (player.hasPendingDiscontinuity) {
                        // The same period with a requested position equal to the current position
                        // means no visible jump, so the flag is cleared.
                        if (update.snapshot.periodId.equals(player.snapshot.periodId) && update.snapshot.requestedPositionUs == player.snapshot.positionUs) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            if (!timeline.isEmpty() && !update.snapshot.periodId.isAd()) {
                                PlaybackSnapshot snapshot = update.snapshot;
                                PeriodId periodId = snapshot.periodId;
                                long requestedPosition = snapshot.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // Window-relative position: a requested 2,000,000 us in a period
                                // starting 500,000 us into its window gives 2,500,000 us.
                                timeoutValue = requestedPosition + period.positionInWindowUs;
                            }
                            else {
                                // Ad periods and empty timelines use the requested position
                                // unchanged.
                                timeoutValue = update.snapshot.requestedPositionUs;
                            }
                        }
                    }
                    else {
                        // With no discontinuity pending, none is reported and the position stays
                        // unset.
                        timeoutValue = -9223372036854775807L;
                        flag = 0;
                    }
                    // Cleared before the update so the next batch starts without a stale
                    // discontinuity.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.snapshot, 1, player.playWhenReadyReason, false, flag != 0, player.discontinuityReason, timeoutValue, -1, false);
                    return;
                }
                return;
            }
            case 2: {
                ((PlayerInternal) this.target).getClass();
                PlayerMessage message = (PlayerMessage) this.arg;
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {}
                    try {
                        // The message is handled on this thread; markAsProcessed runs in finally,
                        // so the message is marked processed even if handleMessage throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                }
                catch (ExoPlaybackException e) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", (Throwable)e);
                    // A playback error is logged and rethrown unchecked, since run cannot declare
                    // checked exceptions.
                    throw new RuntimeException((Throwable)e);
                }
            }

            case 3:
                Holder holder = (Holder) this.target;
                String text = (String) this.arg;
                PlayerCallbacks callbacks = (PlayerCallbacks) holder.secondary;
                int apiLevel = DeviceInfo.sdkVersion;
                PlayerCore core = (PlayerCore) callbacks.player.analyticsCollector;
                EventTime eventTime = core.createEventTime();
                // Event id 1012 carries the text with the int 1; cases 9 and 11 send ids 1019 and
                // 1030 the same way, each on an EventTime from createEventTime.
                core.sendEvent(eventTime, 1012, new StringIntEvent(eventTime, text, 1));
                return;
            case 4:
                AudioTrack track = (AudioTrack) this.target;
                ReleaseSignal resource = (ReleaseSignal) this.arg;
                Object lock = AudioSinkState.releaseLock;
                try {
                    // Flush, then release the track; the finally below runs even if either call
                    // throws.
                    track.flush();
                    track.release();
                } finally {
                    // The signal is opened on every path, even when the track calls fail.
                    resource.open();
                    synchronized (AudioSinkState.releaseLock) {
                        // The counter and executor are shared by all releases and change only
                        // under releaseLock; the last pending release shuts the executor down and
                        // clears it, so a count going from 2 to 1 keeps it and from 1 to 0 shuts
                        // it.
                        --AudioSinkState.pendingReleaseCount;
                        if (AudioSinkState.pendingReleaseCount == 0) {
                            AudioSinkState.releaseExecutor.shutdown();
                            AudioSinkState.releaseExecutor = null;
                        }
                    }
                }
                return;

            case 5:
                SessionReference manager = (SessionReference) this.target;
                Format listener = (Format) this.arg;
                drm.SessionManager drm = manager.sessionManager;
                // A session is acquired only while the manager is still prepared and this
                // reference has not been released; otherwise the action does nothing.
                if (drm.prepareCallsCount != 0 && !manager.released) {
                    Looper looper = drm.playbackLooper;
                    // getClass throws NullPointerException if no playback looper is set, before
                    // any session is acquired.
                    looper.getClass();
                    manager.session = drm.acquireSession(looper, manager.eventDispatcher, listener, false);
                    // The reference joins the manager's preacquired list only after its session
                    // field is set.
                    drm.preacquiredSessionReferences.add(manager);
                }
                return;

            case 6:
                ProgressivePeriod control = (ProgressivePeriod) this.target;
                SeekIndex index = (SeekIndex) this.arg;
                // With metadata headers present, the index is replaced by an unseekable one of
                // unset duration, but durationUs and the seekable flag reported below still come
                // from the given index.
                control.seekIndex = control.metadataHeaders == null ? index : new UnseekableIndex(-9223372036854775807L);
                control.durationUs = index.getDurationUs();
                // Live means the stream length is unknown and the index has no duration; an
                // unknown length with a 10 s duration is not live, and live sets dataType 7
                // instead of 1.
                if (!control.lengthKnown && index.getDurationUs() == -9223372036854775807L) {
                    flagZ = true;
                }
                control.isLive = flagZ;
                control.dataType = flagZ ? 7 : 1;
                long duration = control.durationUs;
                boolean seekable = index.isSeekable();
                boolean live = control.isLive;
                control.listener.onSourceInfoRefreshed(duration, seekable, live);
                // Preparation is finished once; an already prepared period only gets the refresh
                // above.
                if (!control.prepared) {
                    control.maybeFinishPrepare();
                }
                return;

            case 7:
                Holder holder7 = (Holder) this.target;
                Guard.check(holder7.secondary);
                int count = Registry.count;
                throw null;

            case 8:
                NetworkTypeMonitor holder8 = (NetworkTypeMonitor) this.target;
                NetworkTypeListener callback = (NetworkTypeListener) this.arg;
                int networkType;
                synchronized (holder8.lock) {
                    // The type is read under the monitor's lock, but the listener is called after
                    // the lock is released, so the callback never runs while holding it.
                    networkType = holder8.networkType;
                }
                callback.onNetworkTypeChanged(networkType);
                return;
            case 9:
                VideoEventDispatcher owner = (VideoEventDispatcher) this.target;
                String text5 = (String) this.arg;
                owner.getClass();
                int apiLevel9 = DeviceInfo.sdkVersion;
                PlayerCore core9 = (PlayerCore) ((PlayerCallbacks) owner.listener).player.analyticsCollector;
                EventTime eventTime9 = core9.createEventTime();
                core9.sendEvent(eventTime9, 1019, new StringIntEvent(eventTime9, text5, 0));
                return;

            case 10:
                VideoEventDispatcher owner2 = (VideoEventDispatcher) this.target;
                VideoSize info = (VideoSize) this.arg;
                owner2.getClass();
                int apiLevel10 = DeviceInfo.sdkVersion;
                ExoPlayerImpl player10 = ((PlayerCallbacks) owner2.listener).player;
                // The size is stored on the player before listeners are sent event 25, so a
                // listener reading it back from the player gets the new size.
                player10.videoSize = info;
                player10.listeners.send(25, new com.applovin.impl.sdk.ad.PermissionEventAction(info, 19));
                return;
            case 11:
                VideoEventDispatcher owner11 = (VideoEventDispatcher) this.target;
                Exception error = (Exception) this.arg;
                owner11.getClass();
                int apiLevel11 = DeviceInfo.sdkVersion;
                PlayerCore core11 = (PlayerCore) ((PlayerCallbacks) owner11.listener).player.analyticsCollector;
                EventTime eventTime11 = core11.createEventTime();
                core11.sendEvent(eventTime11, 1030, new EmptyEvent(eventTime11, error, 0));
                return;
            case 12:
                SurfaceViewHolder view = (SurfaceViewHolder) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.arg;
                SurfaceTexture surfaceTexture = view.surfaceTexture;
                Surface surface = view.surface;
                // A new Surface wraps the incoming texture; the previous texture and surface are
                // kept aside until every player has switched over.
                Surface surface2 = new Surface(texture);
                view.surfaceTexture = texture;
                view.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                Iterator iterator = ((CopyOnWriteArrayList<PlayerCallbacks>) view.listeners).iterator();
                while (iterator.hasNext()) {
                    ((PlayerCallbacks)iterator.next()).player.setVideoSurface(surface2);
                }
                // Old objects are released only after the players use the new surface, and only if
                // they existed; the first texture finds both null.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 13:
                dates.DateTextWatcher watcher = (dates.DateTextWatcher)this.target;
                String dateText = (String)this.arg;
                TextInputLayout textInputLayout = watcher.textInputLayout;
                Context inputContext = textInputLayout.getContext();
                String string = inputContext.getString(2132017821);
                // Spaces in the date text become non-breaking spaces so the date is not split
                // across lines in the error text.
                String format = String.format(inputContext.getString(2132017823), dateText.replace(' ', '\u00a0'));
                String string2 = inputContext.getString(2132017822);
                Date date = new Date(UtcDates.todayUtc().getTimeInMillis());
                // The error has three lines from three string resources, the last formatted with
                // today's UTC date in the watcher's date format; onInvalidDate runs after the
                // error is set.
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(string2, new Object[] { watcher.dateFormat.format(date).replace(' ', '\u00a0') }));
                watcher.onInvalidDate();
                return;

            case 14:
                DeferredProvider holder14 = (DeferredProvider)this.target;
                Provider provider14 = (Provider) this.arg;
                // A second call is rejected: once a delegate other than EMPTY is set, this throws
                // IllegalStateException.
                if (holder14.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                // Handler and delegate are swapped under the holder's lock, and the handler is
                // invoked with the new provider after leaving it.
                synchronized (holder14) {
                    handler = holder14.handler;
                    holder14.handler = null;
                    holder14.delegate = provider14;
                }
                handler.handle(provider14);
                return;

            case 15:
                LazySet holder15 = (LazySet)this.target;
                Provider provider15 = (Provider) this.arg;
                synchronized (holder15) {
                    // While values is still null the provider is queued; otherwise its value is
                    // fetched now and added directly.
                    if (holder15.values == null) {
                        holder15.providers.add(provider15);
                    } else {
                        holder15.values.add(provider15.get());
                    }
                }
                return;

            case 17:
                ThreadSettings runner = (ThreadSettings) this.target;
                Runnable task = (Runnable) this.arg;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs, and nothing here resets them afterwards; a null policy leaves the thread's
                // existing policy in place.
                Process.setThreadPriority(runner.priority);
                StrictMode.ThreadPolicy policy = runner.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;

            case 18:
                Callable callable = (Callable)this.target;
                ActionRunnable action = (ActionRunnable)this.arg;
                try {
                    // The callable's result completes the task's result, and any Exception it
                    // throws fails it instead; Errors are not caught.
                    Object call = callable.call();
                    SettableResult result = (ScheduledTask) action.target;
                    int state = ScheduledTask.stateFlag;
                    result.complete(call);
                    return;
                }
                catch (Exception ex) {
                    SettableResult result = (ScheduledTask) action.target;
                    int state = ScheduledTask.stateFlag;
                    result.fail(ex);
                    return;
                }

            case 19:
                Transport transport = (Transport)this.target;
                CountDownLatch latch = (CountDownLatch)this.arg;
                // Sends the transport's events now, at the highest priority (it must be the runtime's own transport).
                ForcedSender.sendBlocking(transport, Priority.HIGHEST);
                // The latch is counted down after the blocking send returns, so a waiter on it
                // resumes only after the send.
                latch.countDown();
                return;

            case 21:
                FirebaseMessaging messaging = (FirebaseMessaging)this.target;
                TaskCompletionSource completion = (TaskCompletionSource)this.arg;
                messaging.getClass();
                try {
                    // Tasks.await blocks this thread until the token task ends, so this branch
                    // must run off the main thread; the token or the failure goes to the
                    // completion source.
                    completion.setResult((Object)Tasks.await(messaging.getToken()));
                } catch (Exception ex2) {
                    completion.setException(ex2);
                }
                return;

            case 22:
                ImageDownload idProvider = (ImageDownload)this.target;
                TaskCompletionSource idCompletion = (TaskCompletionSource)this.arg;
                idProvider.getClass();
                try {
                    // Same pattern as case 21, but with the blocking download result.
                    idCompletion.setResult(idProvider.blockingDownload());
                } catch (Exception ex3) {
                    idCompletion.setException(ex3);
                }
                return;

            case 23:
                LoadingActivity activity = (LoadingActivity)this.target;
                ValueAnimator animator = (ValueAnimator)this.arg;
                String loadingTag = LoadingActivity.TAG;
                Checks.requireParameter((Object)activity, StringDecoder.decode(new byte[0], new byte[0]));
                Checks.requireParameter((Object)animator, StringDecoder.decode(new byte[0], new byte[0]));
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) activity.findCachedView(2131362928);
                Object animatedValue = animator.getAnimatedValue();
                Checks.requireValue(animatedValue, StringDecoder.decode(new byte[0], new byte[0]));
                // The animated value is unboxed to int, so the animator must produce Integer
                // values; case 24 does the same for the splash progress bar.
                contentLoadingProgressBar.setProgress((int)animatedValue);
                return;

            case 24:
                SplashActivity splashActivity = (SplashActivity)this.target;
                ValueAnimator splashAnimator = (ValueAnimator)this.arg;
                String splashTag = SplashActivity.TAG;
                Checks.requireParameter((Object)splashActivity, StringDecoder.decode(new byte[0], new byte[0]));
                Checks.requireParameter((Object)splashAnimator, StringDecoder.decode(new byte[0], new byte[0]));
                ContentLoadingProgressBar splashProgressBar = (ContentLoadingProgressBar) splashActivity.findView(2131362928);
                Object splashValue = splashAnimator.getAnimatedValue();
                Checks.requireValue(splashValue, StringDecoder.decode(new byte[0], new byte[0]));
                splashProgressBar.setProgress((int)splashValue);
                return;

            case 25: {
                final BannerAdImpl banner = (BannerAdImpl) target;
                final VungleError vungleError = (VungleError) this.arg;
                // Cases 25 to 28 and the default branch only forward target and arg to static
                // helpers of the ad classes.
                BannerAdImpl$adPlayCallback$1.e(banner, vungleError);
                return;
            }
            case 26: {
                final VungleInitializer initializer = (VungleInitializer) target;
                final VungleError initError = (VungleError) arg;
                VungleInitializer.c(initializer, initError);
                return;
            }
            case 27: {
                final BidTokenCallback tokenCallback = (BidTokenCallback) target;
                final TokenRequest bidToken = (TokenRequest) arg;
                VungleInternal.a(tokenCallback, bidToken);
                return;
            }
            case 28: {
                final BaseAdLoader loader = (BaseAdLoader) target;
                final DownloadRequest request = (DownloadRequest) arg;
                BaseAdLoader$assetDownloadListener$1.b(loader, request);
                return;
            }
            default: {
                final TpatSender tpatSender = (TpatSender) target;
                final String tpatString = (String) arg;
                TpatSender.b(tpatSender, tpatString);
                return;
            }
        }
    }

}
