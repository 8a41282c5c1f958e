package request;

import android.net.Uri;

import queue.RequestQueue;
import transfer.DownloadListener;

/**
 * One file to download: its source address, the file it is written to, its priority, the record it belongs to
 * ({@code tag}) and the listener told of its progress. The queue gives it its id.
 */
public final class DownloadRequest implements Comparable {
    public final Uri uri;
    public Uri destinationUri;
    public int priority = 1;
    public int networkType;
    public Object tag;
    public DownloadListener downloadListener;
    public int downloadId = -1;
    public volatile boolean cancelled;
    public boolean resumable;
    public long downloadedBytes;
    public RequestQueue requestQueue;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /** Leaves the queue's set of current requests. */
    public final void finish() {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public final int compareTo(Object other) {
        DownloadRequest that = (DownloadRequest) other;
        if (priority != that.priority) {
            return that.priority - priority;
        }
        return downloadId - that.downloadId;
    }
}
