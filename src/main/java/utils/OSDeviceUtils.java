package utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import java.util.Locale;

import osutils.OsUtils;

/**
 * Device, locale and theme helpers of the widget library.
 */
public final class OSDeviceUtils {
    /** The device runs the HiOS skin (OsUtils.getOsType); its widgets then take the HiOS styles. */
    public static final boolean isHiOS = "HiOS".equals(OsUtils.getOsType());
    /** The skins, as OsUtils names them. */
    public static final String[] osTypes = OsUtils.OS_TYPES;
    /** Live blur is off where the device says so (system property ro.os.blur.disable). */
    public static final boolean blurDisabled = "1".equals(device.DeviceUtils.getSystemProperty("ro.os.blur.disable", "0"));

    private OSDeviceUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String getOsType() {
        return OsUtils.getOsType();
    }

    public static int getAccentColor(Context context) {
        return OsUtils.getAccentColor(context);
    }

    public static boolean isCurvedScreen(Context context) {
        return OsUtils.isCurvedScreen(context);
    }

    /** Gesture navigation is on (Settings.Secure navigation_mode 2), so no button bar takes room. */
    public static boolean isGestureNavigationBarOn(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    /** Items keep off the rounded bottom corners of curved screens. */
    public static boolean shouldAdaptSafeInsets(Context context) {
        return isCurvedScreen(context);
    }

    /** The colour that a blur starts from where nothing is drawn: the theme's window background. */
    public static int getBlurEraseColor(Context context) {
        return resolveColor(context, android.R.attr.colorBackground, android.R.color.white);
    }

    /** The theme's colour for the attribute, else the colour resource. */
    public static int getAttrColor(Context context, int attr, int defaultColorRes) {
        return resolveColor(context, attr, defaultColorRes);
    }

    /** The width of the widest row of the adapter, measured unconstrained. */
    public static int measureContentWidth(Context context, ListAdapter adapter) {
        FrameLayout parent = new FrameLayout(context);
        int width = 0;
        View row = null;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            row = adapter.getView(i, row, parent);
            row.measure(spec, spec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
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
