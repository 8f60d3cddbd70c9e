/*
 * Binder interface to a remote measurement service: querying the user-property limit and logging a
 * timestamped event with its parameters.
 */
package app.flags.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementInterface extends IInterface {
   int getMaxUserProperties() throws RemoteException;

   void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
