/*
 * Packages an ad unit id so that execute later calls beginAdUnitExposure on the remote service
 * with that id and the timestamp inherited from the stub.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class AdUnitExposureCall extends AppMeasurementService.AppMeasurementServiceStub {
  public final AppMeasurementService service;
  public final String unitId;

  public AdUnitExposureCall(AppMeasurementService service, String unitId) {
    // The stub is an inner class of AppMeasurementService, so this form makes the given service
    // its enclosing instance.
    service.super();
    this.service = service;
    this.unitId = unitId;
  }

  @Override
  public void execute() throws RemoteException {
    AppMeasurementService.getRemoteService(service).beginAdUnitExposure(unitId, timestamp);
  }
}
