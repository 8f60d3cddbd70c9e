/*
 * Reads boolean and integer device configuration values by namespace and name through an adapter,
 * TranThubDeviceConfig or TranAospDeviceConfig, selected by TranVersion.isIntegratedThubCore.
 * Everything here is static, so the lazily created adapters in sThubService and sAospService are
 * shared by all callers in the process. Both getters route with VERSION_33201.
 */
package com.transsion.hubsdk.api.provider;

import com.transsion.hubsdk.aosp.provider.TranAospDeviceConfig;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.provider.TranThubDeviceConfig;
import com.transsion.hubsdk.interfaces.provider.ITranDeviceConfigAdapter;

public class TranDeviceConfig {
    private static final String TAG = TranDeviceConfig.class.getSimpleName();

    public static ITranDeviceConfigAdapter getService(String version) {
        ITranDeviceConfigAdapter result;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubDeviceConfig");
            if (sThubService == null) {
                sThubService = new TranThubDeviceConfig();
            }
            result = sThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospDeviceConfig");
            if (sAospService == null) {
                sAospService = new TranAospDeviceConfig();
            }
            result = sAospService;
        }
        return result;
    }

    /**
     * Public and mutable, so code outside this class can read or replace them. getService reuses
     * whatever non-null value it finds there.
     */
    public static TranAospDeviceConfig sAospService;
    public static TranThubDeviceConfig sThubService;

    public static boolean getBoolean(String namespace, String name, boolean defaultValue) {
        return getService(TranVersion.Core.VERSION_33201).getBoolean(namespace, name,
                defaultValue);
    }

    public static int getInt(String namespace, String name, int defaultValue) {
        return getService(TranVersion.Core.VERSION_33201).getInt(namespace, name,
                defaultValue);
    }


}
