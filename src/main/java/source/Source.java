package source;

import config.Config;

// The source a holder builds from its configuration.
public final class Source {
    public final Config config;

    public Source(Config config) {
        this.config = config;
    }
}
