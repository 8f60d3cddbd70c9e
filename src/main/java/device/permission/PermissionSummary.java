/*
 * Builds a four-digit code from four permission checks in a fixed order, with 1 for granted and 2
 * otherwise.
 */
package device.permission;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

/**
 * 权限状态汇总
 */
public class PermissionSummary {

    /**
     * 获取权限授权编码。
     * <ul>
     *     <li>{@code '1'}:允许</li>
     *     <li>{@code '2'}:禁止</li>
     * </ul>
     * <p>
     * 当前返回顺序为：
     *
     * <ol>
     * <li>RECORD_AUDIO 录音；</li>
     * <li>PHONE 电话</li>
     * <li>CAMERA 摄像头</li>
     * <li>VIBRATE 震动</li>
     * </ol>
     *
     * @param context {@link Context}
     * @return 权限编码，如: 1112
     */
    public static String getPermissionCode(Context context) {
        // The order of the appends sets each digit's position: audio, call phone, camera, vibrate.
        // For example, with only the camera denied the result is 1121.
        StringBuffer buffer = new StringBuffer();
        try {
            if (PermissionChecks.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                buffer.append("1");
            } else {
                buffer.append("2");
            }
            if (PermissionChecks.hasPermission(context, Manifest.permission.CALL_PHONE)) {
                buffer.append("1");
            } else {
                buffer.append("2");
            }
            if (PermissionChecks.hasPermission(context, Manifest.permission.CAMERA)) {
                buffer.append("1");
            } else {
                buffer.append("2");
            }
            if (PermissionChecks.hasPermission(context, Manifest.permission.VIBRATE)) {
                buffer.append("1");
            } else {
                buffer.append("2");
            }
            if (TextUtils.isEmpty(buffer)) {
                buffer = new StringBuffer("3333");
            }
        } catch (Exception e) {
            // If a check throws partway through, the digits appended so far are returned, so the
            // string can be shorter than four.
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
