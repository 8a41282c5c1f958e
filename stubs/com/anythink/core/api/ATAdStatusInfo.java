// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.core.api;

public final class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
