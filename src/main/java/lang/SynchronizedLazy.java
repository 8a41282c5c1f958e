/*
 * Computes a value once, on the first getValue(). A volatile read answers without locking after
 * the first time, and the check is repeated inside the lock so only one thread runs the
 * initializer. UNSET, not null, marks the empty state.
 */
package lang;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// A value made by its initializer on first use, under a lock so that it is made once.
public final class SynchronizedLazy<T> implements Lazy<T> {
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // The initializer is read only while value is UNSET, so after this it is never
                // needed again and is dropped.
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
