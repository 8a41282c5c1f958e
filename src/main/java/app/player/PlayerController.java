/*
 * Keeps one app-wide playback queue of CardBean tracks and drives an ExoPlayer from it, with index
 * and currentBean marking the track being played and repeatMode deciding how skips and track ends
 * move through the queue. Queue-building calls such as setQueue, playWithQueue, playShuffled,
 * playNext and enqueueNext change queue and index, then call playCurrent. playCurrent uses a local
 * file, a stored unexpired play URI, or a lookup through resolvePlayUrl, and it hands ready
 * sources to startPlayback. Queue contents and index are persisted to preferences so loadQueue can
 * restore them, and registered ProgressListeners are told about state changes. Callers usually
 * clear the player with resetPlayerState before picking a new index.
 */
package app.player;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.RadioMusicBean;
import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicRadioPlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.CacheFileInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import lifecycle.AudioFocusHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.download.DownloadEnqueuer;
import app.download.DownloadStorage;
import app.download.ResultHandler;

import app.database.CacheFileInfo;
import app.database.DownloadInfo;
import app.database.MusicDataManager;

import callbacks.ProgressListener;

import app.util.AppPreferences;
import app.util.CardCatalog;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.loader.MusicActionTask;
import loader.CardConsumer;
import loader.CardListLoader;
import app.loader.PlaylistTask;
import app.loader.CallbackDispatcher;

import analytics.EventLogger;

import logging.Logger;

import network.NetworkUtils;

import com.google.gson.JsonParser;

import handler.CardInfoHandler;

import app.dispatch.ActionDispatcher;


/**
 * Exposes its state as public mutable fields, so outside code can change queue, index and flags
 * directly; the methods below assume currentBean usually equals queue.get(index).
 */
public final class PlayerController {
    /**
     * Filled on the first getInstance call; the public constructor can still build other instances
     * that do not share this one's queue.
     */
    public static PlayerController instance;
    public static final String TAG = app.dispatch2.StringDecoder.c(new byte[]{},
            new byte[]{});
    /**
     * Track being played or about to play; startPlayback also assigns it, and loadQueue leaves it
     * null when the restored entry has an empty id.
     */
    public CardBean currentBean;
    /**
     * Seed track of a playWithQueue session; setQueue and playShuffled clear it.
     */
    public CardBean startBean;
    /**
     * Position of currentBean in queue; volatile because it is read and written from synchronized
     * and unsynchronized methods alike.
     */
    public volatile int index;
    /**
     * Controller's own view of whether playback should run; it is changed before the matching
     * ExoPlayer call and is what listeners receive through notifyPlaybackChanged.
     */
    public boolean playing;
    public boolean preparing;
    /**
     * Set by onTrackEnded when the queue has run out; togglePlayPause then restarts currentBean
     * through playAtIndex instead of resuming the cleared player.
     */
    public boolean ended;
    /**
     * 0 stops at either end of the queue, 1 replays the same track when it ends but wraps on
     * manual skips, 2 wraps around the queue in both cases.
     */
    public int repeatMode;
    /**
     * True once startPlayback has given the player a media item, false again after
     * resetPlayerState.
     */
    public volatile boolean sourceSet;
    /**
     * playCurrent only tops up the radio queue while this is non-null and playlistMode is on;
     * playWithQueue nulls it when a new session starts.
     */
    public YoutubeMusicRadioPlaylistBean radioPlaylist;
    public SleepTimer sleepTimer;
    /**
     * Holds the option code passed to startSleepTimer (1 to 5), not a minute count;
     * cancelSleepTimer resets it to 0.
     */
    public int sleepMinutes;
    /**
     * getElapsedText truncates this to whole seconds, so 125900 ms shows as 125 seconds.
     */
    public long elapsedMillis;
    public String lastKeyword;
    /**
     * Reset to 0 by playCurrent each time a play URL has to be looked up again.
     */
    public int retryCount;
    public int failCount;
    public boolean playlistMode;
    /**
     * Raw list of ProgressListener objects; each notify method casts the entries and calls them in
     * insertion order.
     */
    public final ArrayList listeners;
    public final androidx.activity.DelayedAction updateTask;
    public ExoPlayer player;
    public final MediaSessionCompat mediaSession;
    public AudioFocusHelper focusHelper;
    public final Handler mainHandler;
    /**
     * Raw list of CardBean entries; every loop and get in this class casts elements to CardBean.
     */
    public final ArrayList queue;

