package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

// A push intent handed to the messaging service, with the task that completes once the service is done with it.
public final class TaskHolder {

    public final Intent intent;
    public final TaskCompletionSource completionSource = new TaskCompletionSource();

    public TaskHolder(Intent intent) {
        this.intent = intent;
    }
}
