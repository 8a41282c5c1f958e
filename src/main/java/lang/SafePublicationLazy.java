/*
 * Computes a value on the first getValue() without locking. Several threads may each run the
 * initializer, but compareAndSet stores only the first result, and every caller then returns that
 * stored value. UNSET marks the empty state, so a null result still counts as made.
 */
package lang;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// A value made by its initializer on first use; threads may race to make it, but all see the first one set.
public final class SafePublicationLazy<T> implements Lazy<T> {
    private static final Object UNSET = new Object();

    private volatile Function0<? extends T> initializer;
    private final AtomicReference<Object> value = new AtomicReference<>(UNSET);

    public SafePublicationLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object current = value.get();
        if (current != UNSET) {
            return (T) current;
        }
        // A thread that already won may have cleared initializer; then maker is null and the
        // stored value is read instead.
        Function0<? extends T> maker = initializer;
        if (maker != null) {
            T made = maker.invoke();
            // A losing thread drops its own result and falls through to return the winner's.
            if (value.compareAndSet(UNSET, made)) {
                initializer = null;
                return made;
            }
        }
        return (T) value.get();
    }

    @Override
    public boolean isInitialized() {
        return value.get() != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
