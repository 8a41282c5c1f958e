/*
 * Collects the values of all added providers into one set the first time get() is called, then
 * hands out read-only copies of that set. Double-checked locking on the volatile values field
 * makes the collection run once, and after it the providers field is null.
 */
package inject;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// A set of values from providers, read only when first asked for; providers added later join it.
public final class LazySet implements Provider {

    public volatile Set values;
    public volatile Set providers = Collections.newSetFromMap(new ConcurrentHashMap());

    @Override
    public Set get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set collected = Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Object provider : providers) {
                        collected.add(((Provider) provider).get());
                    }
                    providers = null;
                    values = collected;
                }
            }
        }
        // Each call copies values into a new HashSet and wraps it, so a caller gets a snapshot it
        // cannot change.
        return Collections.unmodifiableSet(new HashSet(values));
    }
}
