/*
 * Client-side Binder helper that holds the remote binder and its interface descriptor.
 */
package credentials;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface{
    public final IBinder remote;
    public final String descriptor;

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token is written first so the receiving stub's enforceInterface check
        // accepts the parcel.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Takes ownership of data. Both data and the reply parcel are recycled even when the call
     * throws, so callers must not reuse data afterwards. Flag 0 makes the call synchronous, and
     * readException rethrows any exception the remote side wrote into the reply.
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            remote.transact(code, data, parcel, 0);
            parcel.readException();
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
