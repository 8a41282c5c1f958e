package concurrent.tasks;

import java.util.concurrent.Callable;

import action.ActionRunnable;
import app.task.DispatchRunnable;
import concurrent.DelegatingExecutor;

// 1: a callable scheduled through a delegating executor; when its time comes it runs on the executor's delegate and
// its value (or failure) completes the completer's result.
public final class CallableTask implements Runnable {
    public final int kind;
    public final DelegatingExecutor executor;
    public final Callable callable;
    public final ActionRunnable action;

    public CallableTask(int kind, DelegatingExecutor executor, Callable callable, ActionRunnable action) {
        this.kind = kind;
        this.executor = executor;
        this.callable = callable;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.executor.delegate.execute(new DispatchRunnable(18, this.callable, this.action));
                return;
        }
    }
}
