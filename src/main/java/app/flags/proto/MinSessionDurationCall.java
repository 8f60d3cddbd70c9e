/*
 * Captures a duration so that execute later passes it to setMinimumSessionDuration on the remote
 * service obtained from the enclosing AppMeasurementService.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class MinSessionDurationCall extends AppMeasurementService.AppMeasurementServiceStub {
  public final AppMeasurementService service;
  public final long durationMillis;

  public MinSessionDurationCall(AppMeasurementService service, long durationMillis) {
    service.super();
    this.service = service;
    this.durationMillis = durationMillis;
  }

  @Override
  public void execute() throws RemoteException {
    AppMeasurementService.getRemoteService(service).setMinimumSessionDuration(durationMillis);
  }
}
