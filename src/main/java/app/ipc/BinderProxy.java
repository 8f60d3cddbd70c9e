/*
 * Client-side wrapper around a remote IBinder for one interface descriptor. A call starts with
 * newParcel, which writes the interface token; the caller fills that parcel and passes it to
 * transact, transactOneWay or transactForReply. Each of these recycles the data parcel, so it must
 * not be used after the call.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // failures surface in the caller.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        try {
            // With FLAG_ONEWAY the call returns without waiting for the remote side, and no reply
            // parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        // The token lets BinderStub check the descriptor on the receiving side.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The caller owns the returned reply and must recycle it; this method recycles it only
        // when the call fails.
        return reply;
    }


}
