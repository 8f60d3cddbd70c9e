/*
 * Binder stub bound to an enclosing AppMeasurementService that forwards screen-name requests with
 * a stored callback to the service's measurement interface, and reports failure by passing null to
 * that callback.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class ScreenNameCallbackStub extends AppMeasurementService.AppMeasurementServiceStub {
   public final BundleFuture callback;
   public final AppMeasurementService outer;

   public ScreenNameCallbackStub(AppMeasurementService service, BundleFuture callback) {
      service.super();
      this.outer = service;
      this.callback = callback;
   }

   public final void onFailure() {
      this.callback.onBundle(null);
   }

   public final void onScreenNameRequest() throws RemoteException {
      AppMeasurementService.getMeasurementService(this.outer).getCurrentScreenName(this.callback);
   }
}
