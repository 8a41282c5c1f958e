/*
 * Runs a background service that keeps one shared queue of cards to download, stores one download
 * record per card id, and starts a queued card only while the busy flag is clear. enqueueCard
 * drops duplicates of the running or waiting cards, writes the record with status 0, queues the
 * card and calls processNext. processNext polls one card into startThinDownload, which marks the
 * record status 1 and either adds a request to the thin downloader or schedules a DownloadTask.
 * startCacheDownload caches a card only while nothing is running or queued, and handleFinished
 * turns a card cached on disk into a finished record with status 2, or queues it again.
 * onStartCommand routes intent actions to these methods, onCreate builds the downloaders and
 * queues again the records left unfinished, and onDestroy cancels every request.
 */
package com.milatec.music.songer.player.andline.downloader;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.DownloadProgressHandler;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.DownloadingBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.db.genarate.CacheFileInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;

import ads.ActionHandler;

import adapter.ListenerDispatcher;

import analytics.EventLogger;

import app.database.CacheFileInfo;
import app.database.DownloadInfo;
import app.database.MusicDataManager;

import debug.DebugConfig;

import app.dispatch2.StringDecoder;

import app.download.DownloadActions;
import app.download.DownloadEnqueuer;
import app.download.DownloadStorage;
import download.DownloadTask;
import app.download.DownloadTaskListener;
import app.download.NetworkChangeReceiver;
import app.download.ResultHandler;

import app.loader.DataLoaders;
import loader.TaskScheduler;

import logging.Logger;

import app.player.PlayerController;

import queue.RequestQueue;

import request.DownloadRequest;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util.AppPreferences;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Service that queues downloads, runs them one at a time and restores
 * unfinished downloads when it is created.
 */
public class DownloaderManager extends Service {

    /**
     * Log tag, produced once when the class loads.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The action constants are assigned in the static block below; onStartCommand matches an
     * intent's action against them with equals.
     */
    public final static String ACTION_ENQUEUE;
    public final static String ACTION_COMPLETE;
    public final static String ACTION_CACHE;
    /**
     * Key of the serializable CardBean extra that every action in onStartCommand reads.
     */
    public final static String EXTRA_CARD;
    /**
     * System download service fetched in onCreate; here it is used only while restoring, to look
     * up and remove leftover system downloads by their stored id.
     */
    public DownloadManager dm;
    /**
     * Static, and replaced with a new empty list on every onCreate.
     */
    public static ArrayList pendingCards;
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls must stay paired.
     */
    public NetworkChangeReceiver networkReceiver;
    public DownloadProgressHandler handler;
    /**
     * Static FIFO of cards waiting to start, shared by every instance and kept for the life of the
     * process; being concurrent, it can be iterated while other code offers or removes cards
     * without a ConcurrentModificationException.
     */
    public static final ConcurrentLinkedQueue<CardBean> downloadQueue;
    public DownloadingBean downloadingBean;
    public final int priority;
    /**
     * Set back to 0 just before a card falls back to runTask.
     */
    public int retries;
    public final int maxRetries;
    public int activeDownloadId;
    /**
     * Set by startThinDownload and cleared on cancel, on a failed start and in onDestroy;
     * processNext and startCacheDownload start nothing while it is true.
     */
    public boolean busy;
    /**
     * Card taken from the queue by startThinDownload; enqueueCard and the cancel action compare
     * card ids against it.
     */
    public CardBean currentCard;
    /**
     * Id returned by thinDownloader.add for the running card, or 0 when none was added; the cancel
     * action matches DownloadRequest.downloadId against it.
     */
    public int currentRequestId;
    /**
     * Created in onCreate; its target is the RequestQueue that onDestroy and the cancel action
     * walk.
     */
    public ActionHandler thinDownloader;
    public static final String ACTION_CANCEL;

    public int failCount;
    public int completedCount;
    public String completedNames;
    public int progress;
    public int lastProgress = -1;

