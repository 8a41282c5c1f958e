/*
 * Contract for opening an HTTP request that returns an HttpResponse, given URL, parameters, two
 * timeouts and headers.
 */
package app.net.factory;

import app.http.HttpResponse;

import java.util.Map;

public interface ConnectionFactory {
    HttpResponse create(String url, RequestParams params, int connectTimeout, int readTimeout,
            Map headers);

}
