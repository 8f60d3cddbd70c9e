/*
 * Forwards sensor privacy requests to a remote service that is looked up by the name "sensor".
 * Each call runs through TranTimeOutOrExceptionExecute under the label "sensor". The binder is
 * resolved once, when the object is built, and setService can replace it for tests.
 */
package com.transsion.hubsdk.core.hardware.sensor;

import androidx.annotation.VisibleForTesting;

import com.transsion.hubsdk.TranServiceManager;
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.hardware.sensor.ITranSensorPrivacyManager;
import com.transsion.hubsdk.interfaces.hardware.sensor.ITranSensorPrivacyManagerAdapter;

public class TranThubSensorPrivacyManager implements ITranSensorPrivacyManagerAdapter {
    private static final String TAG = TranThubSensorPrivacyManager.class.getSimpleName();
    /**
     * This can be null if no binder is found, so both methods check it before use.
     */
    private ITranSensorPrivacyManager mService = ITranSensorPrivacyManager.Stub.asInterface(
            TranServiceManager.getServiceIBinder("sensor"));

    @Override
    public void setSensorPrivacy(int sensor, boolean enable) {
        new TranTimeOutOrExceptionExecute<Boolean>().
                timeOutAndExceptionRun(() -> {
                    if (mService != null) {
                        mService.setSensorPrivacy(sensor, enable);
                    }
                    // The result is ignored here; the lambda only returns a value because the
                    // helper is typed to Boolean.
                    return false;
                }, "sensor");
        // Logs even when the service was null and nothing was sent.
        TranSdkLog.d(TAG, "setSensorPrivacy");
    }

    @Override
    public boolean isSensorPrivacyEnabled(int sensor, int userId) {
        return new TranTimeOutOrExceptionExecute<Boolean>().
                timeOutAndExceptionRun(() -> {
                    if (mService != null) {
                        return mService.isSensorPrivacyEnabled(sensor, userId);
                    }
                    // With no service, privacy is reported as disabled.
                    return false;
                }, "sensor");
    }

    @VisibleForTesting
    public void setService(ITranSensorPrivacyManager service) {
        this.mService = service;
    }
}
