package app.session;

// The current session's stored value, kept with the remote config value.
public final class SessionData {
    public static String value = "";
}