    /**
     * Needs both the hashed-id file on disk and a cache row for the id with status 2; if either is
     * missing, the id is empty or the query throws, the result is false.
     */
    public static boolean isCachedOnDisk(CardBean cardBean) {
        if (StringUtils.isEmpty(cardBean.getId())) return false;
        String finalCacheKey = StringUtils.digestHexSafe(cardBean.getId());
        String cacheFilePath = DownloadStorage.getMusicFilePath(finalCacheKey);
        File cachedFile = new File(cacheFilePath);
        if (cachedFile.exists()) {
            try {
                MusicDataManager musicDataManager = MusicDataManager.getInstance();
                CacheFileInfo cacheFileInfo = musicDataManager.cacheFileInfoDao
                        .queryBuilder()
                        .where(CacheFileInfoDao.Properties.PId.eq(cardBean.getId()))
                        .where(CacheFileInfoDao.Properties.Status.eq(2))
                        .unique();
                // unique() returns null when no row matches, which leaves the method to fall
                // through to false.
                if (cacheFileInfo != null) {
                    return true;
                }
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        return false;
    }

    /**
     * Same two-part check as isCachedOnDisk, but against the download folder and the download
     * table; an empty hash also counts as not downloaded.
     */
    public static boolean isDownloaded(CardBean cardBean) {
        if (StringUtils.isEmpty(cardBean.getId())) return false;
        String finalCacheKey = StringUtils.digestHexSafe(cardBean.getId());
        try {
            if (!StringUtils.isEmpty(finalCacheKey)
                    && new File(DownloadStorage.getFilePath(finalCacheKey)).exists()) {
                MusicDataManager musicDataManager = MusicDataManager.getInstance();
                DownloadInfo downloadInfo = musicDataManager.downloadInfoDao
                        .queryBuilder()
                        .where(DownloadInfoDao.Properties.PId.eq(cardBean.getId()))
                        .where(DownloadInfoDao.Properties.Status.eq(2))
                        .unique();
                if (downloadInfo != null) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return false;
    }

    /**
     * Returns true when the track can play without a network lookup and, for cached or downloaded
     * tracks, writes the local path into the bean's playUri as a side effect. Checks run in order:
     * local audio type or a special thumbnail prefix (playUri left as is), then the play cache,
     * then completed downloads.
     */
    public static boolean resolveLocalSource(CardBean currentBean) {
        if (currentBean.getType() == CardBean.CardDataType.local_audio
                || (!StringUtils.isEmpty(currentBean.getThumbnailUrl())
                && currentBean.getThumbnailUrl().startsWith(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{})))) {
            return true;
        }
        if (isCachedOnDisk(currentBean)) {
            try {
                MusicDataManager musicDataManager = MusicDataManager.getInstance();
                CacheFileInfo cacheFileInfo = musicDataManager.cacheFileInfoDao
                        .queryBuilder()
                        .where(CacheFileInfoDao.Properties.PId.eq(currentBean.getId()))
                        .where(CacheFileInfoDao.Properties.Status.eq(2))
                        .unique();
                if (cacheFileInfo != null) {
                    String localCacheKey = cacheFileInfo.playUri;
                    // A cache row whose stored playUri is empty or starts with the checked prefix
                    // is replaced by the file path built from the hashed id; any other stored
                    // value is used as is.
                    if (StringUtils.isEmpty(localCacheKey) || localCacheKey.startsWith(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}))) {
                        String finalCacheKey = StringUtils.digestHexSafe(currentBean.getId());
                        String cacheFilePath = DownloadStorage.getMusicFilePath(finalCacheKey);
                        currentBean.setPlayUri(cacheFilePath);
                    } else {
                        currentBean.setPlayUri(localCacheKey);
                    }
                    return true;
                }
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        if (isDownloaded(currentBean)) {
            try {
                MusicDataManager musicDataManager = MusicDataManager.getInstance();
                DownloadInfo downloadInfo = musicDataManager.downloadInfoDao
                        .queryBuilder()
                        .where(DownloadInfoDao.Properties.PId.eq(currentBean.getId()))
                        .where(DownloadInfoDao.Properties.Status.eq(2))
                        .unique();
                if (downloadInfo != null) {
                    // The path comes from the hashed id, not from the download row, so it matches
                    // the file isDownloaded just found.
                    String downloadedFilePath = DownloadStorage.getFilePath(StringUtils.digestHexSafe(currentBean.getId()));
                    currentBean.setPlayUri(downloadedFilePath);
                    return true;
                }
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        return false;
    }

    /**
     * A zero fetch time or zero lifetime counts as expired. Otherwise, with the URL fetched at
     * 1000 and a lifetime of 60000 ms, a check at 70000 gives 69000 > 60000, so it is expired; at
     * exactly 61000 the difference equals the lifetime and the URL is still valid.
     */
    public static boolean isPlayUrlExpired(CardBean cardBean) {
        if (cardBean.getPlayUrlGetTime() == 0L) {
            return true;
        }
        if (cardBean.getExpireTimeInmileseconds() == 0L) {
            return true;
        }
        long diff = System.currentTimeMillis() - cardBean.getPlayUrlGetTime();
        if (diff > cardBean.getExpireTimeInmileseconds()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the player before the media session and the analytics listener because both need it;
     * the session starts active with a fixed action mask that seekTo reuses.
     */
    public PlayerController() {
        this.lastKeyword = "";
        this.retryCount = 0;
        this.failCount = 0;
        this.playlistMode = false;
        this.listeners = new ArrayList();
        this.updateTask = new androidx.activity.DelayedAction(this, 22);
        player = createPlayer();
        this.mediaSession = new MediaSessionCompat(MusicApplication.getContext(), PlayerController.class.getSimpleName());
        this.mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setActions(816L).build());
        // Media button and session transport commands reach this controller through
        // SessionCallback.
        this.mediaSession.setCallback(new SessionCallback(this));
        this.mediaSession.setActive(true);
        PlayerEventListener eventListener = new PlayerEventListener(this);
        // PlayerEventListener receives player analytics callbacks; onTrackEnded is presumably
        // driven from there, since nothing in this class calls it on completion.
        player.addAnalyticsListener(eventListener);
        if (this.focusHelper == null) {
            this.focusHelper = new AudioFocusHelper(4);
        }
        PowerManager pm = (PowerManager) MusicApplication.getContext().getSystemService(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        pm.newWakeLock(1, app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}));
        mainHandler = new Handler(Looper.getMainLooper());
        queue = new ArrayList();
    }

    public final CardBean getCurrentBean() {
        return this.currentBean;
    }

    /**
     * Lazy and unsynchronized, so it is meant to be called from one thread, normally the main
     * thread.
     */
    public static PlayerController getInstance() {
        if (PlayerController.instance == null) {
            PlayerController.instance = new PlayerController();
        }
        return PlayerController.instance;
    }

    public final long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 1L;
    }

    /**
     * Tells listeners (onDone), fills empty descriptions of YouTube entries from their channel
     * name, then saves the whole queue through AppPreferences.uploadItems. Every queue change
     * below ends with a call here.
     */
    public final void saveQueueState() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ProgressListener) listeners.get(i)).onDone();
        }
        if (queue != null) {
            for (CardBean cardBean : (ArrayList<CardBean>) queue) {
                if (StringUtils.isEmpty(cardBean.getDescription())
                        && cardBean instanceof YouTubeVideoBean) {
                    YouTubeVideoBean youTubeVideoBean = (YouTubeVideoBean) cardBean;
                    if (!StringUtils.isEmpty(youTubeVideoBean.getChannelName())) {
                        cardBean.setDescription(youTubeVideoBean.getChannelName());
                    }
                }
            }
            AppPreferences.uploadItems(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}), queue);
        }
    }

    /**
     * Guarded by playing, so a repeated pause does not touch the player or notify listeners again.
     */
    public final void pause() {
        if (playing) {
            playing = false;
            player.setPlayWhenReady(false);
            notifyPlaybackChanged();
        }
    }

    /**
     * Requests audio focus before starting and clears resumeOnGain, so a later focus gain does not
     * resume on its own account.
     */
    public final void play() {
        if (!playing) {
            playing = true;
            AudioFocusHelper focusHelper = this.focusHelper;
            focusHelper.requestFocus();
            focusHelper.resumeOnGain = false;
            player.setPlayWhenReady(true);
            notifyPlaybackChanged();
        }
    }

    // Pauses when playing; otherwise resumes, restarting the current track when playback had ended.
    public final void togglePlayPause() {
        // Synchronized with startPlayback so a toggle cannot interleave with a new source being
        // set.
        synchronized (this) {
            if (playing) {
                playing = false;
                player.setPlayWhenReady(false);
            } else {
                playing = true;
                CardBean bean;
                if (ended && (bean = this.currentBean) != null) {
                    playAtIndex(bean, index);
                } else {
                    ended = false;
                    focusHelper.requestFocus();
                    // No media item means the player was cleared (for example after loadQueue
                    // restored a queue), so the source has to be resolved again by playCurrent
                    // rather than just resumed.
                    if (player.getCurrentMediaItem() == null) {
                        playCurrent();
                    } else {
                        player.setPlayWhenReady(true);
                    }
                }
            }
            notifyPlaybackChanged();
        }
    }

    public final long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0L;
    }

    public final String getElapsedText() {
        int seconds = (int) (elapsedMillis / 1000L);
        String time = VideoDurationBean.toHumanReadableString(seconds);
        return time;
    }

    /**
     * Replaces the queue with the saved JSON array; any parse failure, including a non-array root,
     * is logged and treated as an empty save. Nothing is played, only queue, index and currentBean
     * are restored.
     */
    public final void loadQueue(boolean loadDefault) {
        queue.clear();
        String key = app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{});
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
        ArrayList saved = new ArrayList<>();
        try {
            String json = preferences.getString(key, null);
            if (json != null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                JsonElement element = JsonParser.parseString(json);
                if (!(element instanceof JsonArray)) {
                    // Thrown so that the catch below handles a malformed value the same way as
                    // unreadable JSON.
                    throw new IllegalStateException("Not a JSON Array: " + element);
                }
                for (JsonElement e : (JsonArray) element) {
                    saved.add(gson.fromJson(e, CardBean.class));
                }
            }
        } catch (Exception ex) {
            Logger.error(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}), ex);
            saved.clear();
        }
        // Defaults are used only when asked for and nothing valid was saved; a saved empty array
        // also falls back to them.
        if (loadDefault && saved.size() == 0) {
            saved = CardCatalog.buildCards(MusicApplication.defaultCards);
        }
        if (saved.size() > 0) {
            queue.addAll(saved);
            int idx = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getInt(AppPreferences.playIndexKey, 0);
            // A stored index at or beyond the queue size, e.g. 7 for a 5-item queue, leaves index
            // and currentBean as they were.
            if (idx < queue.size()) {
                index = idx;
                currentBean = (CardBean) queue.get(index);
                if (StringUtils.isEmpty(currentBean.getId()))
                    currentBean = null;
            }
        }
    }

    /**
     * Puts bean directly after the current track without interrupting playback; the current track
     * itself is ignored and an existing copy is moved rather than duplicated.
     */
    public final void enqueueNext(CardBean bean) {
        if (bean == null) return;
        if (currentBean != null
                && bean.getId().equals(currentBean.getId())) {
            return;
        }
        CardBean found = null;
        for (CardBean i : (ArrayList<CardBean>) queue) {
            if (i.getId().equals(bean.getId())) {
                found = i;
                break;
            }
        }
        if (found != null) {
            // Removing an entry before the current one shifts it down: with [A,B,C] at index 2 and
            // A enqueued, index becomes 1, the queue becomes [B,C], and A is appended as [B,C,A].
            if (queue.indexOf(found) < index) index--;
            queue.remove(found);
        }

        // An empty queue makes bean the only and current track and starts it at once.
        if (queue.size() == 0) {
            queue.add(bean);
            index = 0;
            currentBean = bean;
            currentBean.setOrder(1);
            playCurrent();
        } else {
            int nextIndex = index + 1;
            if (currentBean != null
                    && currentBean.getId().equals(bean.getId())) {
                bean.setPlaying(true);
            }
            if (nextIndex < queue.size()) {
                // Order is 1-based, so the slot at position 3 gets order 4; this is the same
                // numbering setQueue and playShuffled assign.
                bean.setOrder(nextIndex + 1);
                queue.add(nextIndex, bean);
            } else {
                bean.setOrder(queue.size() + 1);
                queue.add(bean);
            }
        }
        saveQueueState();
    }

    /**
     * Starts a new session from currentBean followed by selected (the first entry with the same id
     * removed), then asks for a radio playlist to extend it. An empty-id radio bean only triggers
     * the playlist load and leaves the queue empty.
     */
    public final void playWithQueue(CardBean currentBean, List selected) {
        resetPlayerState();
        this.queue.clear();
        if (StringUtils.isEmpty(currentBean.getId())) {
            if (currentBean instanceof RadioMusicBean) {
                loadRadioPlaylist(currentBean, true);
            }
        } else {
            queue.add(currentBean);
            // Copied first so removing the duplicate does not change the caller's list.
            if (selected != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(selected);
                for (int i = 0; i < arrayList.size(); i++) {
                    CardBean obj2 = (CardBean) arrayList.get(i);
                    if (obj2.getId().equals(currentBean.getId())) {
                        arrayList.remove(i);
                        break;
                    }
                }
                this.queue.addAll(arrayList);
            }
            this.index = 0;
            this.currentBean = currentBean;
            this.startBean = currentBean;
            this.playlistMode = true;
            this.radioPlaylist = null;
            playCurrent();
            loadRadioPlaylist(currentBean, true);
            saveQueueState();
        }
    }

    /**
     * Plays queue position select, but only when a queue entry has cardBean's id. Exceptions are
     * only logged, so a select out of range fails quietly after resetPlayerState has already
     * cleared the player.
     */
    public final void playAtIndex(CardBean cardBean, int select) {
        ArrayList<String> notPlay = new ArrayList<>();
        notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        try {
            boolean sync = false;
            for (CardBean item : (ArrayList<CardBean>) queue) {
                if (item.getId().equals(cardBean.getId())) {
                    sync = true;
                    break;
                }
            }
            if (sync == false) return;
            // Current ids in this fixed list are not played: a toast is shown and, when possible,
            // the controller moves on instead.
            if (notPlay.contains(currentBean.getId())) {
                ToastUtils.showToastRes(2132017973);
                if (queue.size() > 1) {
                    if (hasNext()) {
                        // In repeat mode 1 onTrackEnded replays the same index, so it is advanced
                        // first: with 3 items at index 0 it becomes 1, and onTrackEnded then plays
                        // queue[1].
                        if (repeatMode == 1) {
                            if (index < (queue.size() - 1)) {
                                index++;
                            }
                        }
                        // onTrackEnded is not called for the last track, so a blocked last entry
                        // just stops here.
                        if (index < (queue.size() - 1)) {
                            onTrackEnded();
                        }
                    }
                }
                return;
            }
            resetPlayerState();
            this.index = select;
            this.currentBean = (CardBean) this.queue.get(this.index);
            playCurrent();
        } catch (Exception e) {
            Logger.error(PlayerController.class.getSimpleName(), e);
        }
    }

    /**
     * Pre-fetches the track after the current one (no wrap-around) by starting DownloaderManager
     * for it. It skips tracks that are already local, longer than 30 minutes (1800000 ms), or
     * while DownloadEnqueuer holds a download id other than -1.
     */
    public final void cacheNextTrack() {
        Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}),
                app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        CardBean cardBean = null;
        int nextIdx = index + 1;
        if (queue.size() > nextIdx)
            cardBean = (CardBean) queue.get(nextIdx);
        if (cardBean == null) return;
        // resolveLocalSource also fills in the next track's playUri here when it is cached or
        // downloaded.
        if (resolveLocalSource(cardBean)) return;
        if (cardBean.getDurationTime() > 1800000L) {
            return;
        }
        // Created lazily here so the download-id check below always has an instance to read.
        if (DownloadEnqueuer.instance == null) {
            DownloadEnqueuer.instance = new DownloadEnqueuer();
        }
        if (DownloadEnqueuer.instance.lastDownloadId != -1L) {
            return;
        }
        Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}),
                app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + cardBean.getTitle()
                + app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}) + cardBean.isCache());
        if (cardBean.isCache() == false) {
            Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}),
                    app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}) + cardBean.getTitle());
            // Flagged before the service starts, so later calls for the same bean skip it even if
            // starting the service throws.
            cardBean.setCache(true);
            Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}),
                    app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{})
                    + cardBean.getId());
            try {
                Intent intent = new Intent(MusicApplication.getContext(), DownloaderManager.class);
                intent.setAction(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}));
                intent.putExtra(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}), cardBean);
                MusicApplication.getContext().startService(intent);
            } catch (Exception e) {
                Logger.error(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}), e);
            }
        }
    }

    /**
     * Passes the current playing flag to every listener's onFinished, the only channel through
     * which listeners learn play/pause state.
     */
    public final void notifyPlaybackChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ProgressListener) listeners.get(i)).onFinished(playing);
        }
    }

    /**
     * Sent from playCurrent after a new track is chosen; listeners receive it as onCancel.
     */
    public final void notifyTrackChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ProgressListener) listeners.get(i)).onCancel();
        }
    }

    public final void addListener(ProgressListener l) {
        this.listeners.add(l);
    }

    /**
     * Null and unregistered listeners are ignored.
     */
    public final void removeListener(ProgressListener currentPlayer) {
        if (currentPlayer != null) {
            if (this.listeners.contains(currentPlayer))
                this.listeners.remove(currentPlayer);
        }
    }

    /**
     * Fetches a radio playlist for item's id with PlaylistTask on the io scheduler and delivers
     * the result on the main thread to RadioPlaylistCallback; keep is passed through to that
     * callback.
     */
    public final void loadRadioPlaylist(CardBean item, boolean keep) {
        String message = app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{});
        Logger.debug(TAG, message);
        String id = item.getId();
        RadioPlaylistCallback callback = new RadioPlaylistCallback(this, keep, item, 0);
        CompositeDisposable disposables = new CompositeDisposable();
        PlaylistTask task = new PlaylistTask(id, 2);
        Single subscribed = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainThread);
        CallbackDispatcher successConsumer = new CallbackDispatcher(callback, 9);
        Consumer action = Functions.emptyConsumer();
        // Errors reach the callback through code 9 here, while successes pass an empty consumer.
        Single withSuccess = observed.doOnSuccess(action).doOnError(successConsumer);
        CallbackDispatcher errorConsumer = new CallbackDispatcher(callback, 10);
        // Successes reach the callback through code 10; the error side is already handled above.
        Single withError = withSuccess.doOnSuccess(errorConsumer).doOnError(action);
        ActionDispatcher finallyAction = new ActionDispatcher(16);
        // Both subscribe consumers are empty, so results are only seen through the doOn hooks and
        // errors do not propagate further.
        disposables.add(withError.doFinally(finallyAction).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * sleepMinutes is only reset when a timer exists.
     */
    public final void cancelSleepTimer() {
        Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}),
                app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + sleepMinutes);
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepMinutes = 0;
        }
    }

    /**
     * Restores the queue order with QueueComparator(1) and re-finds the current track by id; if it
     * is not found, index is left as is. Does nothing for an empty queue, including no preference
     * write.
     */
    public final void sortQueue() {
        if (queue.size() > 0) {
            SharedPreferences.Editor edit = AppPreferences.edit();
            String key = app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{});
            edit.putInt(key, 0).commit();
            queue.sort(new QueueComparator(1));
            for (int i = 0; i < queue.size(); i++) {
                if (currentBean != null
                        && ((CardBean) queue.get(i)).getId().equals(currentBean.getId())) {
                    index = i;
                    break;
                }
            }
            saveQueueState();
        }
    }

    /**
     * Shuffles the queue, then moves the current track to position 0, so playback continues from
     * the front of the new order.
     */
    public final void shuffleKeepingCurrent() {
        SharedPreferences.Editor edit = AppPreferences.edit();
        String key = app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{});
        edit.putInt(key, 1).commit();
        Collections.shuffle(queue);
        CardBean found = null;
        for (CardBean item : (ArrayList<CardBean>) queue) {
            if (currentBean != null) {
                if (item.getId().equals(currentBean.getId())) {
                    found = item;
                    break;
                }
            }
        }
        if (found != null) {
            // Removed and reinserted as the currentBean object itself, with index pinned to 0
            // where it now sits.
            queue.remove(currentBean);
            currentBean.setPlaying(true);
            index = 0;
            queue.add(0, currentBean);
        }
        saveQueueState();
    }

    /**
     * Replaces the queue with a shuffled copy of selected and plays its first entry. Orders 1..n
     * are set before the shuffle so each entry keeps its original position. An empty or null
     * selection still clears the player and playlist flags but leaves the queue untouched.
     */
    public final void playShuffled(List selected) {
        resetPlayerState();
        playlistMode = false;
        startBean = null;
        if (selected != null
                && selected.size() > 0) {
            SharedPreferences.Editor edit = AppPreferences.edit();
            edit.putInt(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}), 1).commit();
            queue.clear();
            queue.addAll(selected);
            for (int i = 0; i < queue.size(); i++) {
                ((CardBean) queue.get(i)).setOrder(i + 1);
            }
            Collections.shuffle(queue);
            if (queue.size() > 0) {
                index = 0;
                currentBean = (CardBean) queue.get(index);
                playCurrent();
            }
            saveQueueState();
        }
    }

    /**
     * Notifies listeners (onStart), then writes index under playIndexKey with commit, which is the
     * value loadQueue reads back.
     */
    public final void saveProgress() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ProgressListener) listeners.get(i)).onStart();
        }
        int save = index;
        AppPreferences.edit().putInt(AppPreferences.playIndexKey, save).commit();
    }

    /**
     * After seeking, the media session gets the new position with a playing or paused state based
     * on the playing flag, then a broadcast is sent so other components can refresh.
     */
    public final void seekTo(long positionMs) {
        player.seekTo(positionMs);
        if (playing) {
            long currentPos = getCurrentPosition();
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, currentPos, 1.0f)
                    .setActions(816L)
                    .build());
        } else {
            long currentPos = getCurrentPosition();
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, currentPos, 1.0f)
                    .setActions(816L)
                    .build());
        }
        Intent intent = new Intent();
        intent.setAction(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}));
        MusicApplication.getContext().sendBroadcast(intent);
    }

    /**
     * Builds the ExoPlayer only once; getPlayer goes through here, so both return the same
     * instance.
     */
    public final ExoPlayer createPlayer() {
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(MusicApplication.getContext()).build();
        }
        return this.player;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    /**
     * In mode 0 a next track exists only when index + 1 < size, so with 3 items at index 2 it is
     * false; modes 1 and 2 always report true, even for an empty queue.
     */
    public final boolean hasNext() {
        int nextIndex = index;
        if (repeatMode == 0
                && queue.size() > (nextIndex + 1)) {
            return true;
        }
        if (repeatMode == 1) {
            return true;
        }
        if (repeatMode == 2) {
            return true;
        }
        return false;
    }

    /**
     * In mode 0 a previous track exists only when index >= 1; modes 1 and 2 always report true.
     */
    public final boolean hasPrevious() {
        int prevIndex = index;
        if (repeatMode == 0
                && (prevIndex - 1) >= 0) {
            return true;
        }
        if (repeatMode == 1) {
            return true;
        }
        if (repeatMode == 2) {
            return true;
        }
        return false;
    }

    /**
     * Moves selected to the slot right after the current track and plays it now. Exceptions are
     * logged, not thrown.
     */
    public final void playNext(CardBean selected) {
        try {
            this.lastKeyword = "";
            resetPlayerState();
            if (selected == null) return;
            CardBean removeItem = null;
            for (CardBean bean : (ArrayList<CardBean>) queue) {
                if (bean.getId().equals(selected.getId())) {
                    removeItem = bean;
                    break;
                }
            }
            if (removeItem != null) {
                // Uses <= so the current track itself can be selected: with [A,B,C] at index 1 and
                // B selected, index drops to 0, the queue becomes [A,C], B is reinserted at 1 and
                // index returns to 1.
                if (queue.indexOf(removeItem) <= index) index = index - 1;
                queue.remove(removeItem);
            }
            if ((queue.size() > 0)) {
                queue.add(index + 1, selected);
                selected.setOrder(index + 2);
                index = index + 1;
                currentBean = selected;
                playCurrent();
            } else {
                queue.add(selected);
                index = 0;
                currentBean = selected;
                playCurrent();
            }
            saveQueueState();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Option codes 1 to 5 map to 15, 30, 45, 60 and 90 minutes; any other code gives a 0 ms timer.
     * A running timer is cancelled first, so only one timer exists.
     */
    public final void startSleepTimer(int minutes) {
        Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}),
                app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + minutes);
        long startInMillis = 0L;
        switch (minutes) {
            case 1:
                startInMillis = 900000L;
                break;
            case 2:
                startInMillis = 1800000L;
                break;
            case 3:
                startInMillis = 2700000L;
                break;
            case 4:
                startInMillis = 3600000L;
                break;
            case 5:
                startInMillis = 5400000L;
                break;
            default:
                startInMillis = 0L;
                break;
        }
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        sleepTimer = new SleepTimer(this, startInMillis);
        sleepMinutes = minutes;
        sleepTimer.start();
    }

    /**
     * Advances one position; repeat modes 1 and 2 wrap past the end, so with 3 items at index 2
     * the next index is 0.
     */
    public final void skipNext() {
        Logger.debug(PlayerController.class.getSimpleName(), app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}) + player.getCurrentTimeline().getWindowCount());
        resetPlayerState();
        int nextIdx = index;
        nextIdx = nextIdx + 1;
        if (hasNext() == false) return;
        if (repeatMode == 2 || repeatMode == 1) {
            if (nextIdx < queue.size() == false) {
                nextIdx = 0;
            }
        }
        index = nextIdx;
        // With an empty queue in a repeat mode, hasNext is still true, so the size check here
        // keeps get from throwing.
        if (queue.size() > nextIdx) {
            currentBean = (CardBean) queue.get(nextIdx);
            playCurrent();
        }
    }

    /**
     * Steps back one position; in repeat modes 1 and 2 index 0 wraps to the last entry, e.g. size
     * - 1 = 2 for 3 items.
     */
    public final void skipPrevious() {
        Logger.debug(PlayerController.class.getSimpleName(), app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}) + player.getCurrentTimeline().getWindowCount());
        resetPlayerState();
        int nextIdx = index;
        nextIdx = nextIdx - 1;
        if (repeatMode == 2 || repeatMode == 1) {
            if (nextIdx < 0) {
                nextIdx = queue.size() - 1;
            }
        }
        if (hasPrevious() == false) return;

        index = nextIdx;
        if (index < queue.size()) {
            currentBean = (CardBean) queue.get(index);
            playCurrent();
            // The track has already been started; the toast only warns that being offline may stop
            // it from loading.
            if (NetworkUtils.isConnected(MusicApplication.getContext()) == false) {
                ToastUtils.showToastRes(2132017867);
            }
        }
    }

    public final void playNext() {
        skipNext();
    }

    public final void playPrevious() {
        skipPrevious();
    }

    public final void enableShuffle() {
        shuffleKeepingCurrent();
    }

    public final void disableShuffle() {
        sortQueue();
    }

    /**
     * Same as setQueue: position indexes the queue after QueueComparator(0) has sorted it.
     */
    public final void play(int position, List results) {
        setQueue(position, results);
    }

    public final ExoPlayer getPlayer() {
        return createPlayer();
    }

    /**
     * Called when a track finishes; ignored unless playing. Mode 1 replays the same index; mode 2
     * wraps from the last track to 0; mode 0 advances, and at the end saves the index and marks
     * the queue as ended.
     */
    public final void onTrackEnded() {
        if (playing == false) return;
        int nextIndex = index;
        nextIndex++;
        resetPlayerState();
        // With index 2, nextIndex is 3, and 3 - 1 brings it back to 2, so the same track plays
        // again.
        if (repeatMode == 1) {
            index = nextIndex - 1;
            currentBean = (CardBean) queue.get(index);
            playCurrent();
        } else {
            if (hasNext() == false) {
                // The player was already cleared above, which is why togglePlayPause restarts
                // through playAtIndex when ended is set.
                saveProgress();
                playing = false;
                ended = true;
            } else {
                if (repeatMode == 2) {
                    if (nextIndex < queue.size()) {
                        index = nextIndex;
                        currentBean = (CardBean) queue.get(index);
                        playCurrent();
                    } else {
                        nextIndex = 0;
                        index = nextIndex;
                        currentBean = (CardBean) queue.get(index);
                        playCurrent();
                    }
                } else {
                    index = nextIndex;
                    currentBean = (CardBean) queue.get(index);
                    playCurrent();
                }
            }
        }
    }

    public final MediaSessionCompat getMediaSession() {
        return this.mediaSession;
    }

    /**
     * Replaces the queue with results, numbered 1..n in the given order and then sorted by
     * QueueComparator(0), and plays position in the sorted order. A negative position is clamped
     * to 0; a position at or past the end is not clamped, and get throws.
     */
    public final void setQueue(int position, List results) {
        resetPlayerState();
        playlistMode = false;
        startBean = null;
        queue.clear();
        queue.addAll(results);
        for (int i = 0; i < queue.size(); i++) {
            ((CardBean) queue.get(i)).setOrder(i + 1);
        }
        queue.sort(new QueueComparator(0));
        index = position;
        // An empty result list leaves index at position, plays nothing and saves an empty queue.
        if (queue.size() > 0) {
            if (index < 0) index = 0;
            currentBean = (CardBean) queue.get(index);
            playCurrent();
        }
        saveQueueState();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
        preferences.edit().putInt(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}), 0).commit();
    }

    /**
     * Starts the current track: a blocked-id check, analytics, queue flags and listeners, choosing
     * a source, topping up the radio queue, then a background MusicActionTask for the same bean.
     * Does nothing when currentBean is null.
     */
    public final void playCurrent() {
        if (currentBean != null) {
            // Set before the blocked-id check, because onTrackEnded, used there to skip ahead,
            // returns early unless playing is true.
            playing = true;
            List<String> notPlay = new ArrayList<>();
            notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}));
            notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}));
            notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}));
            notPlay.add(app.dispatch2.StringDecoder.c(new byte[]{},
                    new byte[]{}));
            if (notPlay.contains(currentBean.getId())) {
                ToastUtils.showToastRes(2132017973);
                if (queue.size() > 1) {
                    if (hasNext()) {
                        if (repeatMode == 1) {
                            if (index < (queue.size() - 1)) {
                                index++;
                            }
                        }
                        if (index < (queue.size() - 1)) {
                            onTrackEnded();
                        }
                    }
                }
                return;
            }
            CardBean bean = currentBean;
            Bundle params = new Bundle();
            // Analytics only: the status reports whether the track is downloaded, cached or both,
            // and any failure is swallowed so it cannot stop playback.
            try {
                params.putString(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}), bean.getId());
                MusicDataManager musicDataManager = MusicDataManager.getInstance();
                DownloadInfo downloadInfo = musicDataManager.downloadInfoDao
                        .queryBuilder()
                        .where(DownloadInfoDao.Properties.PId.eq(bean.getId()))
                        .where(DownloadInfoDao.Properties.Status.eq(2))
                        .unique();
                String status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                boolean localCache = false;
                if (downloadInfo != null) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{});
                    localCache = true;
                }
                boolean inMemory = false;
                if (MusicDataManager.getInstance().findCacheFileInfo(bean) != null) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                    inMemory = true;
                }
                if (localCache && inMemory) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{});
                }
                params.putString(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}), status);
                EventLogger.sendToFirebase(params, app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}));
                EventLogger.dispatchEvent(params, app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}));
            } catch (Exception e) {
            }
            ended = false;
            // Only currentBean keeps playing set to true, so list rows can mark the active entry.
            for (CardBean cardBean : (ArrayList<CardBean>) queue) {
                cardBean.setPlaying(false);
            }
            currentBean.setPlaying(true);
            notifyPlaybackChanged();
            saveProgress();
            preparing = false;
            notifyTrackChanged();
            // Prefers local files, then a stored URI that has not expired; otherwise retryCount is
            // reset and the URI is looked up again through resolvePlayUrl.
            if (resolveLocalSource(currentBean)) {
                FirebaseCrashlytics.getInstance().log(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}) + currentBean.getId());
                startPlayback(currentBean);
            } else if (!StringUtils.isEmpty(currentBean.getPlayUri())
                    && !isPlayUrlExpired(currentBean)) {
                startPlayback(currentBean);
            } else {
                retryCount = 0;
                resolvePlayUrl(currentBean);
            }
            if (playlistMode
                    && radioPlaylist != null) {
                // Loads more radio tracks when the current one is among the last five: with 20
                // items, index 15 > 14 triggers it and index 14 does not.
                if (index > (queue.size() - 6)) {
                    loadRadioPlaylist(currentBean, false);
                }
            }
            CardBean playingBean = this.currentBean;
            CardInfoHandler cardInfoHandler = new CardInfoHandler(this, 2);
            CompositeDisposable disposables = new CompositeDisposable();
            MusicActionTask task = new MusicActionTask(playingBean, 3);
            // Runs on the io scheduler and hands the result to CardInfoHandler on the main thread
            // through CardConsumer codes 16 (success) and 17 (error).
            Maybe subscribed = Maybe.fromCallable(task).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Maybe observed = subscribed.observeOn(mainThread);
            CardConsumer successConsumer = new CardConsumer(cardInfoHandler, 16);
            Maybe withSuccess = observed.doOnSuccess(successConsumer);
            CardConsumer errorConsumer = new CardConsumer(cardInfoHandler, 17);
            disposables.add(withSuccess.doOnError(errorConsumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }
    }

    /**
     * Synchronized with togglePlayPause and resolvePlayUrl. Loads item's playUri into the player
     * and starts it, then records session-count analytics; an item without a playUri only gets a
     * log line.
     */
    public final void startPlayback(CardBean item) {
        synchronized (this) {
            if (item != null && !Strings.isNullOrEmpty(item.getPlayUri())) {
                String playUri = item.getPlayUri();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                // Plain file paths and network URLs both go through Uri.parse here.
                mediaItemBuilder.setUri(playUri == null ? null : Uri.parse(playUri));
                MediaItem mediaItem = mediaItemBuilder.build();
                FirebaseCrashlytics.getInstance().log(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + item.getId());
                Logger.debug(TAG, app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + item.getPlayUri());
                // The media item is set before prepare, and focus is requested before
                // setPlayWhenReady, so the player only starts once it holds the new source.
                player.setMediaItem(mediaItem);
                currentBean = item;
                player.prepare();
                focusHelper.requestFocus();
                preparing = false;
                player.setPlayWhenReady(true);
                sourceSet = true;
                // Started after sourceSet is set, so the periodic task sees the new source.
                updateTask.run();
                String status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                boolean inMemory = false;
                boolean localCache = false;
                if (MusicDataManager.getInstance().findCacheFileInfo(item) != null) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                    inMemory = true;
                }
                // Unlike playCurrent, a completed download checked here overrides the cache
                // status; having both gives a third value.
                if (MusicDataManager.getInstance().getCompletedDownload(item) != null) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                    localCache = true;
                }
                if (inMemory && localCache) {
                    status = app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{});
                }
                // Counted on each successful start; the milestone events fire exactly once each,
                // at the 1st, 4th, 6th and 11th playback.
                AppPreferences.incrementSessionCount();
                int sessionCount = AppPreferences.getSessionCount();
                if (sessionCount == 1) {
                    EventLogger.logEvent(app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{}));
                }
                if (sessionCount == 4) {
                    EventLogger.logEvent(app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{}));
                }
                if (sessionCount == 6) {
                    EventLogger.logEvent(app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{}));
                }
                if (sessionCount == 11) {
                    EventLogger.logEvent(app.dispatch2.StringDecoder.c(new byte[]{},
                            new byte[]{}));
                }
                EventLogger.logEventValue(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}), status);
            } else if (item != null) {
                FirebaseCrashlytics.getInstance().log(app.dispatch2.StringDecoder.c(new byte[]{},
                        new byte[]{}) + item.getId());
            }
            Logger.debug(PlayerController.class.getSimpleName(), app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + player.getCurrentTimeline().getWindowCount());
        }
    }

    // Removes every media item from the player and masks the playback info accordingly.
    public final void resetPlayerState() {
        // Cleared before the items are removed, so anything reading sourceSet treats the player as
        // empty from this point.
        sourceSet = false;
        player.clearMediaItems();
    }

    /**
     * Looks up a play URL for cardBean's id through CardListLoader; the result goes to
     * ResultHandler with this controller and the bean, not back to the caller.
     */
    public final void resolvePlayUrl(CardBean cardBean) {
        Logger.debug(app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}),
                app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{}) + cardBean.getId());
        FirebaseCrashlytics.getInstance().log(app.dispatch2.StringDecoder.c(new byte[]{},
                new byte[]{}) + cardBean.getId() + app.dispatch2.StringDecoder.c(new byte[]{}, new byte[]{})
                + NetworkUtils.isConnected(MusicApplication.getContext()));
        // Synchronized on the controller, like startPlayback, so starting a lookup cannot overlap
        // a source being set.
        synchronized (this) {
            CardListLoader cardListLoader = new CardListLoader();
            cardListLoader.load(new ResultHandler(1, this, cardBean), cardBean.getId());
        }
    }
}
