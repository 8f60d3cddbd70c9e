package identity;

import android.os.Build;

/**
 * A device id when the platform's Android id is unusable.
 */
public class DeviceIds {
    public static String getFallbackId() {
        return Build.SERIAL != null && !Build.UNKNOWN.equals(Build.SERIAL) ? Build.SERIAL : null;
    }
}
