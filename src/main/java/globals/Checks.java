package globals;

import config.AuthConfig;
import config.ClientConfig;
import http.HttpClient;

/**
 * The content requests' shared settings (the HTTP client, the client and auth configs) under the second name the code
 * gives them; {@code PipeManager} sets, and the requests read, the fuller {@code validation.Checks}.
 */
public final class Checks {
    public static HttpClient httpClient;
    public static ClientConfig clientConfig;
    public static AuthConfig authConfig;

    private Checks() {
    }
}
