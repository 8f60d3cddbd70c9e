package settings;

import android.content.pm.ApplicationInfo;

import app.context.AppContextHolder;

/** Whether this is a debuggable build of the app. */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static boolean isDebug() {
        return (AppContextHolder.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
