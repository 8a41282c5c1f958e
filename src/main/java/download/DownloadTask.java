/*
 * Acts as the callback of a play-address lookup for a song about to be downloaded. onSuccess
 * stores the address and its timing on the card and hands the card to the manager, which fetches
 * the file. A missing address and any error both go to onError. onError retries through the
 * manager's shared counter until it reaches its limit, then saves the download as failed and lets
 * the manager move on.
 */
package download;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeStreamBean;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import java.io.IOException;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.util.StringUtils;
import callbacks.ResultCallback;
import logging.Logger;

/**
 * Kind 0: receives the play address resolved for a song the downloader is about to fetch and starts the file download;
 * a failed lookup is retried up to the manager's limit, then the download is marked failed and the next one starts.
 */
public final class DownloadTask implements ResultCallback {
    public final DownloaderManager manager;
    public final CardBean card;
    public final DownloadInfo downloadInfo;
    public final int kind;

    public DownloadTask(DownloaderManager manager, CardBean card, DownloadInfo downloadInfo, int kind) {
        this.manager = manager;
        this.card = card;
        this.downloadInfo = downloadInfo;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data) {
        YoutubeStreamBean stream = (YoutubeStreamBean) data;
        // A null result or an empty play URL counts as a failure and takes the same retry path as
        // a lookup error.
        if (stream == null || StringUtils.isEmpty(stream.getPlayUrl())) {
            onError(new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getId()));
            return;
        }
        card.setPlayUri(stream.getPlayUrl());
        card.setHttpPlayUri(stream.getPlayUrl());
        card.setPlayUrlGetTime(System.currentTimeMillis());
        card.setExpireTimeInmileseconds(stream.getExpireTime());
        manager.startThinDownload(card);
    }

    @Override
    public final void onError(Throwable t) {
        DownloaderManager manager = this.manager;
        Logger.logThrowable(DownloadTask.class.getSimpleName(), t);
        // retries lives on the manager and is not reset here; e.g. with retries 0 and maxRetries
        // 2, the first two errors each start another lookup through runTask, and the third marks
        // the download failed.
        if (manager.retries < manager.maxRetries) {
            manager.retries++;
            manager.runTask(downloadInfo, card);
            return;
        }
        // Status -1 is saved before busy and currentCard are cleared, so processNext finds the
        // manager free and starts the next queued download.
        downloadInfo.status = -1;
        MusicDataManager.getInstance().updateDownload(downloadInfo);
        manager.busy = false;
        manager.currentCard = null;
        manager.processNext();
    }
}
