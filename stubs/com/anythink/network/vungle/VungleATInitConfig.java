// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.network.vungle;

import com.anythink.core.api.ATInitConfig;

public final class VungleATInitConfig implements ATInitConfig {
    private final String appId;

    public VungleATInitConfig(String appId) {
        this.appId = appId;
    }
}
