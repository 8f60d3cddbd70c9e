/*
 * Converts dp to pixels and reads the screen width, both from the system display metrics, with no
 * Context needed.
 */
package rg;

import android.content.res.Resources;

/**
 * Screen sizes in pixels.
 */
public class DisplayUtils {
    public static int dpToPx(int dp) {
        // For example, 10 dp at density 2.75 is 27.5, which Math.round turns into 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
