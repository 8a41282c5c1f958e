package transfer;

import request.DownloadRequest2;

/** Told on the main thread how a queued download goes. */
public interface DownloadListener {
    void onSuccess(DownloadRequest2 request);

    void onFailure(DownloadRequest2 request, int errorCode, String message);

    void onProgress(DownloadRequest2 request, long totalBytes, long downloadedBytes, int progress);
}
