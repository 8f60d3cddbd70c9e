/*
 * Converts density-independent pixels to physical pixels for the display of a given context.
 */
package app.util;

import android.content.Context;

public class DensityUtils {


    public static int dpToPx(Context context, float dipValue) {
        if (context == null) {
            // With no context, a density of 2 is assumed and the value is truncated without
            // rounding.
            return (int) (dipValue * 2.0f);
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values; 15dp at density 1.5
        // gives 22.5 + 0.5, which is 23.
        return (int) (dipValue * scale + 0.5f);
    }
}
