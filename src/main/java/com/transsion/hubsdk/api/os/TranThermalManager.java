/*
 * Single-method facade for reading temperatures that asks getService for a Thub-core or AOSP
 * adapter and forwards the call. Each adapter is created lazily and kept in a public instance
 * field, so outside code can read or replace the cached adapter.
 */
package com.transsion.hubsdk.api.os;

import com.transsion.hubsdk.aosp.os.TranAospThermalManager;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubThermalManager;
import com.transsion.hubsdk.interfaces.os.ITranThermalManagerAdapter;

public class TranThermalManager {
    private final static String TAG = TranThermalManager.class.getSimpleName();
    public TranThubThermalManager mThubService;
    public TranAospThermalManager mAospService;

    /**
     * The branch follows from the version string alone; the adapter for that branch is created
     * once per instance and reused.
     */
    public ITranThermalManagerAdapter getService(String version) {
        ITranThermalManagerAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubThermalManager");
            if (mThubService == null) {
                mThubService = new TranThubThermalManager();
            }
            sService = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospThermalManager");
            if (mAospService == null) {
                mAospService = new TranAospThermalManager();
            }
            sService = mAospService;
        }
        return sService;
    }

    /**
     * @hide
     * @systemapi
     */
    public TranTemperature[] getCurrentTemperaturesWithType(int type) {
        // type is forwarded unchanged, and the array returned comes from the adapter.
        return getService(TranVersion.Core.VERSION_33311).getCurrentTemperaturesWithType(type);
    }
}
