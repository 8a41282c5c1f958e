// Stand-in for the Vungle (Liftoff) ad SDK, which is not served here. The app only reaches these internals through its merged
// lambda dispatchers (static members keep the names the build gave them); the SDK is never started, so they do nothing.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
