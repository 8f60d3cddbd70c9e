/*
 * Forwards app-op queries and changes to a backend picked per call. getService maps a
 * TranVersion.Core constant to the Thub-core service when TranVersion.isIntegratedThubCore accepts
 * it, or to the AOSP service otherwise, building each on first request and caching it in a field.
 * The public methods pass their arguments through without checks. startWatchingActive is the one
 * exception: it places a forwarding lambda between the backend and the caller's listener.
 */
package com.transsion.hubsdk.api.internal.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.hubsdk.aosp.internal.app.TranAospAppOpsService;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.exception.TranThubIncompatibleException;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.app.TranThubAppOpsService;
import com.transsion.hubsdk.interfaces.internal.app.ITranAppOpsServiceAdapter;

import java.util.List;

public class TranAppOpsManager {
    private static final String TAG = "TranAppOpsManager";
    private TranAospAppOpsService mAospService;
    private TranThubAppOpsService mThubService;

    public static final int OP_LOADER_USAGE_STATS = 95;
    public static final int OP_GET_USAGE_STATS = 43;

    /**
     * Receives active-state changes from startWatchingActive; the seven parameters arrive exactly
     * as the backend reported them.
     */
    public interface ITranAppOpsActiveCallback {
        void opActiveChanged(int op, int uid, String pkgName,
                @Nullable String featureId, boolean active,
                int attributionFlags, int attributionChainId);
    }

    /**
     * A null field triggers one construction, after which that instance is returned for every
     * request on the same path.
     */
    public ITranAppOpsServiceAdapter getService(String version) {
        if (TranVersion.isIntegratedThubCore(version)) {
            TranThubAppOpsService thubService = mThubService;
            if (thubService == null) {
                thubService = new TranThubAppOpsService();
                mThubService = thubService;
            }
            return thubService;
        } else {
            TranAospAppOpsService aospService = mAospService;
            if (aospService == null) {
                aospService = new TranAospAppOpsService();
                mAospService = aospService;
            }
            return aospService;
        }
    }

    @TranLevel(level = 1)
    public int checkOp(int op, int uid, String packageName) {
        return getService(TranVersion.Core.VERSION_33181).checkOp(op, uid, packageName);
    }

    /**
     * getOps and getOpsMode declare TranThubIncompatibleException, which callers must handle; the
     * other methods here declare none.
     */
    public List<TranOpEntry> getOps(TranPackageOps packageOps) throws TranThubIncompatibleException {
        return getService(TranVersion.Core.VERSION_33161).getOps(packageOps);
    }

    public List<TranPackageOps> getOpsForPackage(int uid, @Nullable String packageName, @Nullable int[] ops) {
        return getService(TranVersion.Core.VERSION_33161).getOpsForPackage(uid, packageName, ops);
    }

    public int getOpsMode(TranOpEntry entry) throws TranThubIncompatibleException {
        return getService(TranVersion.Core.VERSION_33161).getOpsMode(entry);
    }

    public void setMode(int op, int uid, @Nullable String
            packageName, int mode) {
        getService(TranVersion.Core.VERSION_33131).setMode(op, uid, packageName, mode);
    }

    public void startWatchingActive(@NonNull int[] ops,
                                    @NonNull ITranAppOpsActiveCallback callback) {
        // The backend is given a lambda rather than the caller's callback; the lambda re-checks
        // callback for null at each event, so a null listener makes events drop silently instead
        // of raising a NullPointerException.
        getService(TranVersion.Core.VERSION_33181).startWatchingActive(ops, (op, uid, pkgName, featureId, active,
                                                                             attributionFlags, attributionChainId) ->
        {
            if (callback != null) {
                callback.opActiveChanged(op, uid, pkgName, featureId, active,
                        attributionFlags, attributionChainId);
            }
        });
    }

}
