/*
 * Forwards display, brightness, dual-display, selfie-display, flex-button and tent-mode calls to
 * one of two backends, chosen on each call by a protocol version string. Each public method passes
 * its own TranVersion.Core constant to getService. If TranVersion.isIntegratedThubCore accepts
 * that version, the call goes to the TranThubDisplayManager singleton; otherwise it goes to a
 * TranAospDisplayManager that this object creates. Both references are cached in fields after
 * first use and are never reset. Some methods reject null arguments before any backend is fetched.
 */
package com.transsion.hubsdk.api.hardware.display;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.hubsdk.aosp.hardware.display.TranAospDisplayManager;
import com.transsion.hubsdk.common.exception.TranThubIncompatibleException;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranThubVersionUtil;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.hardware.display.TranThubDisplayManager;
import com.transsion.hubsdk.interfaces.hardware.display.ITranDisplayManagerAdapter;

public class TranDisplayManager {

    private static final String TAG = "TranDisplayManager";

    /**
     * Created on the first call that takes the non-Thub branch, then reused for the life of this
     * object.
     */
    private TranAospDisplayManager mAospService;

    /**
     * Filled from TranThubDisplayManager.getInstance() on first use rather than constructed here.
     */
    private TranThubDisplayManager mThubService;

    /**
     * Both backends implement ITranDisplayManagerAdapter, so callers can invoke the same method
     * without knowing which one answered. The choice is made fresh on every call, so two methods
     * of one object whose version constants are judged differently reach different backends.
     */
    public ITranDisplayManagerAdapter getService(String protocoVersion) {
        if (TranVersion.isIntegratedThubCore(protocoVersion)) {
            if (mThubService == null) {
                mThubService = TranThubDisplayManager.getInstance();
            }
            return mThubService;
        } else {
            // Logged on every call that takes this branch, not only when the instance is first
            // created.
            TranSdkLog.i(TAG, "TranAospDisplayManager");
            if (mAospService == null) {
                mAospService = new TranAospDisplayManager();
            }
            return mAospService;
        }
    }

    /**
     * Listener used to get notifications about dual display state changed.
     */
    public interface DualDisplayListener {

        /**
         * Callback invoked when dual display is added.
         */
        void onDisplayAdded(int displayId);

        /**
         * Callback invoked when dual display is removed.
         */
        void onDisplayRemoved(int displayId);
    }

    /** @hide **/
    public int getSecondaryDisplayId() {
        String PROTOCOL_VERSION_33151 = TranVersion.Core.VERSION_33151;
        // The id comes back from the chosen adapter unchanged; nothing here validates or maps it.
        return getService(PROTOCOL_VERSION_33151).getSecondaryDisplayId();
    }

    /** @hide **/
    public void setBrightness(int displayId, float brightness) {
        String PROTOCOL_VERSION_33151 = TranVersion.Core.VERSION_33151;
        // Uses version 33151, while setTemporaryBrightness below uses 33131. The two brightness
        // calls can therefore be routed to different backends.
        getService(PROTOCOL_VERSION_33151).setBrightness(displayId, brightness);
    }

    /** @hide **/
    public void setTemporaryBrightness(int displayId, float brightness) {
        String PROTOCOL_VERSION_33131 = TranVersion.Core.VERSION_33131;
        getService(PROTOCOL_VERSION_33131).setTemporaryBrightness(displayId, brightness);
    }

    /** @hide **/
    public void addShowInDualDisplay(String packageName, String extraData) throws TranThubIncompatibleException {
        String PROTOCOL_VERSION_33161 = TranVersion.Core.VERSION_33161;
        getService(PROTOCOL_VERSION_33161).addShowInDualDisplay(packageName, extraData);
    }

    /** @hide **/
    public void openDualDisplay() {
        String PROTOCOL_VERSION_33161 = TranVersion.Core.VERSION_33161;
        getService(PROTOCOL_VERSION_33161).openDualDisplay();
    }

    /** @hide **/
    public void openDualDisplayForSelfie(@NonNull Bundle state) {
        String PROTOCOL_VERSION_33261 = TranVersion.Core.VERSION_33261;
        // Checked before getService, so a rejected call fetches or creates no backend.
        if (state == null) {
            throw new IllegalArgumentException("Bundle state cannot be null");
        }
        getService(PROTOCOL_VERSION_33261).openDualDisplayForSelfie(state);
    }

    /** @hide **/
    public int getCurSelfieDisplayId() {
        String PROTOCOL_VERSION_33261 = TranVersion.Core.VERSION_33261;
        return getService(PROTOCOL_VERSION_33261).getCurSelfieDisplayId();
    }

    /** @hide **/
    public boolean isDualDisplayForSelfie() {
        String PROTOCOL_VERSION_33261 = TranVersion.Core.VERSION_33261;
        return getService(PROTOCOL_VERSION_33261).isDualDisplayForSelfie();
    }

    /** @hide **/
    public void closeDualDisplayForSelfie() {
        String PROTOCOL_VERSION_33261 = TranVersion.Core.VERSION_33261;
        getService(PROTOCOL_VERSION_33261).closeDualDisplayForSelfie();
    }

