// Stand-in: a Vungle SDK type (a bid token) that the app's merged dispatcher (app/task/DispatchRunnable case 27) hands to the SDK; its real package was lost.
package ads.token;

public class TokenRequest {
}
