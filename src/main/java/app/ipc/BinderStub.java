/*
 * Server-side base for a binder interface: it registers itself under a descriptor, checks the
 * interface token on ordinary calls and hands them to handleTransaction, which subclasses override
 * to read data and write reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF are the user call range, where enforceInterface throws if the token
        // written by BinderProxy.newParcel names another descriptor. Higher system codes go to
        // Binder first and reach handleTransaction only if Binder does not handle them.
        if (code <= 0xFFFFFF) {
            data.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

}
