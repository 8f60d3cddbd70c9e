/*
 * Receiving side of BundleReceiver: it unpacks incoming transactions and forwards them to
 * onBundle, which subclasses implement.
 */
package app.flags.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BinderBase implements BundleReceiver {

	public BundleReceiverStub() {
		super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

		// Only transaction code 1 is handled; any other code returns false to report it as
		// unhandled.
		if(code == 1) {
			Bundle b = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
			onBundle(b);
			reply.writeNoException();
			return true;
		}
		else return false;
	}

}
