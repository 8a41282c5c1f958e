// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
