/*
 * Static helpers around downloads: reading a column of a system DownloadManager entry, deleting a
 * stored download record with its file, cancelling a system download, and sending start or delete
 * intents to the DownloaderManager service. deleteDownloadById sends its intent and then calls
 * deleteDownload directly on the calling thread, without waiting for the service.
 * startDownloadTask also bumps two preference counters and reveals the main screen's download bar.
 * Failures are logged and swallowed rather than thrown.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.dispatch2.StringDecoder;

import java.io.File;

import logging.Logger;

public abstract class DownloadActions {

    /**
     * Reads an int column of the download with the given id, or -1 if none is found.
     */
    public static int getDownloadColumnInt(DownloadManager downloadManager, long downloadId) {
        // Filtering by id means the cursor holds at most the matching row.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                // Only the first row is read; any exception, such as getColumnIndexOrThrow finding
                // no column, falls through to -1, and the finally block closes the cursor on every
                // path.
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } catch (Exception e) {
                // Ignore exception
            } finally {
                cursor.close();
            }
        }
        // -1 is also returned when the query yields a null cursor or an empty one.
        return -1;
    }

    /**
     * Deletes a download and removes the physical file.
     */
    public static void deleteDownload(CardBean cardBean) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getId());
        try {
            // The stored record is found by matching PId to the card id.
            DownloadInfo downloadInfo = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.PId.eq(cardBean.getId())).unique();

            if (downloadInfo != null) {
                MusicDataManager.getInstance().downloadInfoDao.delete(downloadInfo);
                // The count is decremented only when a record existed and was deleted.
                MusicDataManager.getInstance().decrementDownloadCount();

                // The file name is the hex digest of pId, the same naming DownloadEnqueuer uses;
                // an empty digest skips file deletion.
                String hash = StringUtils.digestHexSafe(downloadInfo.pId);
                String folder = DownloadStorage.folderName;

                if (!StringUtils.isEmpty(hash)) {
                    String filePath = DownloadStorage.getFilePath(hash);
                    File file = new File(filePath);
                    if (file.exists()) {
                        // The result of delete is ignored, so a file that cannot be removed leaves
                        // no trace beyond staying on disk.
                        file.delete();
                    }
                }
            }

            // This runs whether or not a record was found.
            MusicDataManager.getInstance().removeFavoriteIfUnused(cardBean);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Drops the system download with the given id (DownloadInfo.downloadId), as DownloaderManager does on restore.
     */
    public static void cancelDownload(Long downloadId) {
        // Null, zero and negative ids are ignored, so an unset downloadId never reaches the system
        // service.
        if (downloadId != null && downloadId > 0L) {
            ((DownloadManager) MusicApplication.getContext().getSystemService(Context.DOWNLOAD_SERVICE)).remove(downloadId);
        }
    }

    /**
     * Hands the card with the given id to the DownloaderManager service, then deletes its download.
     */
    public static void deleteDownloadById(String videoId) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId);
        // An empty id is still logged above but stops here, before any intent is sent.
        if (StringUtils.isEmpty(videoId)) return;

        // A card carrying only the id is enough both for the service extra and for
        // deleteDownload's PId lookup.
        CardBean cardBean = new CardBean();
        cardBean.setId(videoId);

        Intent intent = new Intent(MusicApplication.getContext(), DownloaderManager.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean);
        // startService is asynchronous, so the deleteDownload call below may finish before the
        // service acts on the intent.
        MusicApplication.getContext().startService(intent);

        deleteDownload(cardBean);
    }

    /**
     * Starts a download task via the DownloaderManager service.
     */
    public static void startDownloadTask(Context context, CardBean cardBean) {
        try {
            String keyN = AppPreferences.installCountKey;
            // Each counter is read and then written back with commit, which writes synchronously;
            // the read and the write are two separate steps.
            int valueN = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getInt(keyN, 0);
            PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).edit().putInt(keyN, valueN + 1).commit();

            String keyQ = AppPreferences.unusedKeyQ;
            // The default is 100, so the first call stores 101.
            int valueQ = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getInt(keyQ, 100);
            PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).edit().putInt(keyQ, valueQ + 1).commit();

            Intent intent = new Intent(context, DownloaderManager.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cardBean);
            context.startService(intent);

            MainActivity mainActivity = MainActivity.instance;
            // The static instance may be null when the activity is gone; the bar is shown only if
            // it is currently GONE, and a DelayedAction with 24 is posted to run 2500 ms later.
            if (mainActivity != null && mainActivity.binding.downloadBar.getVisibility() == View.GONE) {
                LinearLayoutCompat downBar = (LinearLayoutCompat) mainActivity.binding.downloadBar;
                downBar.setVisibility(View.VISIBLE);

                downBar.postDelayed(new androidx.activity.DelayedAction(mainActivity, 24), 2500L);
            }

        } catch (Throwable throwable) {
            // Throwable is caught, so even errors raised by the preference writes or the service
            // start only get logged.
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), throwable);
        }
    }
}
