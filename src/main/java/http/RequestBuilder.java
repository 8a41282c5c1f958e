package http;

import java.util.LinkedHashMap;
import java.util.Map;

/** Describes a request for {@link HttpClient#newCall}: its address, method and headers. */
public final class RequestBuilder {
    public String url;
    public String method = "GET";
    public final Map headers = new LinkedHashMap();

    public final RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public final RequestBuilder get() {
        this.method = "GET";
        return this;
    }

    public final RequestBuilder build() {
        return this;
    }
}
