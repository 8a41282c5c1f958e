// Stand-in for the Vungle (Liftoff) ad SDK, which is not served here. The app only reaches these internals through its merged
// lambda dispatchers (static members keep the names the build gave them); the SDK is never started, so they do nothing.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    private FileUtility() {
    }

    public static ObjectInputStream a(InputStream input) {
        try {
            return new ObjectInputStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream input);
    }
}
