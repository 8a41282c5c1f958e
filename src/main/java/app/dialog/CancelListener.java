/*
 * Logs an analytics event each time the dialog it is attached to is cancelled, and does nothing
 * else.
 */
package app.dialog;

import android.content.DialogInterface;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
