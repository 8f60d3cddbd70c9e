/*
 * Front door for fingerprint operations: each public method checks its arguments, then asks
 * getService for the backend tied to a fixed TranVersion.Core constant and hands the call on
 * unchanged. getService returns the Thub-core backend when TranVersion.isIntegratedThubCore
 * accepts that constant, and the AOSP backend otherwise. It creates each backend on first use and
 * keeps it in a field. Because methods name different constants, one instance can end up holding
 * both backends, and successive calls may go to either one.
 */
package com.transsion.hubsdk.api.hardware.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.transsion.hubsdk.aosp.hardware.fingerprint.TranAospFingerprintManager;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.hardware.fingerprint.TranThubFingerprintManager;
import com.transsion.hubsdk.interfaces.hardware.fingerprint.ITranFingerprintManagerAdapter;

import java.util.List;

public class TranFingerprintManager {
    private static final String TAG = TranFingerprintManager.class.getSimpleName();
    /**
     * Public constants that the checks below reuse as the text of the IllegalArgumentException
     * they throw.
     */
    public static final String USERID_ARGUMENT_EXCEPTION = "userId is wrong";
    public static final String PACKAGE_NAME_ARGUMENT_EXCEPTION = "package name should not be null";
    /**
     * Backends built on demand, one per path; each stays null until getService first takes its
     * branch, and neither is ever cleared.
     */
    private TranAospFingerprintManager mAospService;
    private TranThubFingerprintManager mThubService;

    @TranLevel(level = 2)
    public TranFingerprintInfo getAddFingerprint(int userId) {
        // Only the two extreme int values are refused: Integer.MIN_VALUE or Integer.MAX_VALUE
        // throws, while any other value, such as -1 or 0, goes on to the backend.
        if (userId <= Integer.MIN_VALUE || userId >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException(USERID_ARGUMENT_EXCEPTION);
        }
        return getService(TranVersion.Core.VERSION_33311).getAddFingerprint(userId);
    }

    public List<TranFingerprintInfo> getEnrolledFingerprints(int userId) {
        if (userId <= Integer.MIN_VALUE || userId >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException(USERID_ARGUMENT_EXCEPTION);
        }
        return getService(TranVersion.Core.VERSION_33161).getEnrolledFingerprints(userId);
    }

    public ITranFingerprintManagerAdapter getService(String version) {
        // The backend is chosen from the version string alone, and the chosen path is logged under
        // TAG on every call.
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubFingerprintManager");
            // Reads the cached field into a local, creates and stores an instance only if it is
            // null, and returns the local, so later calls reuse the first instance.
            TranThubFingerprintManager thubService = mThubService;
            if (thubService == null) {
                thubService = new TranThubFingerprintManager();
                mThubService = thubService;
            }
            return thubService;
        } else {
            TranSdkLog.i(TAG, "TranAospFingerprintManager");
            TranAospFingerprintManager aospService = mAospService;
            if (aospService == null) {
                aospService = new TranAospFingerprintManager();
                mAospService = aospService;
            }
            return aospService;
        }
    }

    public void setAppAndUserIdForBiometrics(int uid, String packageName, int userId) {
        // The null check runs before the userId check, so a null package name is reported even
        // when userId is also out of range; an empty string is not rejected here.
        if (packageName == null) {
            throw new IllegalArgumentException(PACKAGE_NAME_ARGUMENT_EXCEPTION);
        }
        if (userId <= Integer.MIN_VALUE || userId >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException(USERID_ARGUMENT_EXCEPTION);
        }
        getService(TranVersion.Core.VERSION_33161).setAppAndUserIdForBiometrics(uid, packageName, userId);
    }

    public void setAppBiometrics(int pid, String info) {
        // TextUtils.isEmpty treats both null and "" as empty, so either throws before getService
        // is reached.
        if (TextUtils.isEmpty(info)) {
            throw new IllegalArgumentException("parameter opPackageName must not be null or empty.");
        }
        getService(TranVersion.Core.VERSION_33311).setAppBiometrics(pid, info);
    }

    @TranLevel(level = 2)
    public void setMyClientVisible(@NonNull String operationName, boolean visible) {
        if (TextUtils.isEmpty(operationName)) {
            throw new IllegalArgumentException("parameter opPackageName must not be null or empty.");
        }
        getService(TranVersion.Core.VERSION_33161).setMyClientVisible(operationName, visible);
    }

    /**
     * The methods from here down add no checks; the uid, result or flag they receive goes straight
     * to the backend, and its answer is returned unchanged.
     */
    public String getAppPackagename(int uid) {
        return getService(TranVersion.Core.VERSION_33161).getAppPackagename(uid);
    }

    public int getAppUserId(int uid) {
        return getService(TranVersion.Core.VERSION_33161).getAppUserId(uid);
    }

    public int getBiometricId(FingerprintManager.AuthenticationResult result) {
        return getService(TranVersion.Core.VERSION_33161).getBiometricId(result);
    }

    @TranLevel(level = 1)
    public boolean isAuthenticating() {
        return getService(TranVersion.Core.VERSION_33181).isAuthenticating();
    }

    public boolean isClientActive() {
        return getService(TranVersion.Core.VERSION_33311).isClientActive();
    }

    @TranLevel(level = 1)
    public void notifyActivateFingerprint(boolean activate) {
        getService(TranVersion.Core.VERSION_33181).notifyActivateFingerprint(activate);
    }

    public void setKeyguardClientVisible(boolean visible) {
        getService(TranVersion.Core.VERSION_33311).setKeyguardClientVisible(visible);
    }

    public void startAppForFp(int fingerId) {
        getService(TranVersion.Core.VERSION_33311).startAppForFp(fingerId);
    }
}
