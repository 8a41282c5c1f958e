package core;

import service.ServiceInfo;

/** Holds the content service the pipes use. */
public final class ServiceRegistry {
    public static final ServiceInfo defaultService = new ServiceInfo(0);

    private ServiceRegistry() {
    }
}
