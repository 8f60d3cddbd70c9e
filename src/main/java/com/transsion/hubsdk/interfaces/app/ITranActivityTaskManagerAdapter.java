/*
 * Declares the task, window and multi-window operations that an adapter class must supply, with no
 * state or method bodies of its own. Parameters and results mix framework types such as
 * RunningTaskInfo, Rect, SurfaceControl, HardwareBuffer and Bundle with SDK wrappers such as
 * TranRootTaskInfo and TranTaskSnapshot. No method declares a checked exception, so callers need
 * no try or catch to compile, and handling failures is left to each implementation.
 */
package com.transsion.hubsdk.interfaces.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.os.Bundle;
import android.view.SurfaceControl;

import com.transsion.hubsdk.api.app.ITranActivityController;
import com.transsion.hubsdk.api.app.TranActivityTaskManager;
import com.transsion.hubsdk.api.app.TranRootTaskInfo;
import com.transsion.hubsdk.api.window.TranTaskSnapshot;

import java.util.List;

public interface ITranActivityTaskManagerAdapter {

    List<ActivityManager.RunningTaskInfo> getAllMultiWindowTaskInfo();

    boolean activityInMultiWindow(String pkgName);

    boolean removeTask(int taskId);

    ComponentName getTopActivityComponent();

    void setMultiWindowConfigToSystem(String packageName, List<String> list);

    void setMultiWindowBlackListToSystem(List<String> blacklist);

    void setMultiWindowWhiteListToSystem(List<String> whitelist);

    int getMaxRecentTasksStatic();

    boolean isKeyguardLocking();

    void notAllowKeyguardGoingAwayQuickly(boolean notAllow);

    boolean updateConfiguration(Configuration values);

    void hookSetMultiWindowDefaultRectResult(Rect rect);

    void hookReparentToDefaultDisplay(int winModel,int flag);

    Rect hookGetMultiWindowDefaultRect(int lastWindowingMode);

    /**
     * The bounds and the callback are passed together. The callback type
     * TranWindowContainerTransactionCallback is nested in TranActivityTaskManager and is reused by
     * hookStartMultiWindowAndMakeOwnAnimation.
     */
    void hookStartMultiWindow(int taskId, Rect bounds, TranActivityTaskManager.TranWindowContainerTransactionCallback callback);

    List<String> getMultiWindowBlackList();

    void setStartInMultiWindow(String packageName, int userId, int windowingMode, int displayid);

    void setStartInMultiWindowAsUser(String packageName, int userId, int windowingMode, int displayid, int minWidth);

    void setConnectBlackListToSystem(List<String> list);

    void hookShowBlurLayerFinish();

    void setActivityController(ITranActivityController activityController, boolean imaAppController);

    int getTaskIdByPkg(String pkgName);

    int getStackInfoTaskId(String taskName);

    List<ActivityManager.RecentTaskInfo> getRecentTasks(int maxNum, int flags, int userId);

    /**
     * The interface sets no range for maxNum or meaning for the two booleans, so a zero or
     * negative maxNum is left to the implementation.
     */
    List<ActivityManager.RunningTaskInfo> getTasks(
            int maxNum, boolean filterOnlyVisibleRecents, boolean keepIntentExtra);

    ActivityManager.RunningTaskInfo getTopTask(int displayId);

    void boostSceneStart(int scene);

    void boostSceneEnd(int scene);

    boolean isPinnedMode();

    /**
     * It shares its taskId and isLowResolution parameters with getHardwareBuffer, which returns a
     * raw HardwareBuffer instead of this SDK snapshot wrapper.
     */
    TranTaskSnapshot takeTaskSnapshot(int taskId, boolean isLowResolution);

    HardwareBuffer getHardwareBuffer(int taskId, boolean isLowResolution);

    int getTaskOrientation(int taskId);

    boolean isSupportMultiWindow();

    List<TranRootTaskInfo> getAllRootTaskInfosOnDisplay(int displayId);

    /**
     * Where getAllRootTaskInfosOnDisplay returns a list for a display, this returns a single
     * TranRootTaskInfo. It also takes a windowing mode and an activity type to choose that result.
     */
    TranRootTaskInfo getRootTaskInfoOnDisplay(int displayId, int windowingMode, int activityType);

    Rect getTaskBounds(int taskId);

    /**
     * It pairs with removeAnimationIconLayer, which takes the same SurfaceControl type, so a
     * caller can hand back the layer it added.
     */
    void addAnimationIconLayer(SurfaceControl icon);

    void removeAnimationIconLayer(SurfaceControl icon);

    boolean isSplitScreen();

    void setTbSpecialLayerState(boolean state, int tbId);

    void reparentActivity(int taskId,int winModeTarget,boolean onTop);

    boolean hasMultiWindow();

    /**
     * It takes no arguments, unlike inMultiWindowMode(int) in ITranActivityManagerAdapter, which
     * receives a windowing mode from its caller.
     */
    boolean inMultiWindowMode();

    ActivityManager.RunningTaskInfo getMultiWinTopTask(int displayId, int topTaskType);

    boolean isIMEShowing();

    boolean taskInMultiWindowById(int taskId);

    void updateZBoostTaskIdWhenToSplit(int taskID);

    void removeRootTasksInWindowingModes(int[] windowMode);

    void startCurrentAppInMultiWindow(boolean isPin, int taskId);

    void setMultiWindowParams(Bundle bundle);

    void setMultiWindowAcquireFocus(int taskId,boolean isAcquire);

    boolean getNeedExit(String packageName);

    int getPackageUserId(String packageName);

    String getFocusedWinPkgName();

    /**
     * The setter setMultiWindowParams takes only a Bundle, but this getter is keyed by package
     * name, so the two do not take matching arguments.
     */
    Bundle getMultiWindowParams(String pkgName);

    boolean getVideoNotFullscreen(String pkgName);

    SurfaceControl getDragAndZoomBgLeash(int left,int top,int right,int bottom,boolean isDrag);

    SurfaceControl getDefaultRootLeash();

    void clearFinishFixedRotationWithTransaction();

    void setFinishFixedRotationWithTransaction(SurfaceControl windowToken, float[] startPoint, float[] matrix, int rotation);

    String getMultiDisplayAreaTopPackageV4(int mode,int state);

    boolean getMuteStateV4(int magicId);

    void setMuteStateV4(boolean isMute,int magicId);

    int getGivenPkgWindowModeForCls(String pkgName, String clsName);

    int getGivenPkgWindowMode(String pkgName);

    boolean isSecureWindow();

    boolean isTheMainScreen(String pkgName, String type);

    String getMultiWindowVersion();

    /**
     * It adds left and right ints ahead of the bounds to the parameters of hookStartMultiWindow,
     * and uses the same callback type.
     */
    void hookStartMultiWindowAndMakeOwnAnimation(int taskId, int left, int right, Rect bounds, TranActivityTaskManager.TranWindowContainerTransactionCallback callback);

    void hookStartActivityResult(int resultCode, Rect bounds);

}
