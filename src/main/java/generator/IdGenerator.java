package generator;

import androidx.work.impl.WorkDatabase;

/**
 * Hands out job scheduler and alarm ids kept in the work database (see JobIdAllocator and TaskCallable).
 */
public final class IdGenerator {
    public final WorkDatabase workDatabase;

    public IdGenerator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
