package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// The custom keys of a crash report (regular or internal): the key values, marked while they wait to be written,
// the pending write and the owner that knows where to write them.
public final class KeyMetadata {
    public final Object keyValuesRef;
    public final Object pendingWrite = new AtomicReference();
    public final Object metadata;
    public final boolean isInternal;

    public KeyMetadata(Object keyValues, Object metadata, boolean isInternal) {
        this.keyValuesRef = new AtomicMarkableReference(keyValues, false);
        this.metadata = metadata;
        this.isInternal = isInternal;
    }
}
