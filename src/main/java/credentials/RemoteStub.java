/*
 * Server-side Binder base that registers itself under a descriptor and sends incoming transactions
 * to dispatchTransaction.
 */
package credentials;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface{

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    public RemoteStub(String descriptor) {
        // attachInterface is what lets queryLocalInterface on this binder return the object itself
        // for callers in the same process.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF (IBinder.LAST_CALL_TRANSACTION) are system transactions, and
        // Binder's own handling gets the first chance at them. If Binder does not handle one, it
        // falls through to dispatchTransaction without the interface check.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary call codes must carry this stub's interface token; enforceInterface throws
            // if the parcel was written for another descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }
}
