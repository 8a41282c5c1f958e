package http;

import callbacks.ResultCallback;

/** Receives the result or the error of a data source built by {@code DataLoaders}. */
public interface SourceCallback extends ResultCallback {
}
