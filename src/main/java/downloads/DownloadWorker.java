/*
 * Loops on its own background-priority thread, blocking on a shared queue and handling one
 * download request at a time. Each request is fetched with HttpURLConnection and streamed into the
 * file its destination URI points at. Progress, success and failure are each posted to the
 * request's listener through the executor in delivery's primary slot, so listeners run there
 * rather than on this thread. stopped is checked before each wait and again when a wait is
 * interrupted.
 */
package downloads;

import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

import app.dispatch2.ActionHolder;
import request.DownloadRequest;
import transfer.DownloadListener;

/**
 * A download thread: takes the next request from the queue, writes the answer's body to the request's file and tells
 * the request's listener of progress, success or failure through the queue's delivery.
 */
public final class DownloadWorker extends Thread {
    public static final int ERROR_FILE = 1001;
    public static final int ERROR_HTTP_CODE = 1002;
    public static final int ERROR_DATA = 1004;
    public static final int ERROR_SIZE_UNKNOWN = 1006;
    public static final int ERROR_MALFORMED_URI = 1007;
    public static final int ERROR_CANCELLED = 1008;

    public final BlockingQueue queue;
    public final ActionHolder delivery;
    public volatile boolean stopped;

    public DownloadWorker(BlockingQueue queue, ActionHolder delivery) {
        this.queue = queue;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (!stopped) {
            DownloadRequest request;
            try {
                request = (DownloadRequest) queue.take();
            } catch (InterruptedException e) {
                if (stopped) {
                    return;
                }
                continue;
            }
            download(request);
        }
    }

    public final void download(DownloadRequest request) {
        // A request cancelled while still queued fails at once, without opening a connection.
        if (request.cancelled) {
            fail(request, ERROR_CANCELLED, "Download cancelled");
            return;
        }
        HttpURLConnection connection = null;
        File file = new File(request.destinationUri.getPath());
        try {
            connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            // Only 200 is accepted; any other code, 206 and unfollowed redirects included, fails
            // with the code in the message.
            if (code != HttpURLConnection.HTTP_OK) {
                fail(request, ERROR_HTTP_CODE, "Unhandled HTTP response:" + code);
                return;
            }
            long total = connection.getContentLengthLong();
            // A download needs either a positive length or chunked transfer; a server sending
            // neither reports -1 and the request fails here.
            if (total <= 0 && !"chunked".equalsIgnoreCase(connection.getHeaderField("Transfer-Encoding"))) {
                fail(request, ERROR_SIZE_UNKNOWN, "Transfer-Encoding not found as well as can't know size of download, giving up");
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                fail(request, ERROR_FILE, "Cannot create the download folder");
                return;
            }
            long downloaded = 0L;
            int lastProgress = -1;
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancellation is checked after each read, so the block just read is dropped,
                    // and the partial file is deleted before failing.
                    if (request.cancelled) {
                        out.close();
                        file.delete();
                        fail(request, ERROR_CANCELLED, "Download cancelled");
                        return;
                    }
                    out.write(buffer, 0, n);
                    downloaded += n;
                    // The percentage comes from the bytes so far, e.g. 250 of 1000 gives 25. Only
                    // a change is posted, so at most 101 progress calls are made. With an unknown
                    // size the value stays -1, equal to the starting lastProgress, so no progress
                    // is posted.
                    int progress = total > 0 ? (int) (downloaded * 100L / total) : -1;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        progress(request, total, downloaded, progress);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // The byte count is stored before succeed, so the listener can read it from the
            // request.
            request.downloadedBytes = downloaded;
            succeed(request);
        } catch (MalformedURLException e) {
            fail(request, ERROR_MALFORMED_URI, e.getMessage());
        } catch (IOException e) {
            // Any other I/O failure removes whatever part of the file was written and reports the
            // message, or "null" when the exception has none.
            file.delete();
            fail(request, ERROR_DATA, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final void succeed(DownloadRequest request) {
        // finish runs on this thread before the listener is posted, so the request is already
        // finished when the listener runs.
        request.finish();
        DownloadListener listener = request.downloadListener;
        if (listener != null) {
            ((Executor) delivery.primary).execute(() -> listener.onSuccess(request));
        }
    }

    public final void fail(DownloadRequest request, int errorCode, String message) {
        request.finish();
        DownloadListener listener = request.downloadListener;
        if (listener != null) {
            ((Executor) delivery.primary).execute(() -> listener.onFailure(request, errorCode, message));
        }
    }

    public final void progress(DownloadRequest request, long total, long downloaded, int progress) {
        DownloadListener listener = request.downloadListener;
        if (listener != null) {
            ((Executor) delivery.primary).execute(() -> listener.onProgress(request, total, downloaded, progress));
        }
    }
}
