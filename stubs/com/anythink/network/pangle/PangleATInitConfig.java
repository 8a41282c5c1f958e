// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.network.pangle;

import com.anythink.core.api.ATInitConfig;

public final class PangleATInitConfig implements ATInitConfig {
    private final String appId;

    public PangleATInitConfig(String appId) {
        this.appId = appId;
    }
}
