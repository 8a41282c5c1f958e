/*
 * Sends crash reports as urgent events through a DataTransport Transport and keeps a backlog score
 * from 0 to 100 based on how long the bounded queue stays full. The constructor takes its rate and
 * step interval from ReportSettings. updateBacklog and sendReport are separate, and neither calls
 * the other.
 */
package report;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.model.ReportPayload;

import binding.OnDemandReportCounter;

import crash.CrashReportEntry;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import handlers.IndexedHandler;

import settings.ReportSettings;


public final class ReportSender {


    public final Transport transport;
    public final OnDemandReportCounter listener;

    public final double uploadRate;
    public final double backoffBase;
    public final long stepMillis;
    public final int queueCapacity;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public int backlog;
    public long lastTimestamp;

    public ReportSender(Transport transport, ReportSettings licenseChecker, OnDemandReportCounter retryPolicy) {
        double uploadRate = licenseChecker.uploadRate;
        double backoffBase = licenseChecker.backoffBase;
        // Seconds are converted to milliseconds, so a stepSeconds of 60 gives 60000.
        long stepMillis = licenseChecker.stepSeconds * 1000L;

        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.stepMillis = stepMillis;

        this.transport = transport;
        this.listener = retryPolicy;


        // The fractional part of the rate is dropped, so 10.7 gives capacity 10;
        // ArrayBlockingQueue throws if this comes out below 1.
        queueCapacity = (int) this.uploadRate;
        this.queue = new ArrayBlockingQueue(queueCapacity);
        // One worker thread feeds from the bounded queue, so queue size shows how much work is
        // waiting.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);

        backlog = 0;
        lastTimestamp = 0;
    }

    // Raises the backlog while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int updateBacklog() {
        // The first call only sets the timestamp, so no time has passed yet and the backlog stays
        // the same.
        if (lastTimestamp == 0) {
            lastTimestamp = System.currentTimeMillis();
        }

        // Holds whole elapsed steps, not milliseconds: with stepMillis 60000 and 150000 ms passed
        // this is 2, and a stepMillis of 0 would throw ArithmeticException.
        int intervalMs = (int) ((System.currentTimeMillis() - lastTimestamp) / stepMillis);
        boolean queueIsFull = queue.size() == queueCapacity; // capacity

        // For example, a full queue with backlog 99 and 2 steps gives min(100, 101) = 100; a
        // non-full queue with backlog 1 gives max(0, -1) = 0.
        int updatedBacklog = queueIsFull
                ? Math.min(100, backlog + intervalMs)
                : Math.max(0, backlog - intervalMs);

        // The timestamp moves only when the backlog changes, so a partial step keeps adding up
        // across calls.
        if (backlog != updatedBacklog) {
            backlog = updatedBacklog;
            lastTimestamp = System.currentTimeMillis();
        }

        return updatedBacklog;
    }
    public final void sendReport(CrashReportEntry report, TaskCompletionSource taskCompletionSource) {
        StringBuilder sb = new StringBuilder();
        sb.append("Sending report through Google DataTransport: ");
        sb.append(report.reportId);
        String string = sb.toString();
        // Level 3 is Log.DEBUG, so the message is only built into a log line when debug logging is
        // enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", string, null);
        }
        ReportPayload payload = report.payload;
        Priority priority = Priority.HIGHEST;
        // An urgent event goes out at the highest priority.
        Event event = Event.ofUrgent(payload);
        // The handler gets this sender, the completion source and the report, and is passed to
        // schedule as the callback for the send's result.
        IndexedHandler handler = new IndexedHandler(5, this, taskCompletionSource, report);
        this.transport.schedule(event, handler);
    }
}
