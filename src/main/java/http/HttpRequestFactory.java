package http;

// Makes the requests of a settings call; the call keeps it beside its url and logger.
public final class HttpRequestFactory {
}
