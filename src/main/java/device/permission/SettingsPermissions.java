/*
 * Answers two permission questions that Android controls through settings. Package installs are
 * checked only on Android 8.0 and later and count as allowed on earlier versions. Overlays are
 * checked whenever isAllowed returns true.
 */
package device.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设置项权限
 */
public final class SettingsPermissions {
    /**
     * 允许安装应用程序
     * @param context Context
     * @return Result
     */
    public static boolean canInstallApps(Context context) {
        // canRequestPackageInstalls exists only from API 26, so earlier versions return true
        // without asking.
        if (isOreoOrNewer()) {
            return context.getPackageManager().canRequestPackageInstalls();
        } else {
            return true;
        }
    }

    /**
     * 允许显示浮层
     * @param context Context
     * @return Result
     */
    public static boolean canDrawOverlays(Context context) {
        if (isAllowed()) {
            return Settings.canDrawOverlays(context);
        } else {
            return true;
        }
    }

    // 始终检查浮层权限
    public static boolean isAllowed() {
        // Fixed at true, so canDrawOverlays always asks Settings.
        return true;
    }

    /**
     * 是否为安卓 8.0 或更高
     * @return Result
     */
    public static boolean isOreoOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
