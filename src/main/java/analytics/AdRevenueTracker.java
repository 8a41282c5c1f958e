/*
 * Posts JSON report strings to the report server on a background task. send and track differ only
 * in the URL they pass to post. Each report is sent once: a failure is logged and the report is
 * dropped.
 */
package analytics;

import android.util.ArrayMap;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.dispatch2.StringDecoder;
import app.http.HttpResponse;
import http.HttpClient;
import logging.Logger;
import tasks.TaskRunner;

/**
 * Sends the app's JSON reports to the report server in the background: {@link #send} the device report made when
 * the main screen opens, {@link #track} the startup and ad revenue events.
 */
public final class AdRevenueTracker {
    public static final String TAG = AdRevenueTracker.class.getSimpleName();
    private static AdRevenueTracker instance;

    /**
     * Synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized AdRevenueTracker getInstance() {
        if (instance == null) {
            instance = new AdRevenueTracker();
        }
        return instance;
    }

    public final void send(String report) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), report);
    }

    public final void track(String report) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), report);
    }

    public final void post(String url, String report) {
        // The network call runs off the caller's thread through TaskRunner, so send and track
        // return at once.
        TaskRunner.execute(() -> {
            try {
                ArrayMap headers = new ArrayMap();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The body is the report's UTF-8 bytes. A null report throws here, and the catch
                // below logs it.
                HttpResponse response = HttpClient.getInstance().post(url, headers, report.getBytes(StandardCharsets.UTF_8));
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code);
            } catch (Exception e) {
                // Any failure, network or response, is only logged. The report is not retried.
                Logger.logThrowable(TAG, e);
            }
        });
    }
}
