/*
 * Forwards OEM unlock data requests to one of two adapters, chosen per call by whether
 * TranVersion.isIntegratedThubCore accepts a fixed version constant: a Thub-core adapter if it
 * does, an AOSP-based one if not. getService creates each adapter on first use and keeps it in an
 * instance field, so each manager instance reuses its own pair. Both public methods pass the same
 * constant, so on one device they always reach the same adapter.
 */
package com.transsion.hubsdk.api.oemunlockdata;

import com.transsion.hubsdk.aosp.oemunlockdata.TranAospOemUnlockDataManager;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.oemunlockdata.TranThubOemUnlockDataManager;
import com.transsion.hubsdk.interfaces.oemunlockdata.ITranOemUnlockDataManagerAdapter;

/**
 * @hide
 * @systemapi
 */
public class TranOemUnlockDataManager {
    private final static String TAG = TranOemUnlockDataManager.class.getSimpleName();
    private TranThubOemUnlockDataManager mThubService;
    private TranAospOemUnlockDataManager mAospService;

    /**
     * Each call logs which branch was taken, then returns that branch's cached adapter. The
     * adapter is created only while its field is still null, and the other branch's field is left
     * untouched.
     */
    public ITranOemUnlockDataManagerAdapter getService(String version) {
        ITranOemUnlockDataManagerAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranOemUnlockDataManager");
            if (mThubService == null) {
                mThubService = new TranThubOemUnlockDataManager();
            }
            sService = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospOemUnlockDataManager");
            if (mAospService == null) {
                mAospService = new TranAospOemUnlockDataManager();
            }
            sService = mAospService;
        }
        return sService;
    }

    /**
     * @return return null or value.
     */
    public String getCpuId() {
        // The adapter's value is returned as is; the doc above says it may be null.
        return getService(TranVersion.Core.VERSION_33281).getCpuId();
    }

    /**
     * write OemUnlock data.
     * @param offset offset of oem unlock data area,start with 0.
     * @param data which write to oem unlock data area.
     * @return operate result of phone.
     */
    public int writeOemUnlockData(int offset,byte[] data) {
        // Offset and data are forwarded without checks here, so bounds and null handling are up to
        // the adapter, and so is the meaning of the int result.
        return getService(TranVersion.Core.VERSION_33281).writeOemUnlockData(offset,data);
    }
}
