// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

public final class ATNetworkConfig {
    private final List<ATInitConfig> initConfigs;

    ATNetworkConfig(List<ATInitConfig> initConfigs) {
        this.initConfigs = initConfigs;
    }

    public static final class Builder {
        private final List<ATInitConfig> initConfigs = new ArrayList<>();

        public Builder withInitConfigList(List<ATInitConfig> configs) {
            initConfigs.addAll(configs);
            return this;
        }

        public ATNetworkConfig build() {
            return new ATNetworkConfig(new ArrayList<>(initConfigs));
        }
    }
}
