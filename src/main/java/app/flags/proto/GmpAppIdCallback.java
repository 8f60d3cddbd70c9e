/*
 * Remote call that requests the value from getGmpAppId on the service and sends it to the future,
 * or sends a null Bundle through reportEmpty.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class GmpAppIdCallback extends AppMeasurementService.RemoteCall {
	public final AppMeasurementService outer;
	public final BundleFuture callback;

	public GmpAppIdCallback(AppMeasurementService service, BundleFuture future) {
		service.super();
		outer = service;
		callback = future;
	}

	@Override
	public final void execute() throws RemoteException {
		AppMeasurementService.getService(outer).getGmpAppId(callback);
	}

	@Override
	public final void reportEmpty() {
		callback.onBundle(null);
	}

}
