package concurrent;

import action.ActionRunnable;
import future.SettableResult;

/**
 * A runnable scheduled through a delegating executor: 2 hands the task to the executor's delegate when its time
 * comes, 0 runs the task there and completes the completer's result (with no value, or with the failure).
 */
public final class CompletingRunnable implements Runnable {
    public final DelegatingExecutor executor;
    public final Runnable runnable;
    public final ActionRunnable action;
    public final int kind;

    public CompletingRunnable(DelegatingExecutor executor, Runnable runnable, ActionRunnable action, int kind) {
        this.executor = executor;
        this.runnable = runnable;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                this.executor.delegate.execute(new CompletingRunnable(this.executor, this.runnable, this.action, 0));
                return;
            default:
                SettableResult result = (SettableResult) this.action.target;
                try {
                    this.runnable.run();
                    result.complete(null);
                } catch (Exception e) {
                    result.fail(e);
                }
                return;
        }
    }
}
