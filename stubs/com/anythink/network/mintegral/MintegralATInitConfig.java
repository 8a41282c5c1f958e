// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.network.mintegral;

import com.anythink.core.api.ATInitConfig;

public final class MintegralATInitConfig implements ATInitConfig {
    private final String appId;
    private final String appKey;

    public MintegralATInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
