package transfer;

import request.DownloadRequest;

/** Told on the main thread how a queued download goes. */
public interface DownloadListener {
    void onSuccess(DownloadRequest request);

    void onFailure(DownloadRequest request, int errorCode, String message);

    void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress);
}
