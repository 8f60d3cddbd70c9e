package playerutil;

import android.content.Context;
import android.view.View;

/**
 * Layout-direction helpers of the player's widgets.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
