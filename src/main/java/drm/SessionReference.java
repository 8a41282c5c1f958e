package drm;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

// A pre-acquired DRM session: the manager it comes from, the session once acquired, and whether it was released.
public final class SessionReference {
    public final SessionManager sessionManager;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

    public SessionReference(SessionManager sessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.sessionManager = sessionManager;
        this.eventDispatcher = eventDispatcher;
    }
}
