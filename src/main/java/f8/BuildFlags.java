package f8;

import android.os.Build;
import android.os.Environment;

/** How this build reaches shared storage. */
public final class BuildFlags {
    /** Below Android 10, or with legacy storage kept, files are written directly by path. */
    public static boolean legacyStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            || Environment.isExternalStorageLegacy();

    private BuildFlags() {
    }
}
