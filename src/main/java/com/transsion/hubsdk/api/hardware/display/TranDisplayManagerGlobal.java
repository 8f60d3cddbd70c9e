/*
 * Looks up the real Display for a display id through one of two adapters, chosen by a protocol
 * version string. getService asks TranVersion.isIntegratedThubCore about the version and returns a
 * lazily constructed Thub or Aosp adapter. Each adapter is kept in a field after its first use.
 * getRealDisplay is the only operation and always routes with version 33311.
 */
package com.transsion.hubsdk.api.hardware.display;

import android.view.Display;

import com.transsion.hubsdk.aosp.hardware.display.TranAospDisplayManagerGlobalAdapter;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.hardware.display.TranThubDisplayManagerGlobalAdapter;
import com.transsion.hubsdk.interfaces.hardware.display.ITranDisplayManagerGlobalAdapter;

public class TranDisplayManagerGlobal {

    private static final String TAG = TranDisplayManagerGlobal.class.getSimpleName();

    private TranAospDisplayManagerGlobalAdapter mAospService;

    private TranThubDisplayManagerGlobalAdapter mThubService;

    /**
     * Unlike TranDisplayManager, both branches construct their adapter with new. Each
     * TranDisplayManagerGlobal object therefore holds its own instances.
     */
    public ITranDisplayManagerGlobalAdapter getService(String protocolVersion) {
        if (TranVersion.isIntegratedThubCore(protocolVersion)) {
            // Both branches log on every call, so each getRealDisplay produces one log line naming
            // the chosen adapter.
            TranSdkLog.i(TAG, "TranThubDisplayManagerGlobalAdapter");
            if (mThubService == null) {
                mThubService = new TranThubDisplayManagerGlobalAdapter();
            }
            return mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospDisplayManagerGlobalAdapter");
            if (mAospService == null) {
                mAospService = new TranAospDisplayManagerGlobalAdapter();
            }
            return mAospService;
        }
    }

    /**
     * @return the real display.
     * @hide
     */
    public Display getRealDisplay(int displayId) {
        String PROTOCOL_VERSION_33311 = TranVersion.Core.VERSION_33311;
        // The Display is returned exactly as the adapter gives it, with no check on the id or the
        // result here.
        return getService(PROTOCOL_VERSION_33311).getRealDisplay(displayId);
    }

}
