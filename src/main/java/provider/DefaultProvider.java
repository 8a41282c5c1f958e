package provider;

/** The network-state provider the app installs in {@code NetworkUtils} at start. */
public final class DefaultProvider {
}
