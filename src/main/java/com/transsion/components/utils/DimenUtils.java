package com.transsion.components.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

/** Dimension helpers. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp in pixels of the device's screen. */
    public static int dpToPx(float dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Phone, fold or pad, as the player's screens lay out for. */
    public static com.transsion.utils.BaseConstant.SCREEN_TYPE getScreenType(Context context) {
        return com.transsion.playercommon.activities.BaseActivity.screenTypeOf(context.getResources().getConfiguration());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The touch falls inside the view's bounds on screen; false without a view. */
    public static boolean isTouchInView(MotionEvent event, View view) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }

    /** Whether every result of a permission request is a grant (an empty result is none). */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Whether the event lies inside the view on screen. */
    public static boolean isPointInView(MotionEvent event, View view) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    public static boolean allGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    /** A SIM card is in the phone and ready. */
    public static boolean hasSimCard(Context context) {
        android.telephony.TelephonyManager manager =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == android.telephony.TelephonyManager.SIM_STATE_READY;
    }
}
