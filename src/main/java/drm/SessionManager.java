package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The DRM session manager's state the pre-acquire task reads: how many times it was prepared, the playback looper,
 * the pre-acquired references; {@link #acquireSession} acquires a session from the underlying manager.
 */
public final class SessionManager {
    public final DrmSessionManager manager;
    public int prepareCallsCount;
    public Looper playbackLooper;
    public final Set<SessionReference> preacquiredSessionReferences = new HashSet<>();

    public SessionManager(DrmSessionManager manager) {
        this.manager = manager;
    }

    public final DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean shouldReportAcquire) {
        return this.manager.acquireSession(eventDispatcher, format);
    }
}
