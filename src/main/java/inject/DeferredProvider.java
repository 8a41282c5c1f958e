package inject;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// A provider whose value arrives later: until then it gives null, and the handler waiting for it
// is called once the real provider is set.
public final class DeferredProvider implements Provider {

    public static final Provider EMPTY = () -> null;

    public Deferred.DeferredHandler handler;
    public volatile Provider delegate = EMPTY;

    @Override
    public Object get() {
        return delegate.get();
    }
}
