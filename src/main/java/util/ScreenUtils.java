/*
 * Tells whether the device reports a curved screen and gives the padding that keeps content off
 * its edges.
 */
package util;

import android.content.Context;

import common.R;

/** Curved-screen facts for BaseActivity: the device says so through a system property. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isCurvedScreen(Context context) {
        // Only the exact value "1" counts; an unset property reads as "0", which means a flat
        // screen.
        return device.DeviceUtils.getSystemProperty("ro.os.curved_screen", "0").equals("1");
    }

    public static int getCurvedPaddingLeft(Context context) {
        // Both sides read the same curved_screen_padding dimension, so left and right padding are
        // always equal.
        return context.getResources().getDimensionPixelSize(R.dimen.curved_screen_padding);
    }

    public static int getCurvedPaddingRight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.curved_screen_padding);
    }
}
