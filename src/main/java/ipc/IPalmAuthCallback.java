/*
 * Stub receives incoming transactions and dispatches them to onResult or onCancel, while Proxy
 * turns calls on a remote binder into one-way transactions. asInterface returns the object itself
 * when the binder lives in this process, and wraps any other binder in a Proxy. Both sides must
 * agree on the descriptor, the codes and the parcel layout: an interface token first, then for
 * onResult an int flag.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback a client hands to {@link IPalmAuthService}: the result bundle, or a cancel.
 * Hand-written in the shape of an AIDL interface.
 */
public interface IPalmAuthCallback extends IInterface {
    String DESCRIPTOR = "ipc.IPalmAuthCallback";

    void onResult(Bundle result) throws RemoteException;

    void onCancel() throws RemoteException;

    abstract class Stub extends Binder implements IPalmAuthCallback {
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and both sides must use the same order,
         * or onResult and onCancel would swap.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onCancel = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the object
            // itself, so same-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPalmAuthCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPalmAuthCallback) {
                return (IPalmAuthCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onResult || code == TRANSACTION_onCancel) {
                data.enforceInterface(DESCRIPTOR);
                if (code == TRANSACTION_onResult) {
                    // A zero flag stands for a null bundle; the bundle's bytes follow only when
                    // the flag is non-zero.
                    onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                } else {
                    onCancel();
                }
                return true;
            }
            // Other codes, including the platform's built-in ones, go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IPalmAuthCallback {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // used and an exception thrown on the receiving side doesn't come back here.
                    remote.transact(TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onCancel, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
