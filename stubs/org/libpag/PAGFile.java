// Stand-in for libpag (com.tencent.tav:libpag), whose native renderer can't load on the JVM.
// Load finds the file among the assets and returns null when it isn't there, as libpag does.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
