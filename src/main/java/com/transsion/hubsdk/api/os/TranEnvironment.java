/*
 * Static facade for environment directory lookups that routes each call through getService to a
 * Thub-core or AOSP adapter. Adapters are created lazily and stored in public static fields, so
 * every caller in the process shares them. The two methods pass different version constants, so on
 * one device they may reach different adapters.
 */
package com.transsion.hubsdk.api.os;

import com.transsion.hubsdk.aosp.os.TranAospEnvironment;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubEnvironment;
import com.transsion.hubsdk.interfaces.os.ITranEnvironmentAdapter;

import java.io.File;

/**
 * @hide
 * @systemapi
 */
public class TranEnvironment {
    private final static String TAG = TranEnvironment.class.getSimpleName();
    public static ITranEnvironmentAdapter sThubService;
    public static ITranEnvironmentAdapter sAospService;

    /**
     * This is the same lazy selection as the instance-based managers, but static. The first call
     * on a branch creates its adapter, and later calls return the stored one.
     */
    public static ITranEnvironmentAdapter getService(String version) {
        ITranEnvironmentAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubEnvironment");
            if (sThubService == null) {
                sThubService = new TranThubEnvironment();
            }
            sService = sThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospEnvironment");
            if (sAospService == null) {
                sAospService = new TranAospEnvironment();
            }
            sService = sAospService;
        }
        return sService;
    }

    public static File[] buildExternalStorageAppDataDirs(String packageName) {
        // packageName is forwarded unchecked, and the returned array comes straight from the
        // adapter.
        return getService(TranVersion.Core.VERSION_33161).buildExternalStorageAppDataDirs(packageName);
    }

    public static File getProductDirectory() {
        return getService(TranVersion.Core.VERSION_33281).getProductDirectory();
    }
}
