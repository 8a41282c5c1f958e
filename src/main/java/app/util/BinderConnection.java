/*
 * Hands the IBinder from a service connection to another thread through a queue that holds one
 * item.
 */
package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {

    public boolean connected = false;
    /**
     * Capacity 1, so a second put blocks until the first binder has been taken.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

    public BinderConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName c, IBinder iBinder) {
        try {
            // If the put is interrupted, the binder is not queued.
            binderQueue.put(iBinder);
        } catch (InterruptedException interruptedException) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName c) {
    }
}
