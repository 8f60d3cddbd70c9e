/*
 * Answers whether layout runs right to left from two separate sources: a Context's resource
 * configuration, or the default Locale alone. The two are read independently, so they can answer
 * differently.
 */
package playerutil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Layout-direction helpers of the player's widgets.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * Reads the direction from the configuration of the given context's resources, not from
     * Locale.getDefault().
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The default locale's direction: View.LAYOUT_DIRECTION_LTR (0) or LAYOUT_DIRECTION_RTL (1). */
    public static int getLayoutDirection() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
    }

    /**
     * True only when the locale-derived direction equals LAYOUT_DIRECTION_RTL; LTR gives false.
     */
    public static boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
