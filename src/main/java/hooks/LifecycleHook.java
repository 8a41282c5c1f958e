package hooks;

// Told when its owner starts and stops.
public interface LifecycleHook {
    void onStart();

    void onStop();
}
