/*
 * Binder callback interface through which a single Bundle is delivered.
 */
package app.flags.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleReceiver extends IInterface {
	
	void onBundle(Bundle b) throws RemoteException;

}