    static {
        // The result of this first decode is not stored.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ACTION_COMPLETE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ACTION_ENQUEUE = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_CACHE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ACTION_CANCEL = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_CARD = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Built once per class load, so waiting cards outlive a destroyed and recreated service in
        // the same process.
        downloadQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Starts idle: not busy, no request id and no completed names.
     */
    public DownloaderManager() {
        priority = 1;

        retries = 0;
        failCount = 0;
        maxRetries = 2;

        activeDownloadId = -1;
        busy = false;
        currentRequestId = 0;

        completedCount = 0;
        completedNames = "";
    }

    /**
     * Adds a card to the download queue unless it is already downloading or
     * waiting, saves its record in the download table and starts the next
     * download.
     */
    public final void enqueueCard(final CardBean card) {
        // A card with an empty id is ignored completely: no record is written and nothing is
        // queued.
        if (!StringUtils.isEmpty(card.getId())) {
            // The running card counts as a duplicate only while busy is set.
            if (busy) {
                if (currentCard != null && currentCard.getId().equals(card.getId())) {
                    Logger.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            card.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            // Linear scan by id; a duplicate returns before the database is touched, so the card
            // is never queued twice.
            for (CardBean r : downloadQueue) {
                if (card.getId().equals(r.getId())) {
                    Logger.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            card.getTitle() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
            }

            // Database failures are logged and swallowed, and the card is still queued below even
            // if its record was not saved.
            try {
                // check and save downloading record first (with dedup on pid)
                DownloadInfo downloadInfo = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().where(
                                DownloadInfoDao.Properties.PId.eq(card.getId()))
                        .unique();

                // The stored description falls back to the channel name for a YouTubeVideoBean;
                // any other card with an empty description stores "".
                String code = "";
                if (StringUtils.isEmpty(card.getDescription())) {
                    if (card instanceof YouTubeVideoBean) {
                        YouTubeVideoBean item = (YouTubeVideoBean) card;
                        code = item.getChannelName();
                    }

                } else {
                    code = card.getDescription();
                }

                // Lookups use unique() on the card id, so each id keeps one row; reusing it resets
                // status to 0 and turns an old finished or failed row back into a waiting one.
                if (downloadInfo != null) {
                    // update existing record
                    downloadInfo.pId = card.getId();
                    downloadInfo.title = card.getTitle();
                    downloadInfo.description = code;
                    downloadInfo.thumbnailUrl = card.getThumbnailUrl();
                    downloadInfo.duration = card.getDurationTime();
                    downloadInfo.status = 0;
                    MusicDataManager.getInstance().updateDownload(downloadInfo);
                } else {

                    // Save downloading info
                    downloadInfo = new DownloadInfo(null,
                            0L,
                            card.getId(),
                            card.getTitle(),
                            code,
                            card.getThumbnailUrl(),
                            0L,
                            "",
                            card.getDurationTime(),
                            0L,
                            0L,
                            0,
                            "",
                            0L,
                            0);
                    MusicDataManager.getInstance().saveDownload(downloadInfo);
                }
            } catch (Exception e){
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}), e);
            }

            Logger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the service is idle, processNext polls the queue head at once, which is this
            // card if the queue was empty.
            downloadQueue.offer(card);
            processNext();
        }
    }

    /**
     * Creates a DownloadTask for the given card and hands it to a TaskScheduler.
     */
    public final synchronized void runTask(final DownloadInfo downloadInfo, final CardBean card) {
        // Synchronized on the service, the same monitor that startCacheDownload holds when it
        // schedules a ResultHandler.
        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + card.getId());
        // The task receives this service and the record, so it can report back for this card.
        DownloadTask task = new DownloadTask(this, card, downloadInfo,0);
        // A new scheduler is built on every call, and the task is keyed by the card id.
        TaskScheduler taskScheduler = new TaskScheduler();
        taskScheduler.schedule(task, card.getId());
    }

