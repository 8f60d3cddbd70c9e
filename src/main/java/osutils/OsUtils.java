package osutils;

import android.content.Context;
import android.util.TypedValue;

import util.ScreenUtils;

/**
 * The OS skin the device runs and its accent colour.
 */
public final class OsUtils {
    /** The skins whose widgets look different: XOS, HiOS, itel OS. */
    public static final String[] OS_TYPES = {"XOS", "HiOS", "itelOS"};

    private OsUtils() {
    }

    /** The skin named by the system property ro.tranos.type, or "" on other devices. */
    public static String getOsType() {
        return device.DeviceUtils.getSystemProperty("ro.tranos.type", "");
    }

    /** The theme's accent colour (colorAccent). */
    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    public static boolean isCurvedScreen(Context context) {
        return ScreenUtils.isCurvedScreen(context);
    }
}
