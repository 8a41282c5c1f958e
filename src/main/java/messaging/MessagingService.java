package messaging;

import android.app.Service;
import android.content.Intent;

// A service that handles each start intent as a task and stops itself when the last running task is finished.
public abstract class MessagingService extends Service {

    // The start intents still being handled.
    public static int counter;

    public final void finish(Intent intent) {
        synchronized (MessagingService.class) {
            if (counter > 0) {
                counter--;
            }
            if (counter == 0) {
                stopSelf();
            }
        }
    }
}
