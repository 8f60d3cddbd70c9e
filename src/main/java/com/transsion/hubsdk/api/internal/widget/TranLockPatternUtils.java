/*
 * Forwards lock-screen and credential queries for a user to a backend adapter. Every public method
 * first calls getService with its own version constant. getService checks
 * TranVersion.isIntegratedThubCore and returns either the Thub or the AOSP implementation,
 * creating it once and caching it in its field. The arguments are then passed through unchanged
 * and the adapter's result is returned. Because each method names its own constant, methods on one
 * instance can end up on different adapters.
 */
package com.transsion.hubsdk.api.internal.widget;

import android.app.admin.DevicePolicyManager;

import com.transsion.hubsdk.aosp.internal.widget.TranAospLockPatternUtils;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.widget.TranThubLockPatternUtils;
import com.transsion.hubsdk.interfaces.internal.widget.ITranTranLockPatternUtilsAdapter;

/** @hide */
public class TranLockPatternUtils {

    private static final String TAG = "TranLockPatternUtils";
    /**
     * Both fields start null and are filled only by getService, so no adapter exists until the
     * first forwarded call.
     */
    private TranAospLockPatternUtils mAospService;
    private TranThubLockPatternUtils mThubService;
    /** @hide */
    public static final int USER_FRP = -9999;

    public ITranTranLockPatternUtilsAdapter getService(String version) {
        ITranTranLockPatternUtilsAdapter adapter = null;
        // A true version check selects the Thub adapter, otherwise the AOSP one; the branch not
        // taken leaves its field untouched.
        if (TranVersion.isIntegratedThubCore(version)) {
            if (mThubService == null) {
                mThubService = new TranThubLockPatternUtils();
            }
            adapter = mThubService;
        } else {
            if (mAospService == null) {
                mAospService = new TranAospLockPatternUtils();
            }
            adapter = mAospService;
        }
        return adapter;
    }

    @TranLevel(level = 1)
    public int getActivePasswordQuality(int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33111);
        return adapter.getActivePasswordQuality(userId);
    }

    /**
     * @return Returns the device policy manager interface service.
     */
    public DevicePolicyManager getDevicePolicyManager() {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33181);
        return adapter.getDevicePolicyManager();
    }

    /**
     * @hide
     */
    public long getLockoutAttemptDeadline(int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33171);
        return adapter.getLockoutAttemptDeadline(userId);
    }


    /**
     * Takes a handle together with the user id and returns the adapter's length as a long, with no
     * checks here on either value.
     */
    public long getPasswordLength(long handle, int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33311);
        return adapter.getPasswordLength(handle, userId);
    }

    /** @hide */
    public boolean getPowerButtonInstantlyLocks(int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33171);
        return adapter.getPowerButtonInstantlyLocks(userId);
    }

    @TranLevel(level = 3)
    public String getString(String propName, int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33171);
        return adapter.getString(propName, userId);
    }

    @TranLevel(level = 1)
    public boolean isSecure(int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33111);
        return adapter.isSecure(userId);
    }

    public void setAutoPinConfirm(boolean enabled, int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33311);
        adapter.setAutoPinConfirm(enabled, userId);
    }

    /**
     * Uses the same version constant as getString, so both choose the same branch for a given
     * result of the version check.
     */
    @TranLevel(level = 3)
    public void setString(String propName, String propValue, int userId) {
        ITranTranLockPatternUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33171);
        adapter.setString(propName, propValue, userId);
    }
}
