package globals;

import config.AuthConfig;
import config.ClientConfig;
import http.HttpClient;

/** The content requests' shared settings, set once by {@code PipeManager}: the HTTP client, the client and auth configs. */
public final class Checks {
    public static HttpClient httpClient;
    public static ClientConfig clientConfig;
    public static AuthConfig authConfig;

    private Checks() {
    }
}
