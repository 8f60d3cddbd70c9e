/*
 * Helpers for window and display geometry: toggling immersive full screen and cutout layout on an
 * activity, converting dp to pixels, keeping the screen on, and reading display width, height, the
 * auto-rotate setting and the real display size. getScreenSize keeps its answer in the static
 * cachedRealSize point and falls back to getScreenWidth and getScreenHeight when the real size
 * cannot be read. Several helpers swallow exceptions and return -1 or false instead of throwing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

public class ScreenUtils {

    public static boolean fullScreenFlag = false;
    /**
     * getScreenSize fills and returns this same shared instance, so a caller that changes the
     * returned point changes the cached value.
     */
    public static Point cachedRealSize = null;

    public static void setFullScreen(Activity act, boolean isFull) {
        // Finishing or destroyed activities are left untouched, and every Throwable from the
        // window work below is ignored.
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return;
        }
        try {
            View decorView = act.getWindow().getDecorView();
            int option = decorView.getSystemUiVisibility();
            // Full screen ORs the immersive-sticky, hide-navigation and fullscreen flags into the
            // current visibility, lets the window draw outside its limits and, from Android P,
            // extends it into short-edge display cutouts.
            if (isFull) {
                option |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    act.getWindow().setAttributes(lp);
                }
            } else {
                // Leaving full screen clears four of those flags with one combined mask, removes
                // the no-limits window flag and restores the default cutout mode.
                option &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION &
                        ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN &
                        ~View.SYSTEM_UI_FLAG_FULLSCREEN &
                        ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                    act.getWindow().setAttributes(lp);
                }
            }
            decorView.setSystemUiVisibility(option);
        } catch (Throwable ignored) {
        }
    }

    @Px
    public static int dpToPx(Context context, float dp) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px. The method returns -1 if the resources cannot
            // be read.
            return (int) (dp * scale + 0.5f);
        } catch (Exception ignored) {
        }
        return -1;
    }

    public static void keepScreenOn(Activity activity) {
        if (activity == null) return;
        final Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Content URIs for the brightness-mode, brightness and auto-brightness-adjustment system
     * settings, resolved once when the class loads.
     */
    public static final Uri brightnessModeUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    public static final Uri brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    public static final Uri autoBrightnessAdjUri = Settings.System.getUriFor("screen_auto_brightness_adj");

    /**
     * 屏幕宽度
     *
     * @param context 上下文对象
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        try {
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getScreenHeight(Context context) {
        try {
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 系统自动旋转关闭时返回 true
     */
    public static boolean isRotationLocked(Context activity) {
        boolean locked = false;
        try {
            // check if screen rotation is enabled by setting
            int autoRotate = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
            // Only a stored value of 0 counts as locked; a missing setting leaves the result
            // false.
            if (autoRotate == 0) {
                locked = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locked;
    }

    /**
     * Returns the cached real display size, with x as the shorter side.
     */
    @NonNull
    public static Point getScreenSize(Context context) {
        // A cached size with both sides non-zero is reused after a swap that makes x the shorter
        // side.
        if (cachedRealSize != null && cachedRealSize.x != 0 && cachedRealSize.y != 0) {
            if (cachedRealSize.x > cachedRealSize.y) {
                int x = cachedRealSize.x;
                cachedRealSize.x = cachedRealSize.y;
                cachedRealSize.y = x;
            }
            return cachedRealSize;
        }
        if (cachedRealSize == null) {
            cachedRealSize = new Point();
        }
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getMetrics(realMetrics);
            Point size = new Point();
            display.getRealSize(size);
            int realWidth = size.x;
            int realHeight = size.y;
            cachedRealSize.x = realWidth;
            cachedRealSize.y = realHeight;
            // The swap works because realHeight still holds the original y, so a 2400 x 1080
            // reading becomes x = 1080, y = 2400.
            if (cachedRealSize.x > cachedRealSize.y) {
                cachedRealSize.y = cachedRealSize.x;
                cachedRealSize.x = realHeight;
            }
            return cachedRealSize;
        } catch (Exception ignored) {
        }
        // When the real size cannot be read, the display-metrics width and height are used
        // instead; either may be -1 if that lookup failed too.
        cachedRealSize.x = getScreenWidth(context);
        cachedRealSize.y = getScreenHeight(context);
        if (cachedRealSize.x > cachedRealSize.y) {
            int x = cachedRealSize.x;
            cachedRealSize.x = cachedRealSize.y;
            cachedRealSize.y = x;
        }
        return cachedRealSize;
    }

}
