package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

// A crash session's user metadata: the user id (marked while it waits to be written), the session and the files it
// is written to.
public final class UserMetadata {
    public final Object userIdRef = new AtomicMarkableReference(null, false);
    public final Object metadataFiles;
    public final Object sessionId;

    public UserMetadata(Object metadataFiles, String sessionId) {
        this.metadataFiles = metadataFiles;
        this.sessionId = sessionId;
    }
}
