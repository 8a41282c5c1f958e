/*
 * Turns a CacheFileInfo into a DownloadRequest that targets a file in the fallback music folder,
 * named by the hex digest of the track's pId. The request is tagged with the info object, shares
 * one DbDownloadListener, and is queued on an ActionHandler. The returned id is recorded in
 * downloadIds and lastDownloadId.
 */
package app.download;

import android.net.Uri;

import ads.ActionHandler;

import app.database.CacheFileInfo;
import app.util.StringUtils;

import app.dispatch2.StringDecoder;

import request.DownloadRequest;

import java.util.ArrayList;

import logging.Logger;

public final class DownloadEnqueuer {
    /**
     * Nothing here assigns this static field.
     */
    public static DownloadEnqueuer instance;
    /**
     * This stays -1 until the first successful enqueue.
     */
    public long lastDownloadId = -1;
    /**
     * Ids are only appended here and never removed.
     */
    public final ArrayList downloadIds = new ArrayList();
    public final ActionHandler taskExecutor = new ActionHandler(29);
    public final DbDownloadListener downloadObserver = new DbDownloadListener(this);

    public final long startDownload(CacheFileInfo cacheFileInfo) {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        long downloadId = 0;
        try {
            String fileName = StringUtils.digestHexSafe(cacheFileInfo.pId);
            DownloadRequest downloadRequest2 = new DownloadRequest(Uri.parse(cacheFileInfo.playUri));
            downloadRequest2.destinationUri = Uri.parse(DownloadStorage.getMusicFilePath(fileName));
            downloadRequest2.networkType = 1;
            // The info object rides along as the tag, so the shared listener can tell which track
            // a callback belongs to.
            downloadRequest2.tag = cacheFileInfo;
            downloadRequest2.downloadListener = downloadObserver;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFileInfo.title);
            downloadId = taskExecutor.add(downloadRequest2);
            downloadIds.add(Long.valueOf(downloadId));
            lastDownloadId = downloadId;
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        // 0 is returned when anything before or inside taskExecutor.add throws.
        return downloadId;
    }
}
