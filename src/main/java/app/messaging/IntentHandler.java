package app.messaging;

import android.content.Intent;

// Marks the work for a push intent as done, so the intent no longer counts as holding the device awake.
public final class IntentHandler {

    public static final String EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void complete(Intent intent) {
        if (intent != null && intent.getBooleanExtra(EXTRA_WAKEFUL, false)) {
            intent.putExtra(EXTRA_WAKEFUL, false);
        }
    }
}
