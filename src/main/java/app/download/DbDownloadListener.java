/*
 * Persists the outcome of a cache download into the CacheFileInfo carried as the request's tag.
 * Progress is only logged, while success and failure rewrite that record and store it with a
 * single update through the cache DAO. Both terminal callbacks reset the enqueuer's lastDownloadId
 * to -1 before the tag is examined, so the enqueuer no longer points at the finished request.
 */
package app.download;

import app.database.CacheFileInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import logging.Logger;
import transfer.DownloadListener;
import request.DownloadRequest;
import validation.Checks;

public final class DbDownloadListener implements DownloadListener {
    /**
     * Enqueuer shared with the code that starts cache downloads; only its lastDownloadId is
     * touched here.
     */
    public final DownloadEnqueuer service;

    public DbDownloadListener(DownloadEnqueuer service) {
        this.service = service;
    }

    @Override
    public final void onProgress(DownloadRequest request, long total, long downloaded, int progress) {
        Checks.checkNotNull(request, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The tag must be the CacheFileInfo attached when the download was created; a tag of
        // another type fails this cast with ClassCastException.
        CacheFileInfo cacheFileInfo = (CacheFileInfo) request.tag;
        Checks.checkNotNullValue(cacheFileInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.downloadId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFileInfo.pId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFileInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + progress);
    }

    @Override
    public final void onSuccess(DownloadRequest request) {
        Checks.checkNotNull(request, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.service.lastDownloadId = -1;
        CacheFileInfo cacheFileInfo = (CacheFileInfo) request.tag;
        Checks.checkNotNullValue(cacheFileInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFileInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Record where the file landed and how many bytes arrived, stamp the completion time, and
        // set status 2, the value written for a finished download, before one DAO update stores
        // all four fields.
        cacheFileInfo.playUri = request.destinationUri.toString();
        cacheFileInfo.size = request.downloadedBytes;
        cacheFileInfo.addTime = System.currentTimeMillis();
        cacheFileInfo.status = 2;
        MusicDataManager.getInstance().cacheFileInfoDao.update(cacheFileInfo);
    }

    @Override
    public final void onFailure(DownloadRequest request, int statusCode, String error) {
        Checks.checkNotNull(request, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.service.lastDownloadId = -1;
        CacheFileInfo cacheFileInfo = (CacheFileInfo) request.tag;
        Checks.checkNotNullValue(cacheFileInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFileInfo.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        // A failure changes only the status, to -1; playUri, size and addTime keep whatever values
        // they had.
        cacheFileInfo.status = -1;
        MusicDataManager.getInstance().cacheFileInfoDao.update(cacheFileInfo);
    }

}
