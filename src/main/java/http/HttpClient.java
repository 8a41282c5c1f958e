/*
 * Opens one HttpURLConnection per request, using the client's timeout for both connecting and
 * reading, copies the header map onto it, and reads the whole reply as UTF-8 text. post writes a
 * body first, while Call.execute sends only the method, url and headers. Both disconnect in a
 * finally block, so a returned response holds just the status and the text, never a live stream.
 * getInstance keeps one shared client with a 30-second timeout.
 */
package http;

import app.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The app's HTTP client over HttpURLConnection: {@link #post} sends a body with the given headers and returns the
 * status and text; {@link #newCall} runs a request made with {@link RequestBuilder}.
 */
public final class HttpClient {
    private static HttpClient instance;
    public final int timeoutMillis;

    public HttpClient(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient(30000);
        }
        return instance;
    }

    public final HttpResponse post(String url, Map headers, byte[] body) throws IOException {
        HttpURLConnection connection = open(url, "POST", headers);
        try {
            // Output must be enabled before getOutputStream is asked for. The stream is closed
            // even if the write throws.
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            // The status is read only after the whole body has been written and closed.
            int code = connection.getResponseCode();
            return new HttpResponse(code, readBody(connection, code));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Simply forwards to post, so it always sends a POST with a body.
     */
    public final HttpResponse execute(String url, Map headers, byte[] body) throws IOException {
        return post(url, headers, body);
    }

    public final Call newCall(RequestBuilder request) {
        return new Call(this, request);
    }

    public final HttpURLConnection open(String url, String method, Map headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        // A null map adds no headers. A List value adds one header line per element, so repeated
        // names are kept. Any other non-null value replaces that header with its string form, and
        // null values are skipped.
        if (headers != null) {
            for (Object o : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object value = entry.getValue();
                if (value instanceof List) {
                    for (Object v : (List) value) {
                        connection.addRequestProperty((String) entry.getKey(), String.valueOf(v));
                    }
                } else if (value != null) {
                    connection.setRequestProperty((String) entry.getKey(), String.valueOf(value));
                }
            }
        }
        return connection;
    }

    public static String readBody(HttpURLConnection connection, int code) throws IOException {
        // For a status of 400 or above the body comes from the error stream, which can be null.
        // For example, a 404 with no error body yields "".
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            // Reads in chunks of 8192 bytes until read returns -1, then decodes all the bytes at
            // once.
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** One prepared request; {@link #execute} sends it on the calling thread. */
    public static final class Call {
        public final HttpClient client;
        public final RequestBuilder request;

        public Call(HttpClient client, RequestBuilder request) {
            this.client = client;
            this.request = request;
        }

        /**
         * Unlike post, this writes no body. The method, url and headers are read from the
         * RequestBuilder at the moment execute is called.
         */
        public final http.HttpResponse execute() throws IOException {
            HttpURLConnection connection = client.open(request.url, request.method, request.headers);
            try {
                int code = connection.getResponseCode();
                return new http.HttpResponse(code, readBody(connection, code));
            } finally {
                connection.disconnect();
            }
        }
    }
}
