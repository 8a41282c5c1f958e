package config;

/** The stored client value sent with every content request (PipeManager reads it from the preferences). */
public final class AuthConfig {
    public static final AuthConfig DEFAULT = new AuthConfig("");
    public final String value;

    public AuthConfig(String value) {
        this.value = value;
    }
}
