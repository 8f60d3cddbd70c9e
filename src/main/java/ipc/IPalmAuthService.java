/*
 * The same binder pattern as the callback interface, but the calls are two-way. Proxy.call writes
 * the token, a null flag, the optional request bundle and the callback's binder, then blocks for a
 * reply and rethrows any exception the service side reported. On the Stub side both codes share
 * one read path. The callback binder is turned back into an IPalmAuthCallback through its own
 * asInterface, so the service answers a remote caller through a callback Proxy.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the auth service ("intent.action.PALM_ACCOUNT_AUTH"): both calls take
 * the request bundle ("auth_param", "host_mode") and answer later through the callback.
 * Hand-written in the shape of an AIDL interface.
 */
public interface IPalmAuthService extends IInterface {
    String DESCRIPTOR = "ipc.IPalmAuthService";

    void authorize(Bundle params, IPalmAuthCallback response) throws RemoteException;

    void authorizeHost(Bundle params, IPalmAuthCallback response) throws RemoteException;

    abstract class Stub extends Binder implements IPalmAuthService {
        static final int TRANSACTION_authorize = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_authorizeHost = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPalmAuthService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPalmAuthService) {
                return (IPalmAuthService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_authorize || code == TRANSACTION_authorizeHost) {
                data.enforceInterface(DESCRIPTOR);
                // Reads in the same order Proxy.call writes: the flag, the optional bundle, then
                // the binder. A change to one side must be made to the other.
                Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // A null binder gives a null callback, since asInterface returns null for it.
                IPalmAuthCallback callback = IPalmAuthCallback.Stub.asInterface(data.readStrongBinder());
                if (code == TRANSACTION_authorize) {
                    authorize(params, callback);
                } else {
                    authorizeHost(params, callback);
                }
                // One-way calls arrive without a reply parcel; on two-way calls, the no-exception
                // marker is what Proxy's readException expects to find.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IPalmAuthService {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void authorize(Bundle params, IPalmAuthCallback response) throws RemoteException {
                call(TRANSACTION_authorize, params, response);
            }

            @Override
            public void authorizeHost(Bundle params, IPalmAuthCallback response) throws RemoteException {
                call(TRANSACTION_authorizeHost, params, response);
            }

            void call(int code, Bundle params, IPalmAuthCallback response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The callback travels as its binder, and a null callback is written as a null
                    // binder.
                    data.writeStrongBinder(response != null ? response.asBinder() : null);
                    // Flags 0 makes this a blocking call that returns only after the service's
                    // onTransact has finished.
                    remote.transact(code, data, reply, 0);
                    // Rethrows, in this process, any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
