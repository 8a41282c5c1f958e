package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import listener.LifecycleListener;

import util.CollectionUtils;

public final class LifecycleDispatcher implements LifecycleAware {

    // Weakly held: listeners that are no longer referenced elsewhere drop out.
    public final Set listeners;

    {
        listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onDestroy() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot(listeners)) {
            listener.onStop();
        }
    }

}
