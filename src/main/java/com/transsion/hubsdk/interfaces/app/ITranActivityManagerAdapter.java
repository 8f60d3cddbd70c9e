/*
 * Declares, with no state or method bodies, the activity-manager operations that an adapter class
 * must supply, so callers can depend on this type while the implementation decides the behavior.
 * Many methods read one value out of an ActivityManager.RunningTaskInfo that the caller already
 * holds. Others take package names, uids or user ids as plain values. Four methods declare the
 * checked TranThubIncompatibleException, which callers must catch or rethrow, and the rest declare
 * none. Callback parameters use types from the SDK's api.app and aosp.app packages.
 */
package com.transsion.hubsdk.interfaces.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.UserHandle;

import com.transsion.hubsdk.aosp.app.TranAospActivityManagerExt;
import com.transsion.hubsdk.api.app.TranActivityManager;
import com.transsion.hubsdk.api.app.TranTaskStackListener;
import com.transsion.hubsdk.api.app.TranUserSwitchObserver;
import com.transsion.hubsdk.common.exception.TranThubIncompatibleException;

import java.util.List;
import java.util.Locale;

public interface ITranActivityManagerAdapter {

    /**
     * The signature sets no rule for a null or empty cleanExtern list, so handling those cases is
     * left to the implementation.
     */
    void doClean(int cleanLevel, List<String> cleanExtern);

    /**
     * This is the first of several methods that take a RunningTaskInfo and return a single value
     * derived from it. The caller must already have the task, because nothing here fetches it.
     */
    int getUserId(ActivityManager.RunningTaskInfo task);

    void toggleFreeformWindowingMode(int displayid);

    ComponentName getRealActivity(ActivityManager.RunningTaskInfo task);

    int getWindowingMode(ActivityManager.RunningTaskInfo task);

    boolean isVisible(ActivityManager.RunningTaskInfo task);

    int getTopActivityType(ActivityManager.RunningTaskInfo task);

    Configuration getConfigurationExt(ActivityManager.RunningTaskInfo task);

    boolean inMultiWindowMode(int windowingMode);

    void backgroundAllowlistUid(int uid);

    int[] getAppListMode(int appType);

    /**
     * Unlike most methods here, this one declares TranThubIncompatibleException, so code calling
     * it through the interface will not compile unless it handles that checked exception.
     */
    void notifyInterceptUnknowSource(boolean isSecure)
        throws TranThubIncompatibleException;

    void changeCompactionMem(String mem);

    void enableHiber(boolean enable);

    boolean isEnabledHiber();

    boolean isMemSettingEnterEnabled();

    List<String> getSwapFileSizeList();

    boolean isWhiteApp(String activityName);

    boolean isGameGuardSupport();

    boolean isInGameGuardProtectedList(String packageName);

    int getMemoryForMF(String packageName);

    int isMemoryEnoughToMF(String packageName);

    ActivityInfo getTopActivityInfo();

    boolean startUserInBackground(int userId);

    Locale getLocale();

    int getLockTaskModeState();

    boolean isInLockTaskMode();

    boolean isRequestChangeParams(String key, String packageName);

    void setAppMode(int appType, int mode);

    boolean startProfile(UserHandle userHandle);

    void startTNE(String reason, long timeout, int executionLevel, String config);

    boolean isMatchCurMemSelection();

    boolean isLowRamDeviceStatic();

    void switchUXCompaction(boolean isEnabled);

    boolean isUxCompactionSupport();

    /**
     * It takes the same ITranProcessObserverInner type as unRegisterProcessObserver, so the caller
     * can later pass that same instance back to it.
     */
    void registerProcessObserver(TranActivityManager.ITranProcessObserverInner processObserver);

    void unRegisterProcessObserver(TranActivityManager.ITranProcessObserverInner processObserver);

    void setLedMusicPlay(boolean isPlay)
        throws TranThubIncompatibleException;

    void setCurrentActivityKeepAwake();

    void forceStopPackage(String packageName);

    void setBlackListToSystem(List<String> list)
        throws TranThubIncompatibleException;

    List<String> getCleanProtectList();

    boolean setCleanProtect(String pkgName,boolean isProtected);

    void switchMemFusion(boolean isEnable);

    void gameSceneStart(String scene, String pkg, boolean isFront,List<String> associatedPkg);

    void gameSceneEnd(String pkg, boolean isFront);

    boolean setGameParam(String resultType, String param, String pkg);

    void registerTaskStackListener(TranTaskStackListener listener);

    void unregisterTaskStackListener(TranTaskStackListener listener);

    /**
     * It takes the package together with an explicit user id and flags. Like three other methods
     * here, it declares the checked TranThubIncompatibleException.
     */
    void forceStopPackageNecessity(String packageName, int userId, int flags)
         throws TranThubIncompatibleException;

    String getLaunchedFromPackage(IBinder token);

    void hookDisturbStatus(int adj);

    int getLaunchedFromUid(IBinder token);

    boolean setETControl(String lib, boolean open);

    int getCurrentUser();

    int getTargetFps(String pkgName, String activityName);

    List<String> getTranGameList(int type);

    int getDisplayId(ActivityManager.RunningTaskInfo info);

    List<String> getMEMCList(String featureID);

    /**
     * Its observer type is nested in TranAospActivityManagerExt from the aosp.app package. The
     * other observer and listener parameters here come from api.app instead.
     */
    boolean clearApplicationUserData(String pkgName, TranAospActivityManagerExt.ITranPackageDataObserverExtInner observer);

    void registerUserSwitchObserver(TranUserSwitchObserver observer, String name);
}
