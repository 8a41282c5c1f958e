package service;

import core.AccountProvider;

/** The content service the app ships with (the one {@code ServiceRegistry} registers). */
public abstract class DefaultAccountProvider extends AccountProvider {
    public final int serviceId;

    protected DefaultAccountProvider(int serviceId) {
        this.serviceId = serviceId;
    }
}