    /**
     * Takes the next card from the queue and starts it, unless a download is
     * running or the queue is empty.
     */
    public final void processNext() {
        // Checked first, so a new card waits in the queue until the running one ends or is
        // cancelled.
        if (busy) {
            Logger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        //If the queue is empty, skip
        if (downloadQueue.size() == 0) {
            Logger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // set active download
        CardBean card = downloadQueue.poll();
        // startThinDownload sets busy before any other work, which blocks further processNext
        // calls.
        startThinDownload(card);
    }

    /**
     * Caches a card that is neither downloaded nor cached yet, as long as no
     * download is running, queued or handled by the DownloadEnqueuer.
     */
    public final void startCacheDownload(CardBean data) {
        if (null == data) {
            return;
        }

        // Caching yields to user downloads: it is skipped while one runs or any card is waiting.
        if (busy || downloadQueue.size() > 0) {
            return;
        }

        // DownloadEnqueuer keeps a single shared instance, created here on first use.
        if (DownloadEnqueuer.instance == null) {
            DownloadEnqueuer.instance = new DownloadEnqueuer();
        }

        // Any lastDownloadId other than -1 means the enqueuer still holds a download, so at most
        // one cache download is started this way.
        if (DownloadEnqueuer.instance.lastDownloadId != -1L) {
            return;
        }

        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + data.getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getTitle());
        // Cards already downloaded or already cached on disk are only logged.
        if (!PlayerController.getInstance().isDownloaded(data)
                && !PlayerController.getInstance().isCachedOnDisk(data)) {

            // A play URI that starts with the expected prefix goes through DownloadEnqueuer; an
            // empty or other URI goes to the ResultHandler branch below.
            if (!StringUtils.isEmpty(data.getHttpPlayUri())
                    && data.getHttpPlayUri().startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {

                try {

                    // Old files are trimmed before a new cache file is added.
                    DownloadStorage.trimOldDownloads();

                    CacheFileInfo cacheFileInfo = MusicDataManager.getInstance().cacheFileInfoDao.queryBuilder()
                            .where(CacheFileInfoDao.Properties.PId.eq(data.getId()))
                            .unique();

                    String code = "";
                    if (StringUtils.isEmpty(data.getDescription())) {
                        if (data instanceof YouTubeVideoBean) {
                            YouTubeVideoBean item = (YouTubeVideoBean) data;
                            code = item.getChannelName();
                        }

                    } else {
                        code = data.getDescription();
                    }

                    // The cache table also keeps one row per id; an existing row gets the current
                    // play URI and status 0.
                    if (cacheFileInfo != null) {
                        // update downloading record
                        cacheFileInfo.pId = data.getId();
                        cacheFileInfo.title = data.getTitle();
                        cacheFileInfo.description = code;
                        cacheFileInfo.thumbnailUrl = data.getThumbnailUrl();
                        cacheFileInfo.duration = data.getDurationTime();
                        cacheFileInfo.playUri = data.getHttpPlayUri();
                        cacheFileInfo.status = 0;
                        MusicDataManager.getInstance().cacheFileInfoDao.update(cacheFileInfo);
                    } else {

                        // Save downloading info
                        cacheFileInfo = new CacheFileInfo(null,
                                0L,
                                data.getId(),
                                data.getTitle(),
                                code,
                                data.getThumbnailUrl(),
                                0L,
                                data.getHttpPlayUri(),
                                data.getDurationTime(),
                                0L,
                                0L,
                                0);
                        MusicDataManager.getInstance().cacheFileInfoDao.save(cacheFileInfo);

                    }

                    if (DownloadEnqueuer.instance == null) {
                        DownloadEnqueuer.instance = new DownloadEnqueuer();
                    }
                    // The returned handle is only logged here.
                    long downloadHandle = DownloadEnqueuer.instance.startDownload(cacheFileInfo);
                    Logger.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + downloadHandle);

                } catch (Exception e) {
                    Logger.error(StringDecoder.decode(new byte[]{},
                            new byte[]{}), e);
                }
            } else {
                // Holds the service monitor, like runTask, while the ResultHandler is built and
                // scheduled under the card id.
                synchronized (this) {
                    Logger.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + data.getId());
                    ResultHandler task = new ResultHandler(0, this, data);
                    TaskScheduler taskScheduler = new TaskScheduler();
                    taskScheduler.schedule(task, data.getId());
                }
            }
        } else {
            Logger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores a cached card as a finished download; a card that is not cached
     * on disk is put back into the download queue instead.
     */
    public final void handleFinished(CardBean data) {

        // A null card, as from an intent missing the extra, is ignored.
        if (null == data) {
            return;
        }

        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.getTitle());
        // Only a card that is cached on disk is stored as finished; otherwise control falls
        // through to the enqueue at the end.
        if (PlayerController.getInstance().isCachedOnDisk(data)) {
            // Only a cache row with status 2 is read; its size is copied into the download record.
            CacheFileInfo cacheFileInfo = MusicDataManager.getInstance().cacheFileInfoDao.queryBuilder()
                    .where(CacheFileInfoDao.Properties.PId.eq(data.getId()))
                    .where(CacheFileInfoDao.Properties.Status.eq(2))
                    .unique();

            // save downloading info
            try {
                DownloadInfo downloadInfo = MusicDataManager.getInstance().downloadInfoDao.queryBuilder()
                        .where(DownloadInfoDao.Properties.PId.eq(data.getId()))
                        .unique();

                String code = "";
                if (StringUtils.isEmpty(data.getDescription())) {
                    if (data instanceof YouTubeVideoBean) {
                        YouTubeVideoBean item = (YouTubeVideoBean) data;
                        code = item.getChannelName();
                    }

                } else {
                    code = data.getDescription();
                }

                // The same digest of the id names the destination file in startThinDownload, so
                // both paths store a given id at the same file path.
                String md5PId = StringUtils.digestHexSafe(data.getId());
                if (downloadInfo != null) {
                    downloadInfo.pId = data.getId();
                    downloadInfo.title = data.getTitle();
                    downloadInfo.description = code;
                    downloadInfo.thumbnailUrl = data.getThumbnailUrl();
                    downloadInfo.duration = data.getDurationTime();
                    // Status 2 marks the download as finished, and playUri now points at the local
                    // file instead of a stream.
                    downloadInfo.status = 2;
                    downloadInfo.playUri = DownloadStorage.getFilePath(md5PId);
                    downloadInfo.size = cacheFileInfo.size;
                    MusicDataManager.getInstance().updateDownload(downloadInfo);
                } else {
                    // created
                    downloadInfo = new DownloadInfo(null,
                            0L,
                            data.getId(),
                            data.getTitle(),
                            code,
                            data.getThumbnailUrl(),
                            0L,
                            DownloadStorage.getFilePath(md5PId),
                            data.getDurationTime(),
                            cacheFileInfo.size,
                            System.currentTimeMillis(),
                            2,
                            "",
                            cacheFileInfo.size,
                            100);
                    MusicDataManager.getInstance().saveDownload(downloadInfo);
                }

                // Both consumers are empty, so the observable's result and errors are ignored; the
                // CompositeDisposable is local and never disposed here.
                CompositeDisposable subscriptions = new CompositeDisposable();
                subscriptions.add(DataLoaders.buildCardObservable(data, new ListenerDispatcher(this, 1))
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));

                // The finished card is also saved as a favorite, and the downloading playlist is
                // refreshed.
                MusicDataManager.getInstance().saveFavorite(data);
                MusicDataManager.getInstance().refreshDownloadingPlaylist();
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}), e);
            }
            // Outside the try block, so the event is logged and the counter is bumped even when
            // the database steps above failed.
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            AppPreferences.incrementInstallCount();
            // The count is read back from the default preferences under installCountKeyRef; the
            // second event fires only when it reads exactly 1, so a value going 0 to 1 logs it and
            // later values such as 2 do not.
            int count = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getInt(AppPreferences.installCountKeyRef, 0);
            if (count == 1) {
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A card that is not cached starts over with a cleared fail count and goes through
        // enqueueCard's duplicate check and status 0 reset.
        failCount = 0;
        enqueueCard(data);

    }

    /**
     * Starts downloading a card: directly through the thin downloader when it
     * has a valid HTTP URL, otherwise through a DownloadTask.
     */
    public final void startThinDownload(CardBean mCurrentCard) {
        // Set before the database work, so a processNext call that happens meanwhile cannot start
        // a second card.
        busy = true;

        currentCard = mCurrentCard;
        // Stays 0 when the card goes to runTask instead of the thin downloader.
        currentRequestId = 0;
        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        try {
            DownloadInfo downloadInfo = MusicDataManager.getInstance().downloadInfoDao.queryBuilder()
                    .where(DownloadInfoDao.Properties.PId.eq(mCurrentCard.getId()))
                    .unique();

            if (downloadInfo != null) {
                // Status 1 marks the record as downloading; onCreate treats rows left in this
                // state as interrupted.
                downloadInfo.status = 1;
                MusicDataManager.getInstance().updateDownload(downloadInfo);

                if (!StringUtils.isEmpty(mCurrentCard.getHttpPlayUri())) {
                    // Only a URI with the expected prefix is downloaded directly; an empty URI, as
                    // the enqueue action and the restore path always set, goes to runTask.
                    if (mCurrentCard.getHttpPlayUri().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        // Download directly unless the play URL has expired
                        if (!PlayerController.getInstance().isPlayUrlExpired(mCurrentCard)) {
                            Logger.debug(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + mCurrentCard.getPlayUri());
                            String ddw = StringUtils.digestHexSafe(mCurrentCard.getId());

                            DownloadRequest request = new DownloadRequest(Uri.parse(mCurrentCard.getHttpPlayUri()));
                            // The file is named by the digest of the card id; handleFinished
                            // builds the same path.
                            request.destinationUri = Uri.parse(DownloadStorage.getFilePath(ddw));
                            request.priority = 2;
                            // The record rides along on the request, and the listener receives
                            // this service and the card.
                            request.tag = downloadInfo;
                            request.downloadListener = new DownloadTaskListener(this, mCurrentCard);
                            // Stored so the cancel action can find this request in the
                            // RequestQueue.
                            currentRequestId = thinDownloader.add(request);
                            Logger.debug(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + currentRequestId);
                            // Returning here skips the runTask fallback below.
                            return;
                        }
                    }
                }

                retries = 0;
                runTask(downloadInfo, mCurrentCard);
            }

        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e);
            // the download could not start: free the queue for the next one
            busy = false;
            currentCard = null;
            processNext();
        }
    }

    /**
     * Binding is not supported; the service only reacts to start intents handled in
     * onStartCommand.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The system download service is only used during the restore below.
        dm = (DownloadManager) getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        pendingCards = new ArrayList();

        networkReceiver = new NetworkChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // From Android 13 the receiver is registered as not exported, so other apps cannot send it
        // broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }

        // Progress handler bound to the main looper.
        handler = new DownloadProgressHandler(this, Looper.getMainLooper(), 4);

        // Must exist before the restore loop, because a restored card can reach startThinDownload
        // through handleFinished, enqueueCard and processNext, which call thinDownloader.add.
        thinDownloader = new ActionHandler(29);

        // Restore unfinished downloading when the service started
        try {
            Logger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Records left unfinished are queued again when the service starts.
            List<DownloadInfo> downloadingList = MusicDataManager.getInstance().getUnfinishedDownloads();
            if (downloadingList != null) {
                CardBean cardInfo = null;
                DownloadInfo downloadInfo = null;
                for (int i = 0; i < downloadingList.size(); i++) {
                    downloadInfo = downloadingList.get(i);
                    // The card is rebuilt from the stored record, with the record's playUri passed
                    // in.
                    cardInfo = new CardBean(downloadInfo.pId, downloadInfo.title,
                            downloadInfo.description, 0L, downloadInfo.thumbnailUrl,
                            downloadInfo.playUri, false);
                    switch (downloadInfo.status) {
                        // Rows with status -1 or 0 get empty URIs and the restore flag, then go
                        // through handleFinished: a card cached on disk is stored as finished and
                        // any other is queued with the runTask path.
                        case -1:
                        case 0:
                            cardInfo.setPlayUri("");
                            cardInfo.setHttpPlayUri("");
                            cardInfo.setRestore(true);
                            handleFinished(cardInfo);
                            break;
                        // Status 1 rows were downloading when the service stopped; rows in any
                        // other state, such as finished ones, are skipped by this switch.
                        case 1:
                            // drop a system download that is still pending, running or paused
                            if (downloadInfo.downloadId > 0L) {
                                int systemDownloadStatus = DownloadActions.getDownloadColumnInt(dm, downloadInfo.downloadId);
                                // The values 1, 2 and 4 are the DownloadManager pending, running
                                // and paused states; successful or failed system entries are left
                                // in place.
                                if (systemDownloadStatus == 1
                                        || systemDownloadStatus == 2
                                        || systemDownloadStatus == 4) {
                                    dm.remove(downloadInfo.downloadId);
                                }
                            }
                            cardInfo.setPlayUri("");
                            cardInfo.setHttpPlayUri("");
                            cardInfo.setRestore(true);
                            handleFinished(cardInfo);
                            break;
                    }

                }
            }

        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e);
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Cancels every request the thin downloader holds when the service goes away.
        ActionHandler downloader = thinDownloader;
        // Throws if the downloader was already released.
        downloader.checkNotReleased("pauseAll() called on a released ThinDownloadManager.");
        RequestQueue requestQueue = (RequestQueue) downloader.target;
        // requests without resume support are only reported; all requests are cancelled below
        synchronized (requestQueue.currentRequests) {
            for (DownloadRequest request : (Set<DownloadRequest>) requestQueue.currentRequests) {
                boolean resumable = request.resumable;
                if (!resumable) {
                    String message = String.format(Locale.getDefault(),
                            "This request has not enabled resume feature hence request will be cancelled. Request Id: %d",
                            Integer.valueOf(request.downloadId));
                    if (DebugConfig.loggingEnabled) {
                        Log.e("ThinDownloadManager", message);
                    }
                    continue;
                }
                if (request.downloadId == -1 && !resumable) {
                    throw new IllegalStateException("You cannot pause the download, unless you have enabled Resume feature in DownloadRequest.");
                }
            }
        }
        // The second pass marks every request as cancelled and empties the set, so nothing
        // continues after the service is gone.
        synchronized (requestQueue.currentRequests) {
            Iterator iterator = requestQueue.currentRequests.iterator();
            while (iterator.hasNext()) {
                ((DownloadRequest) iterator.next()).cancelled = true;
            }
            requestQueue.currentRequests.clear();
        }
        // Only the running card is dropped; the static queue keeps its waiting cards for the next
        // instance.
        busy = false;
        currentCard = null;

        unregisterReceiver(networkReceiver);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        String requestAction;

        // A null intent, as on a restart by the system, is ignored apart from the call to super.
        if (intent != null) {
            requestAction = intent.getAction();
            if (!StringUtils.isEmpty(requestAction)) {
                Logger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + requestAction);

                if (requestAction.equals(ACTION_COMPLETE)) {
                    // The extra may be null; handleFinished and startCacheDownload both return
                    // early on null.
                    CardBean cachResult = (CardBean) intent.getSerializableExtra(EXTRA_CARD);
                    handleFinished(cachResult);
                } else if (requestAction.equals(ACTION_CACHE)) {
                    startCacheDownload((CardBean) intent.getSerializableExtra(EXTRA_CARD));
                } else if (requestAction.equals(ACTION_ENQUEUE)) {
                    CardBean cacheCard = (CardBean) intent.getSerializableExtra(EXTRA_CARD);
                    if(cacheCard != null){
                        // Clearing both URIs means startThinDownload will always hand this card to
                        // runTask rather than the thin downloader.
                        cacheCard.setHttpPlayUri("");
                        cacheCard.setPlayUri("");
                        enqueueCard(cacheCard);
                    }
                } else if (requestAction.equals(ACTION_CANCEL)) {
                    CardBean cancelCard = (CardBean) intent.getSerializableExtra(EXTRA_CARD);
                    Logger.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    CardBean card = currentCard;
                    // A card that is not the running one is only waiting, so it is removed from
                    // the queue.
                    if (card == null || !card.getId().equals(cancelCard.getId())) {
                        // the card is only waiting: remove it from the queue
                        for (CardBean queued : downloadQueue) {
                            if (queued.getId().equals(cancelCard.getId())) {
                                downloadQueue.remove(queued);
                                // Stopping at the first match is enough, because enqueueCard never
                                // queues the same id twice.
                                break;
                            }
                        }
                        // busy is cleared here only when nothing is running and nothing is
                        // waiting.
                        if (card == null && downloadQueue.size() == 0) {
                            busy = false;
                            currentRequestId = 0;
                        }
                    } else {
                        // the card is downloading: cancel its request and start the next one
                        ActionHandler downloader = thinDownloader;
                        // The running request is found by the id stored when it was added to the
                        // thin downloader.
                        int requestId = currentRequestId;
                        downloader.checkNotReleased("cancel(...) called on a released ThinDownloadManager.");
                        RequestQueue requestQueue = (RequestQueue) downloader.target;
                        synchronized (requestQueue.currentRequests) {
                            Iterator iterator = requestQueue.currentRequests.iterator();
                            while (iterator.hasNext()) {
                                DownloadRequest request = (DownloadRequest) iterator.next();
                                if (request.downloadId == requestId) {
                                    request.cancelled = true;
                                    break;
                                }
                            }
                        }
                        // The state is reset before processNext, which otherwise would return
                        // early while busy was still set.
                        busy = false;
                        currentRequestId = 0;
                        currentCard = null;
                        processNext();
                    }
                }
            }
        }

        // The base Service implementation picks the return value, which sets how the system
        // restarts the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

}
