package http;

import java.util.concurrent.TimeUnit;

/** Makes an {@link HttpClient} with its own connect and read timeout. */
public final class HttpClientBuilder {
    public long timeoutMillis = 30000L;

    public final HttpClientBuilder timeout(long duration, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(duration);
        return this;
    }

    public final HttpClient build() {
        return new HttpClient((int) timeoutMillis);
    }
}
