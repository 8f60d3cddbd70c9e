/*
 * Remote call that asks the service for the cached app instance id and sends it to the future, or
 * sends a null Bundle through reportEmpty.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class CachedAppIdCallback extends AppMeasurementService.RemoteCall {
	public final AppMeasurementService outer;
	public final BundleFuture callback;

	public CachedAppIdCallback(AppMeasurementService service, BundleFuture future) {
		// service.super() binds the inner RemoteCall superclass to this service instance.
		service.super();
		outer = service;
		callback = future;
	}

	@Override
	public final void execute() throws RemoteException {
		AppMeasurementService.getService(outer).getCachedAppInstanceId(callback);
	}

	@Override
	public final void reportEmpty() {
		callback.onBundle(null);
	}

}
