package utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Device, locale and theme helpers of the widget library.
 */
public final class OSDeviceUtils {
    /** The device runs the HiOS skin (TECNO phones); its widgets then take the HiOS styles. */
    public static final boolean isHiOS = "TECNO".equalsIgnoreCase(Build.BRAND);

    private OSDeviceUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A tablet or an unfolded screen: the smallest width is at least 600dp. */
    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The colour that the theme gives the attribute, else the colour resource. */
    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(defaultColorRes);
    }

    /** The dimension in pixels that the theme gives the attribute, else the default. */
    public static int resolveDimension(int attr, int defaultValue, Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_DIMENSION) {
            return (int) value.getDimension(context.getResources().getDisplayMetrics());
        }
        return defaultValue;
    }
}
