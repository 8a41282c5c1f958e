// Stand-in for the Vungle (Liftoff) ad SDK, which is not served here. The app only reaches these internals through its merged
// lambda dispatchers (static members keep the names the build gave them); the SDK is never started, so they do nothing.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import ads.token.TokenRequest;
import adsupport.AdTarget;

public final class VungleInternal {
    private VungleInternal() {
    }

    public static void a(BidTokenCallback callback, TokenRequest bidToken) {
    }

    public static Object b(AdTarget target) {
        return null;
    }
}
