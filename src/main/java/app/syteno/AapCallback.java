/*
 * A binder callback interface. Its stub checks incoming transactions against the descriptor and
 * passes each one to the matching abstract method. The transaction codes are
 * FIRST_CALL_TRANSACTION for onResult, +1 for onState and +2 for onError, which is not the order
 * in which the methods are declared, so the sending side must use this numbering.
 */
package app.syteno;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AapCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
    void onError(int code, String message) throws RemoteException;
    void onState(int state) throws RemoteException;

    abstract class AapCallbackStub extends Binder implements AapCallback {
        private static final String DESCRIPTOR = "com.transsion.syteno.IAapCallback";

        public AapCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only app-defined call codes are checked against the descriptor; system codes such as
            // INTERFACE_TRANSACTION go on without this check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case FIRST_CALL_TRANSACTION: // onResult
                    // 这里交给子类实现
                    onResult(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    // Writing the no-exception marker lets the caller's reply reading finish
                    // normally.
                    reply.writeNoException();
                    return true;
                case FIRST_CALL_TRANSACTION + 1: // onState
                    onState(data.readInt());
                    reply.writeNoException();
                    return true;
                case FIRST_CALL_TRANSACTION + 2: // onError
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    class ParcelHelper {
        public static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // A leading int of 0 means null and nothing more is read; any other value lets the
            // creator read the object that follows, e.g. 1 followed by a Bundle gives that Bundle.
            if (in.readInt() != 0) return creator.createFromParcel(in);
            return null;
        }
    }
}
