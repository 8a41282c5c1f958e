package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Hands a push intent to the app's messaging service.
public final class ServiceStarter {

    public static final Object lock = new Object();

    // The result code: -1 once the service has the intent, 404 when no service takes it.
    public static Task startAndSend(Context context, Intent intent) {
        synchronized (lock) {
            ComponentName started = context.startService(intent);
            return Tasks.forResult(started != null ? -1 : 404);
        }
    }
}
