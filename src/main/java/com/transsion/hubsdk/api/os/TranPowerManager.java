/*
 * Power-management facade: each public method checks its arguments where needed, then asks
 * getService for the adapter matching a fixed version constant and forwards the call. getService
 * picks the Thub-core adapter when TranVersion.isIntegratedThubCore accepts the constant and the
 * AOSP adapter otherwise. It creates each adapter lazily and caches it per instance. Different
 * groups of methods use different constants, so on one device some calls may go to one adapter and
 * others to the other. The constants give the codes for brightness constraints and the messages
 * for argument errors.
 */
package com.transsion.hubsdk.api.os;

import android.os.IBinder;
import android.text.TextUtils;

import com.transsion.hubsdk.aosp.os.TranAospPowerManager;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.exception.TranThubIncompatibleException;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubPowerManager;
import com.transsion.hubsdk.interfaces.os.ITranPowerManagerAdapter;

import java.util.List;

/**
 * @hide
 * @systemapi
 */
public class TranPowerManager {
    private final static String TAG = TranNvramManager.class.getSimpleName();
    /**
     * These are constraint type codes 0 to 2. getBrightnessConstraint forwards its int argument
     * unchanged, so any range check on it happens in the adapter.
     */
    public static final int BRIGHTNESS_CONSTRAINT_TYPE_MINIMUM = 0;
    public static final int BRIGHTNESS_CONSTRAINT_TYPE_MAXIMUM = 1;
    public static final int BRIGHTNESS_CONSTRAINT_TYPE_DEFAULT = 2;

    /**
     * These are the messages of the IllegalArgumentException thrown for a missing lock or package
     * name; the check always runs before any adapter is looked up.
     */
    public static final String BINDER_LOCK_ARGUMENT_EXCEPTION = "lock must not be null";
    public static final String PACKAGE_NAME_ARGUMENT_EXCEPTION = "package name should not be null";

    private TranThubPowerManager mThubService;
    private TranAospPowerManager mAospService;

