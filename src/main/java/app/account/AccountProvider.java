package app.account;

import config.AuthConfig;
import validation.Checks;

/** Gives the content requests the auth config PipeManager set up. */
public final class AccountProvider {
    private AccountProvider() {
    }

    public static AuthConfig getAuthConfig() {
        return Checks.authConfig;
    }
}
