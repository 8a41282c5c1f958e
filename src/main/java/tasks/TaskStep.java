package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A step of the app's background task chains: 1 a step queued on the TaskRunner that hands on the value its
 * continuation received (the holder's success continuation), 20 the continuation of a push intent handed on again
 * after the service answered 402: the result becomes 403, the code for "handed on by the retry".
 */
public final class TaskStep implements Callable, Continuation {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TaskStep(int kind) {
        this(kind, null, null);
    }

    public TaskStep(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                return this.value;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            default:
                return 403;
        }
    }
}
