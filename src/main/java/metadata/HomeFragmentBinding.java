package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

// Not a view binding (name as decompiled): a crash session's user metadata: the user id (marked while it waits to
// be written), the session and the files it is written to.
public final class HomeFragmentBinding {
    public final Object userIdRef = new AtomicMarkableReference(null, false);
    public final Object metadataFiles;
    public final Object sessionId;

    public HomeFragmentBinding(Object metadataFiles, String sessionId) {
        this.metadataFiles = metadataFiles;
        this.sessionId = sessionId;
    }
}
