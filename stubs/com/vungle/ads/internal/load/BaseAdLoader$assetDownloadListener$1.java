// Stand-in for the Vungle (Liftoff) ad SDK, which is not served here. The app only reaches these internals through its merged
// lambda dispatchers (static members keep the names the build gave them); the SDK is never started, so they do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

public final class BaseAdLoader$assetDownloadListener$1 {
    private BaseAdLoader$assetDownloadListener$1() {
    }

    public static void b(BaseAdLoader loader, DownloadRequest request) {
    }
}
