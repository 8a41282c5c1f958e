package cancel;

// A Disposable that runs its action when it is disposed.
public final class ActionCancellable extends TrackedCancellable {

    public ActionCancellable(Runnable action) {
        super(action);
    }

    @Override
    protected void onDisposed(Object value) {
        ((Runnable) value).run();
    }
}
