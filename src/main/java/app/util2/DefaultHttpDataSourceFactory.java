package app.util2;

import app.dispatch2.RequestBuilder;

public final class DefaultHttpDataSourceFactory implements DataSourceFactory {

    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final RequestBuilder bufferPool;
    public String userAgent;

    public DefaultHttpDataSourceFactory() {
        this.bufferPool = new RequestBuilder(14);;
        // timeouts in milliseconds
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
    }

    @Override
    public final DataSource createDataSource() {
       return new HttpDataSource(this.userAgent, connectTimeoutMs, readTimeoutMs, bufferPool);
    }
}
