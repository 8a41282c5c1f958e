/*
 * Pairs a status code with body text that has already been read in full, wrapping the text in Body
 * so that callers reach it through string().
 */
package http;

/** Result of {@link HttpClient.Call#execute}: the status code and the body text. */
public final class HttpResponse {
    private final int code;
    private final Body body;

    public HttpResponse(int code, String text) {
        this.code = code;
        this.body = new Body(text);
    }

    public final int code() {
        return code;
    }

    public final Body body() {
        return body;
    }

    /**
     * string() returns the same stored text on every call, so it can be read more than once.
     */
    public static final class Body {
        private final String text;

        public Body(String text) {
            this.text = text;
        }

        public final String string() {
            return text;
        }
    }
}
