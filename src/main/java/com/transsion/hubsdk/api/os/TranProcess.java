/*
 * Static facade for CPU figures that routes calls through getService to a Thub-core or AOSP
 * adapter. Adapters are created on first use and kept in public static fields shared by the whole
 * process. Both methods pass the same version constant, so they always reach the same adapter.
 */
package com.transsion.hubsdk.api.os;

import com.transsion.hubsdk.aosp.os.TranAospProcess;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubProcess;
import com.transsion.hubsdk.interfaces.os.ITranProcessAdapter;

/**
 * @hide
 * @systemapi
 */
public class TranProcess {
    private final static String TAG = TranProcess.class.getSimpleName();
    public static ITranProcessAdapter sThubService;
    public static ITranProcessAdapter sAospService;

    /**
     * The first call on a branch creates that branch's adapter, and later calls reuse it; the
     * branch follows only from the version string.
     */
    public static ITranProcessAdapter getService(String version) {
        ITranProcessAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubProcess");
            if (sThubService == null) {
                sThubService = new TranThubProcess();
            }
            sService = sThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospProcess");
            if (sAospService == null) {
                sAospService = new TranAospProcess();
            }
            sService = sAospService;
        }
        return sService;
    }

    /**
     * @hide
     * @systemapi
     */
    public static double getCpuInfo() {
        // The double is returned unchanged from the adapter, and so is the string below.
        return getService(TranVersion.Core.VERSION_33281).getCpuInfo();
    }

    /**
     * @hide
     * @systemapi
     */
    public static String getAllCpuLoading() {
        return getService(TranVersion.Core.VERSION_33281).getAllCpuLoading();
    }

}
