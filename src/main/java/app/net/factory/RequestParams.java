package app.net.factory;

/** The method and body a {@link ConnectionFactory} sends with a request. */
public final class RequestParams {
    public final String method;
    public final byte[] body;

    public RequestParams(String method, byte[] body) {
        this.method = method;
        this.body = body;
    }
}
