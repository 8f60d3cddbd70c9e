/*
 * Converts dp to pixels by the display density, rounded: 10dp at density 2.75 gives 28.
 */
package util;

import android.content.Context;

/** Display unit conversions. */
public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
