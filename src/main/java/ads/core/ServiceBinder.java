/*
 * ServiceConnection shared by three uses, chosen by kind. Kinds 0 and 1 only log connect and
 * disconnect. Any other value wires a Room MultiInstanceInvalidationClient to its invalidation
 * service. On connect, the binder is wrapped as IMultiInstanceInvalidationService and stored, and
 * then the client's set-up runnable is queued on its executor. On disconnect, the remove-observer
 * runnable is queued first and the stored service is then cleared.
 */
package ads.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationClient;

import logging.Logger;
import validation.Checks;

import app.dispatch2.StringDecoder;

public final class ServiceBinder implements ServiceConnection {

    // Selects which of the shared connection bodies runs for the target.
    public final int kind;
    /**
     * For kinds other than 0 and 1 this must be a MultiInstanceInvalidationClient; kinds 0 and 1
     * never read it.
     */
    public final Object target;

    public ServiceBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 0:
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                // Both arguments are null-checked before the cast, so a null name or binder fails
                // here rather than inside Stub.asInterface or setService.
                Checks.checkNotNull(name, "name");
                Checks.checkNotNull(binder, "service");
                MultiInstanceInvalidationClient invalidationTracker = (MultiInstanceInvalidationClient) target;
                // The service is stored before the set-up runnable is queued, so it is already in
                // place whenever that runnable runs.
                invalidationTracker.setService(IMultiInstanceInvalidationService.Stub.asInterface(binder));
                invalidationTracker.getExecutor().execute(invalidationTracker.getSetUpRunnable());
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0:
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Checks.checkNotNull(name, "name");
                MultiInstanceInvalidationClient invalidationTracker = (MultiInstanceInvalidationClient) target;
                // The remove-observer runnable is queued before setService(null), so the service
                // is cleared only after that task has been handed to the executor.
                invalidationTracker.getExecutor().execute(invalidationTracker.getRemoveObserverRunnable());
                invalidationTracker.setService(null);
                break;
        }
    }
}
