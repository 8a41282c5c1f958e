package pools;

import java.util.ArrayDeque;
import java.util.Queue;

// Spare write locks kept for reuse once no thread wants them (callers keep it to at most 10).
public final class LockPool {
    public final int kind;
    public final Queue queue = new ArrayDeque();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
