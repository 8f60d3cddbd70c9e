/*
 * Captures a timeout value so that execute later passes it to setSessionTimeoutDuration on the
 * remote service obtained from the enclosing AppMeasurementService.
 */
package app.flags.proto;

import android.os.RemoteException;

public final class SessionTimeoutCall extends AppMeasurementService.AppMeasurementServiceStub {
  public final AppMeasurementService service;
  public final long timeoutMillis;

  public SessionTimeoutCall(AppMeasurementService service, long timeoutMillis) {
    service.super();
    this.service = service;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public void execute() throws RemoteException {
    AppMeasurementService.getRemoteService(service).setSessionTimeoutDuration(timeoutMillis);
  }
}
