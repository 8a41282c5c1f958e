package app.http;

import java.io.Serializable;

/** Status code and body text of a request sent by {@link http.HttpClient#post}. */
public final class HttpResponse {
    public final int code;
    public final int statusCode;
    public final Serializable body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.statusCode = code;
        this.body = body;
    }
}
