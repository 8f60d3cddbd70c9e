/*
 * Reports whether the app holds a permission. The check used depends on the app's target SDK,
 * which is read from the package manager on the first call and kept in a static field.
 * getStorageMode turns the external-storage write permission into the numbers 3 or 1.
 */
package device.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

/**
 * 权限检查工具
 */
public class PermissionChecks {
    /**
     * -1 means the target SDK has not been read yet; any other value skips the package lookup.
     */
    public static int cachedTargetSdk = -1;

    /**
     * 检查权限
     * @param context Context
     * @param permission Permission String
     * @return Result
     */
    public static boolean hasPermission(Context context, String permission) {
        if (cachedTargetSdk != -1) {
            try {
                // Targets at M or above use ContextCompat; older targets use PermissionChecker,
                // which also takes app-op state into account.
                if (cachedTargetSdk >= Build.VERSION_CODES.M) {
                    return ContextCompat.checkSelfPermission(context, permission)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    return PermissionChecker.checkSelfPermission(context, permission)
                            == PackageManager.PERMISSION_GRANTED;
                }
            } catch (Exception e) {
                // Any exception from the check falls through to the final return false.
                e.printStackTrace();
            }
        } else {
            try {
                // If this lookup throws, the cache stays -1 and the next call tries again. Only
                // NameNotFoundException is caught here, so other exceptions propagate, unlike in
                // the cached branch.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedTargetSdk = info.applicationInfo.targetSdkVersion;
                if (cachedTargetSdk >= Build.VERSION_CODES.M) {
                    return ContextCompat.checkSelfPermission(context, permission)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    return PermissionChecker.checkSelfPermission(context, permission)
                            == PackageManager.PERMISSION_GRANTED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught exception, so a failed check reads as not granted.
        return false;
    }

    // 有外部存储写权限返回 3，否则返回 1
    public static int getStorageMode(Context context) {
        // For example, a granted write permission gives 3 and a denied or failed check gives 1.
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ? 3
                : 1;
    }
}