    /** @hide **/
    public void closeDualDisplay() {
        String PROTOCOL_VERSION_33161 = TranVersion.Core.VERSION_33161;
        getService(PROTOCOL_VERSION_33161).closeDualDisplay();
    }

    /** @hide **/
    public void registerDualDisplayListener(@NonNull DualDisplayListener listener, @Nullable Handler handler) {
        String PROTOCOL_VERSION_33161 = TranVersion.Core.VERSION_33161;
        // The nullable handler is passed on as given; how a null handler is treated is left to the
        // adapter.
        getService(PROTOCOL_VERSION_33161).registerDualDisplayListener(listener, handler);
    }

    /** @hide **/
    public void unregisterDualDisplayListener(@NonNull DualDisplayListener listener) {
        String PROTOCOL_VERSION_33161 = TranVersion.Core.VERSION_33161;
        // Uses the same 33161 constant as registerDualDisplayListener, so unregistering reaches
        // the same backend that received the registration.
        getService(PROTOCOL_VERSION_33161).unregisterDualDisplayListener(listener);
    }

    /** @hide **/
    public int getForcedUsingDisplayMode() {
        String PROTOCOL_VERSION_33171 = TranVersion.Core.VERSION_33171;
        return getService(PROTOCOL_VERSION_33171).getForcedUsingDisplayMode();
    }

    /** @hide **/
    public int getSourceConnectFlag() {
        String PROTOCOL_VERSION_33181 = TranVersion.Core.VERSION_33181;
        return getService(PROTOCOL_VERSION_33181).getSourceConnectFlag();
    }

    /** @hide **/
    public interface ITranFlexButtonCallback {
        void onKeyDown();
        void onKeyUp();
    }

    /** @hide **/
    public void registerFlexButtonCallback(int pid, ITranFlexButtonCallback callback) throws TranThubIncompatibleException {
        String PROTOCOL_VERSION_33271 = TranVersion.Core.VERSION_33271;
        if (pid > Integer.MAX_VALUE || pid < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Pid must out of range!");
        }
        // Rejected here so the adapter never receives a null callback.
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null");
        }
        getService(PROTOCOL_VERSION_33271).registerFlexButtonCallback(pid, callback);
    }

    /** @hide **/
    public void unregisterFlexButtonCallback(int pid) throws TranThubIncompatibleException {
        // Keyed by pid and using the same 33271 constant as registerFlexButtonCallback, so the
        // removal goes to the backend that holds the registration.
        String PROTOCOL_VERSION_33271 = TranVersion.Core.VERSION_33271;
        if (pid > Integer.MAX_VALUE || pid < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Pid must out of range!");
        }
        getService(PROTOCOL_VERSION_33271).unregisterFlexButtonCallback(pid);
    }

    /** @hide **/
    public interface ITranTentModeCallback {
        void onTentStateChanged(int mode);
    }

    /** @hide **/
    public void registerTentModeCallback(int pid, ITranTentModeCallback callback) throws TranThubIncompatibleException {
        String PROTOCOL_VERSION_33241 = TranVersion.Core.VERSION_33241;
        if (pid > Integer.MAX_VALUE || pid < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Pid must out of range!");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null");
        }
        getService(PROTOCOL_VERSION_33241).registerTentModeCallback(pid, callback);
    }

    /** @hide **/
    public void unregisterTentModeCallback(int pid) throws TranThubIncompatibleException {
        // Uses the same 33241 constant as registerTentModeCallback, so the unregister reaches the
        // backend that received the registration.
        String PROTOCOL_VERSION_33241 = TranVersion.Core.VERSION_33241;
        if (pid > Integer.MAX_VALUE || pid < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Pid must out of range!");
        }
        getService(PROTOCOL_VERSION_33241).unregisterTentModeCallback(pid);
    }

    /** @hide **/
    public boolean isTentMode() throws TranThubIncompatibleException {
        String PROTOCOL_VERSION_33241 = TranVersion.Core.VERSION_33241;
        // Uses the same 33241 routing as the tent-mode callbacks, so the state and the change
        // notifications come from one backend.
        return getService(PROTOCOL_VERSION_33241).isTentMode();
    }

    /**
     * Temporarily sets the auto brightness state of a display.
     * Does nothing unless running on a recent Android T or later.
     *
     * @param displayId The id of the display.
     * @param inEffect Effective state of the temporary setting.
     * @param reason The reason for use, must not be null.
     */
    public void setTranAutoBrightnessTemporarily(int displayId, boolean inEffect, String reason) {
        String PROTOCOL_VERSION_33311 = TranVersion.Core.VERSION_33311;
        // This check runs before the null check on reason. On devices where isRecentAndroidT is
        // false, a null reason returns quietly instead of throwing.
        if (!TranThubVersionUtil.isRecentAndroidT()) {
            return;
        }
        if (reason == null) {
            throw new IllegalArgumentException("Reason must not be null");
        }
        getService(PROTOCOL_VERSION_33311).setTranAutoBrightnessTemporarily(displayId, inEffect, reason);
    }
}
