/*
 * Handles the callbacks of one queued download run by DownloaderManager, with its DownloadInfo
 * record carried as the request tag; a callback whose tag is null does nothing. On success it
 * stores the finished record, re-creates the matching favorite entry, clears the manager's
 * current-download state, collects the title for a summary notification shown once the queue is
 * empty, and starts the next item. On failure it either retries the current card or marks the
 * record failed and moves on. Progress is written to the database and forwarded to the manager's
 * handler only when the percentage changes.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.DownloadingBean;
import com.milatec.music.songer.player.andline.db.genarate.FaveriteMusicInfoDao;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;

import app.database.DownloadInfo;
import app.database.FaveriteMusicInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.ToastUtils;
import analytics.EventLogger;
import callbacks.ActionCallback;
import logging.Logger;
import notification.NotificationHelper;
import transfer.DownloadListener;
import request.DownloadRequest;

public final class DownloadTaskListener implements DownloadListener {
    public final DownloaderManager manager;
    /**
     * Card this listener was created for; only its restore flag is read, to decide whether a
     * failure is reported to analytics.
     */
    public final CardBean card;

    public DownloadTaskListener(DownloaderManager m, CardBean cb) {
        manager = m;
        card = cb;
    }

    @Override
    public final void onSuccess(DownloadRequest r) {
        // With a null tag nothing below runs, so the manager's busy state is not reset and
        // processNext is not called for such a request.
        DownloadInfo downloadInfo = (DownloadInfo) r.tag;
        if (downloadInfo != null) {
            downloadInfo.playUri = r.destinationUri.toString();
            downloadInfo.downloadSize = r.downloadedBytes;
            downloadInfo.addTime = System.currentTimeMillis();
            downloadInfo.status = 2;
            MusicDataManager.getInstance().updateDownload(downloadInfo);
            MusicDataManager dataManager = MusicDataManager.getInstance();
            AbstractDao favoriteDao = dataManager.favoriteMusicInfoDao;
            try {
                // Replace any existing favorite entry for this track with the downloaded one
                FaveriteMusicInfo existing = (FaveriteMusicInfo) favoriteDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(downloadInfo.pId)).unique();
                // unique() returns the single match or null, and greenDAO throws if more than one
                // row matches, in which case the catch below skips the replace. The new entry has
                // a null id so the DAO assigns one.
                if (existing != null) {
                    favoriteDao.delete(existing);
                }
                favoriteDao.save(new FaveriteMusicInfo(null, downloadInfo.pId, downloadInfo.title, downloadInfo.description, downloadInfo.thumbnailUrl, downloadInfo.publishTimestamp, downloadInfo.playUri, downloadInfo.duration, ""));
                // Change listeners are notified only after the save succeeds; any exception in
                // this block is logged and the rest of onSuccess still runs.
                for (ActionCallback callback : (ArrayList<ActionCallback>) dataManager.changeListeners) {
                    callback.onChanged();
                }
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
            MusicDataManager.getInstance().refreshDownloadingPlaylist();
            ToastUtils.showIconToast(2131755223, String.format(MusicApplication.getContext().getString(2132017571), downloadInfo.title));
            // Clear the manager's current-download state so the processNext call below can start
            // another item.
            manager.busy = false;
            manager.currentCard = null;
            manager.progress = 0;
            // completedCount and completedNames accumulate over successive successes until the
            // queue drains; the first title is appended without a separator and later ones after
            // the decoded separator, so downloads A, B, C give A, then A+sep+B, then
            // A+sep+B+sep+C.
            manager.completedCount++;
            if (StringUtils.isEmpty(manager.completedNames)) {
                manager.completedNames += downloadInfo.title;
            } else {
                manager.completedNames += StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.title;
            }
            // The summary is built only when no downloads are waiting, and the counters are reset
            // whether or not the notification is shown.
            if (DownloaderManager.downloadQueue.size() == 0) {
                NotificationHelper notificationHelper = NotificationHelper.getInstance();
                Context baseContext = manager.getBaseContext();
                String title = manager.getString(2132017570, String.valueOf(manager.completedCount));
                String content = manager.completedNames;
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The notification is posted only when download notifications are enabled and the
                // app is not in the foreground.
                if (MusicApplication.downloadNotifyEnabled && !MusicApplication.isForeground) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Notification.Builder builder = new Notification.Builder(baseContext);
                    builder.setOngoing(true);
                    builder.setPriority(2);
                    builder.setVisibility(1);
                    builder.setWhen(0L);
                    builder.setContentTitle(title);
                    builder.setGroup(NotificationHelper.class.getSimpleName());
                    String channelId = notificationHelper.channelId;
                    // The channel is created each time with the helper's channel id; the call is
                    // skipped when the helper has no NotificationManager.
                    NotificationChannel channel = new NotificationChannel(channelId, NotificationHelper.class.getSimpleName(), 4);
                    NotificationManager notificationManager = notificationHelper.notificationManager;
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                    builder.setChannelId(channelId);
                    // The same PendingIntent to MainActivity is bound to a view in the helper's
                    // RemoteViews and set as the content intent.
                    notificationHelper.remoteViews = new RemoteViews(baseContext.getPackageName(), 2131558991);
                    Intent intent = new Intent(baseContext, MainActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    intent.setFlags(603979776);
                    PendingIntent activity = PendingIntent.getActivity(baseContext, 10, intent, 201326592);
                    notificationHelper.remoteViews.setOnClickPendingIntent(2131363271, activity);
                    builder.setSmallIcon(2131755183);
                    builder.setAutoCancel(true);
                    builder.setContentText(content);
                    builder.setContentIntent(activity);
                    Notification notification = builder.build();
                    // The built notification is kept on the helper and posted under the fixed id
                    // 3727, so a later summary replaces an earlier one still on screen.
                    notificationHelper.notification = notification;
                    notification.flags = 34;
                    notificationHelper.notificationManager.notify(3727, notification);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                manager.completedCount = 0;
                manager.completedNames = "";
            }
            // Start the next queued item only after the state reset above.
            manager.processNext();
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After the stored counter is incremented it is read back through installCountKeyRef
            // with default 0; reading exactly 1 sends an extra one-off analytics event.
            AppPreferences.incrementInstallCount();
            int downloadCount = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getInt(AppPreferences.installCountKeyRef, 0);
            if (downloadCount == 1)
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onFailure(DownloadRequest r, int errorCode, String reason) {
        DownloadInfo downloadInfo = (DownloadInfo) r.tag;
        if (downloadInfo != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
            // Only code 1002 is retried, and only while retries is below maxRetries; with
            // maxRetries 2, the third 1002 failure falls through to the else branch. A retry
            // clears both play URIs on the current card and restarts it with startThinDownload;
            // with no current card the counter still increments but nothing is restarted.
            if (errorCode == 1002 && manager.retries < manager.maxRetries) {
                manager.retries++;
                if (manager.currentCard != null) {
                    manager.currentCard.setHttpPlayUri("");
                    manager.currentCard.setPlayUri("");
                    manager.startThinDownload(manager.currentCard);
                }
            } else {
                // Codes 1006 and 1002 each get a fixed fail reason; any other code leaves
                // failReason unchanged.
                downloadInfo.status = -1;
                if (errorCode == 1006)
                    downloadInfo.failReason = manager.getString(2132017565);
                if (errorCode == 1002)
                    downloadInfo.failReason = manager.getString(2132017561);
                MusicDataManager.getInstance().updateDownload(downloadInfo);
                manager.busy = false;
                manager.currentCard = null;
                manager.progress = 0;
                manager.processNext();
                // Failures of restored cards are not sent to analytics.
                if (!card.isRestore())
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            }
        }
    }

    @Override
    public final void onProgress(DownloadRequest r, long totalBytes, long downloadedBytes, int directProgress) {
        DownloadInfo downloadInfo = (DownloadInfo) r.tag;
        if (downloadInfo != null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + r.downloadId + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.pId + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalBytes + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadedBytes + StringDecoder.decode(new byte[]{}, new byte[]{}) + directProgress);
            // Negative values and repeats of the last reported percentage skip the write and the
            // message, while lastProgress is updated either way, so 5, 5, 6 writes for 5 and 6
            // only. totalBytes goes into downloadSize and downloadedBytes into size.
            if (directProgress != manager.lastProgress && directProgress >= 0) {
                downloadInfo.downloadSize = totalBytes;
                downloadInfo.size = downloadedBytes;
                downloadInfo.progress = directProgress;
                MusicDataManager.getInstance().updateDownload(downloadInfo);
                Message message = new Message();
                Bundle bundle = new Bundle();
                // The snapshot is kept on the manager and also sent in a Bundle to the manager's
                // handler with pId, record id, byte counts and percentage.
                manager.downloadingBean = new DownloadingBean(downloadInfo.pId, downloadInfo.id, downloadedBytes, totalBytes, directProgress);
                bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), manager.downloadingBean);
                message.setData(bundle);
                manager.handler.sendMessage(message);
            }
            manager.lastProgress = directProgress;
        }
    }
}
