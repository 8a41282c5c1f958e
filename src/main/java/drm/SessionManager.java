package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The DRM session manager's state the pre-acquire task reads (member names as its call site uses them):
 * p_3 how many times it was prepared, t the playback looper, n the pre-acquired references, e acquires a session
 * from the underlying manager.
 */
public final class SessionManager {
    public final DrmSessionManager manager;
    public int p_3;
    public Looper t;
    public final Set<SessionReference> n = new HashSet<>();

    public SessionManager(DrmSessionManager manager) {
        this.manager = manager;
    }

    public final DrmSession e(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean shouldReportAcquire) {
        return this.manager.acquireSession(eventDispatcher, format);
    }
}
