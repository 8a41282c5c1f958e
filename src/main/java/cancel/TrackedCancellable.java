package cancel;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

// A Disposable that holds a value until it is disposed, and hands it to onDisposed once.
public abstract class TrackedCancellable extends AtomicReference<Object> implements Disposable {

    public TrackedCancellable(Object value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
