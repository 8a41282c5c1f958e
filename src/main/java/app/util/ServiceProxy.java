/*
 * Client-side Binder proxy that makes one call to a remote service and reads a string reply.
 */
package app.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dispatch2.StringDecoder;

public final class ServiceProxy implements IInterface {

    public final IBinder remote;

    public ServiceProxy(IBinder delegate) {
        remote = delegate;
    }


    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends transaction code 1 with only an interface token, rethrows any exception written into
     * the reply, then returns the reply's string.
     */
    public final String fetchString() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remote.transact(1, _data, _reply, 0);
            // readException must come before reading the result, because a remote exception is
            // written at the front of the reply.
            _reply.readException();
            return _reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
