/*
 * Fans Glide lifecycle callbacks out to every listener in a public set whose keys are held weakly,
 * so callers add and remove listeners directly. Each callback walks over a snapshot of the set
 * rather than the live set.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleDispatcher implements LifecycleListener {

    // Weakly held: listeners that are no longer referenced elsewhere drop out.
    public final Set listeners;

    {
        listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onDestroy() {
        // Glide's Util.getSnapshot returns a list copy, so a listener may add or remove entries
        // during its callback without disturbing this loop.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

}
