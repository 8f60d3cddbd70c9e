/*
 * Exposes the persistent data block size through one of two adapters,
 * TranThubPersistentDataBlockManager or TranAospPersistentDataBlockManager, chosen by
 * TranVersion.isIntegratedThubCore. getService creates the chosen adapter the first time it is
 * needed and keeps it in an instance field, so later calls on the same object reuse it.
 */
package com.transsion.hubsdk.api.persistentdata;

import com.transsion.hubsdk.aosp.persistentdata.TranAospPersistentDataBlockManager;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.persistentdata.TranThubPersistentDataBlockManager;
import com.transsion.hubsdk.interfaces.persistentdata.ITranPersistentDataBlockManagerAdapter;

public class TranPersistentDataBlockManager {
    private static final String TAG = TranPersistentDataBlockManager.class.getSimpleName();

    public ITranPersistentDataBlockManagerAdapter getService(String version) {
        ITranPersistentDataBlockManagerAdapter result;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubPersistentDataBlockManager");
            if (mThubService == null) {
                mThubService = new TranThubPersistentDataBlockManager();
            }
            result = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospPersistentDataBlockManager");
            if (mAospService == null) {
                mAospService = new TranAospPersistentDataBlockManager();
            }
            result = mAospService;
        }
        return result;
    }

    private TranAospPersistentDataBlockManager mAospService;
    private TranThubPersistentDataBlockManager mThubService;

    /**
     * Passes VERSION_33211 to getService, so that constant decides the adapter, and returns
     * whatever size the adapter reports.
     */
    public int getDataBlockSize(){
        return getService(TranVersion.Core.VERSION_33211).getDataBlockSize();
    }


}
