package app.net.factory;

import http.Response;

import java.util.Map;

public interface ConnectionFactory {
    Response create(String url, RequestParams params, int connectTimeout, int readTimeout,
            Map headers);

}
