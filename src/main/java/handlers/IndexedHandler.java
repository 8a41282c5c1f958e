package handlers;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hears how the scheduling of a crash report went (kind 5, the report sender): the report's task fails with the
 * error, or completes with the report once it is handed to the transport.
 */
public final class IndexedHandler implements TransportScheduleCallback {
    public final int kind;
    public final Object owner;
    public final Object completion;
    public final Object value;

    public IndexedHandler(int kind, Object owner, Object completion, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.completion = completion;
        this.value = value;
    }

    @Override
    public final void onSchedule(Exception error) {
        switch (this.kind) {
            default: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completion;
                if (error != null) {
                    taskCompletionSource.trySetException(error);
                    return;
                }
                taskCompletionSource.trySetResult(this.value);
                return;
            }
        }
    }
}
