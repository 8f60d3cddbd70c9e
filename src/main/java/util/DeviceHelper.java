package util;

import android.content.Context;
import android.content.res.Configuration;

/** Device class facts: a pad is a large screen. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
