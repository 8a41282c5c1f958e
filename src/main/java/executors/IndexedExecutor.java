package executors;

import java.util.concurrent.Executor;

// An executor chosen by kind; kind 9 runs each task at once on the calling thread.
public final class IndexedExecutor implements Executor {
    public final int kind;

    public IndexedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
