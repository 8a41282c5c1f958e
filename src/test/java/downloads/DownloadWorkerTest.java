/*
 * Serves a fixed payload and a 403 from a local HttpServer, then runs download requests through an
 * ActionHandler queue until the request's listener reports. startServer and stopServer bracket
 * each test. url builds addresses on the port the server was given. waitFor alternates real
 * sleeps, which give the network thread time, with main-looper idling, which delivers callbacks
 * posted to the main thread.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.ActionHandler;
import request.DownloadRequest;
import transfer.DownloadListener;

/** The downloader's queue (as DownloaderManager and DownloadEnqueuer use it) writes a song file and reports back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadWorkerTest {
    private HttpServer server;
    /**
     * The payload is 50000 bytes so it needs several reads. Each byte is (byte)(i*31); for example
     * i=9 gives 279, stored as 23. A dropped or misplaced chunk therefore changes the file.
     */
    private final byte[] payload = new byte[50000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song", exchange -> {
            // Declaring the full length lets the downloader learn the total size before the body
            // arrives.
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        server.createContext("/expired", exchange -> {
            // A length of -1 sends the 403 with no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void waitFor(AtomicReference<?> result) throws InterruptedException {
        // Polling stops after up to 500 rounds of 20 ms, about ten seconds. A result still null
        // then fails the assertions that follow.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void downloadsIntoTheRequestFileAndReportsSuccess() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music/song.m4a");
        AtomicReference<DownloadRequest> done = new AtomicReference<>();
        AtomicInteger failure = new AtomicInteger();
        DownloadRequest request = new DownloadRequest(Uri.parse(url("/song")));
        // The destination is a plain path inside a music subdirectory that the test never creates.
        request.destinationUri = Uri.parse(target.getPath());
        request.downloadListener = new DownloadListener() {
            public void onSuccess(DownloadRequest r) { done.set(r); }
            public void onFailure(DownloadRequest r, int code, String message) { failure.set(code); done.set(r); }
            public void onProgress(DownloadRequest r, long total, long downloaded, int progress) { }
        };

        // add returns the id that the finished request must carry.
        int id = new ActionHandler(29).add(request);
        waitFor(done);

        // failure holds the code passed to onFailure, so it stays 0 unless a failure was reported.
        assertEquals(0, failure.get());
        assertEquals(id, done.get().downloadId);
        // The byte count must equal the whole payload, and the file must match the payload byte
        // for byte.
        assertEquals(payload.length, request.downloadedBytes);
        assertArrayEquals(payload, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void anUnusableAnswerIsReportedWithTheCodeTheListenerRetriesOn() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music/expired.m4a");
        AtomicReference<Integer> code = new AtomicReference<>();
        DownloadRequest request = new DownloadRequest(Uri.parse(url("/expired")));
        request.destinationUri = Uri.parse(target.getPath());
        request.downloadListener = new DownloadListener() {
            public void onSuccess(DownloadRequest r) { code.set(0); }
            public void onFailure(DownloadRequest r, int errorCode, String message) { code.set(errorCode); }
            public void onProgress(DownloadRequest r, long total, long downloaded, int progress) { }
        };

        new ActionHandler(29).add(request);
        waitFor(code);

        // The 403 answer must reach the listener as code 1002.
        assertEquals(Integer.valueOf(1002), code.get());
        // Wrapping the check in assertNull gives a readable message if the destination file is
        // left behind after the failure.
        assertNull(target.exists() ? "file left behind" : null);
    }
}
