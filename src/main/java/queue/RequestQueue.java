package queue;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch2.ActionHolder;
import downloads.DownloadWorker;
import request.DownloadRequest;

/**
 * The download request queue: requests waiting by priority, the set still current, the id sequence, its worker threads
 * (started by its owner) and the delivery that reports on the main thread.
 */
public final class RequestQueue {
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
    public final Set currentRequests = new HashSet();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final DownloadWorker[] workers;
    public final ActionHolder delivery;

    public RequestQueue(int threadPoolSize) {
        this.workers = new DownloadWorker[threadPoolSize];
        this.delivery = new ActionHolder(this, new Handler(Looper.getMainLooper()));
    }

    public final void finish(DownloadRequest request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
