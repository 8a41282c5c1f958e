package ads.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import d1.h_2;
import d1.i_2;
import d1.p;
import d1.q_2;

import logging.Logger;
import validation.Checks;

import app.dispatch2.StringDecoder;

public final class ServiceBinder implements ServiceConnection {

    // Selects which of the shared connection bodies runs for the target.
    public final int kind;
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
                Checks.checkNotNull(name, "name");
                Checks.checkNotNull(binder, "service");
                p invalidationTracker = (p) target;
                int i = q_2.u;
                IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
                invalidationTracker.g = (queryLocalInterface == null || !(queryLocalInterface instanceof i_2)) ? new h_2(binder) : (i_2) queryLocalInterface;
                invalidationTracker.c.execute(invalidationTracker.j);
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
                p invalidationTracker = (p) target;
                invalidationTracker.c.execute(invalidationTracker.k);
                invalidationTracker.g = null;
                break;
        }
    }
}
