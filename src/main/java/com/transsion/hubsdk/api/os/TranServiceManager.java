/*
 * Facade for listing and looking up system services by name. Each call resolves an adapter through
 * getService, which caches one Thub-core and one AOSP adapter per instance, creating each lazily.
 * listServices and checkService pass different version constants, so they may resolve to different
 * adapters on one device.
 */
package com.transsion.hubsdk.api.os;

import android.os.IBinder;

import com.transsion.hubsdk.aosp.os.TranAospServiceManager;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubServiceManager;
import com.transsion.hubsdk.interfaces.os.ITranServiceManagerAdapter;

/**
 * @hide
 * @systemapi
 */
public class TranServiceManager {
    private final static String TAG = TranNvramManager.class.getSimpleName();
    private TranThubServiceManager mThubService;
    private TranAospServiceManager mAospService;

    /**
     * The adapter for the chosen branch is built on first need and then reused by later calls on
     * this instance.
     */
    public ITranServiceManagerAdapter getService(String version) {
        ITranServiceManagerAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubServiceManager");
            if (mThubService == null) {
                mThubService = new TranThubServiceManager();
            }
            sService = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospServiceManager");
            if (mAospService == null) {
                mAospService = new TranAospServiceManager();
            }
            sService = mAospService;
        }
        return sService;
    }

    /**
     * @hide
     * @systemapi
     */
    public String[] listServices() {
        return getService(TranVersion.Core.VERSION_33101).listServices();
    }

    /**
     * @hide
     * @systemapi
     */
    public IBinder checkService(String name) {
        // name is forwarded unchecked, and the IBinder returned comes straight from the adapter.
        return getService(TranVersion.Core.VERSION_33171).checkService(name);
    }

}
