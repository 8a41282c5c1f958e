package persistence;

import java.io.File;

// The crash reporter's files under the app's storage: one directory per session.
public final class FileStore {

    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public final File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(new File(root, "sessions"), sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
