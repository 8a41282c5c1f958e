/*
 * Gives ExoPlayer HTTP data sources that share one set of default request properties and use
 * 8-second connect and read timeouts.
 */
package app.util2;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final HttpDataSource.RequestProperties bufferPool;
    /**
     * Read on each createDataSource call and null until a caller assigns it.
     */
    public String userAgent;

    public DefaultHttpDataSourceFactory() {
        this.bufferPool = new HttpDataSource.RequestProperties();
        // timeouts in milliseconds
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
    }

    @Override
    public final DataSource createDataSource() {
       // Each call builds a new source sharing bufferPool; false turns off cross-protocol
       // redirects.
       return new DefaultHttpDataSource(this.userAgent, connectTimeoutMs, readTimeoutMs, false, bufferPool);
    }
}
