package files;

import java.io.File;

// The crash reporter's file store, whose root directory holds the markers.
public final class CrashFileStore {
    public final File rootDir;

    public CrashFileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