    /**
     * Branch choice depends only on the version string passed in. Each branch's adapter is built
     * once per instance and then reused.
     */
    public ITranPowerManagerAdapter getService(String version) {
        ITranPowerManagerAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubPowerManager");
            if (mThubService == null) {
                mThubService = new TranThubPowerManager();
            }
            sService = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospPowerManager");
            if (mAospService == null) {
                mAospService = new TranAospPowerManager();
            }
            sService = mAospService;
        }
        return sService;
    }

    /**
     * @hide
     * @systemapi
     */
    @TranLevel(level = 1)
    public void setScreenOnManagerEnable(boolean enable) {
        getService(TranVersion.Core.VERSION_33181).setScreenOnManagerEnable(enable);
    }

    /**
     * @hide
     * @systemapi
     */
    public boolean getScreenOnManagerEnable() {
        return getService(TranVersion.Core.VERSION_33181).getScreenOnManagerEnable();
    }

    /**
     * Returns Minimum value of manual mode screen brightness.
     * @hide
     * @systemapi
     */
    public int getMinimumScreenBrightnessSetting(){
        return getService(TranVersion.Core.VERSION_33181).getMinimumScreenBrightnessSetting();
    }

    /**
     * Returns Maximum value of manual mode screen brightness.
     * @hide
     * @systemapi
     */
    public int getMaximumScreenBrightnessSetting(){
        return getService(TranVersion.Core.VERSION_33181).getMaximumScreenBrightnessSetting();
    }

    /**
     * @param connectState the connected state of persistent connection status.
     * @hide
     * @systemapi
     */
    public void notifyChangeConnectState(boolean connectState) {
        getService(TranVersion.Core.VERSION_33181).notifyChangeConnectState(connectState);
    }

    @TranLevel(level = 1)
    public void setWakeLockAppMap(String pkgName, boolean enable) {
        // TextUtils.isEmpty rejects both null and "", whereas the flip wake lock methods reject
        // only null package names, so an empty name gets through there.
        if (TextUtils.isEmpty(pkgName)) {
            throw new IllegalArgumentException(PACKAGE_NAME_ARGUMENT_EXCEPTION);
        }
        // The call is forwarded only after the check, so a bad name throws before any adapter is
        // created.
        getService(TranVersion.Core.VERSION_33181).setWakeLockAppMap(pkgName, enable);
    }

    @TranLevel(level = 1)
    public List<String> getAcquireableWakeLockApp() {
        return getService(TranVersion.Core.VERSION_33181).getAcquireableWakeLockApp();
    }

    @TranLevel(level = 1)
    public List<String> getUnacquireableWakeLockApp() {
        return getService(TranVersion.Core.VERSION_33181).getUnacquireableWakeLockApp();
    }

    /**
     * @hide
     * @systemapi
     */
    public void goToSleep(long time){
        // time is passed through unchanged; its unit and meaning are defined by the adapter.
        getService(TranVersion.Core.VERSION_33141).goToSleep(time);
    }

    /**
     * @hide
     * @systemapi
     */
    public void shutdown(boolean confirm,String reason,boolean wait){
        // shutdown and reboot share one version constant, so they always go to the same adapter.
        getService(TranVersion.Core.VERSION_33151).shutdown(confirm,reason,wait);
    }

    /**
     * @hide
     * @systemapi
     */
    public void reboot(String reason){
        getService(TranVersion.Core.VERSION_33151).reboot(reason);
    }

    /**
     * @hide
     * @systemapi
     */
    public void acquireFlipWakeLock(IBinder lock, String tag, String packageName)
            throws TranThubIncompatibleException {
        // lock is checked before packageName, so when both are null the lock message is thrown.
        // tag is not checked and may reach the adapter as null.
        if (lock == null) {
            throw new IllegalArgumentException(BINDER_LOCK_ARGUMENT_EXCEPTION);
        }
        if (packageName == null) {
            throw new IllegalArgumentException(PACKAGE_NAME_ARGUMENT_EXCEPTION);
        }
        getService(TranVersion.Core.VERSION_33161).acquireFlipWakeLock(lock, tag, packageName);
    }

    /**
     * @hide
     * @systemapi
     */
    public void acquireFlipWakeLock(IBinder lock, String tag, String packageName
            , long timeout) throws TranThubIncompatibleException {
        // This overload differs only by timeout, which is forwarded with no range check. The
        // argument checks are the same, in the same order.
        if (lock == null) {
            throw new IllegalArgumentException(BINDER_LOCK_ARGUMENT_EXCEPTION);
        }
        if (packageName == null) {
            throw new IllegalArgumentException(PACKAGE_NAME_ARGUMENT_EXCEPTION);
        }
        getService(TranVersion.Core.VERSION_33161).acquireFlipWakeLock(lock, tag, packageName, timeout);
    }

    /**
     * @hide
     * @systemapi
     */
    public void releaseFlipWakeLock(IBinder lock) throws TranThubIncompatibleException {
        // Only the lock is needed to release; a null lock throws before any adapter lookup.
        if (lock == null) {
            throw new IllegalArgumentException(BINDER_LOCK_ARGUMENT_EXCEPTION);
        }
        getService(TranVersion.Core.VERSION_33161).releaseFlipWakeLock(lock);
    }

    /**
     * @hide
     * @systemapi
     */
    public float getBrightnessConstraint(int constraint){
        // getBrightnessConstraint, isPowerSaveMode and setPowerSaveModeEnabled share one constant,
        // so they reach the same adapter.
        return getService(TranVersion.Core.VERSION_33131).getBrightnessConstraint(constraint);
    }

    /**
     * @hide
     * @systemapi
     */
    public boolean isPowerSaveMode(){
        return getService(TranVersion.Core.VERSION_33131).isPowerSaveMode();
    }


    /**
     * @hide
     * @systemapi
     */
    public boolean setPowerSaveModeEnabled(boolean enable){
        // The boolean result comes from the adapter unchanged.
        return getService(TranVersion.Core.VERSION_33131).setPowerSaveModeEnabled(enable);
    }
}
