package app.request;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.loader.YouTubeParser;
import config.AuthConfig;
import config.ClientConfig;

/** The account requests' address and request body (the client context with the caller's language and auth config). */
public final class RequestHelper {
    public static final String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    private RequestHelper() {
    }

    public static RequestBuilder createRequest(ClientConfig client, AuthConfig auth) {
        return YouTubeParser.buildRequest(client, auth, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
