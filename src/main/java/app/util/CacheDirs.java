/*
 * Resolves cache and download directories, preferring the current activity's external storage and
 * falling back to internal storage. getCacheDir tries ensureNoMediaDir first, then the context's
 * cache dir, then a path built from the package name. The external lookups go through
 * ActivityTracker's current activity, so they return null or an empty path when it is unavailable.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.context.ActivityTracker;

public class CacheDirs {

    public static File getCacheDir(Context context) {
        return getCacheDir(context, true);
    }

    /**
     * useSdCard does not change the result; the external directory is always tried first.
     */
    public static File getCacheDir(Context context, boolean useSdCard) {

        File dir = null;

        try {
            // ensureNoMediaDir throws when the external cache dir is null, and the catch turns
            // that into the internal fallback below.
            dir = ensureNoMediaDir(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            dir = new File(cacheDirPath);
        }

        return dir;
    }

    public static File getDownloadDir() {
        try {
            // Returns null when there is no current activity or the lookup throws.
            return ActivityTracker.getCurrentActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDownloadDirPath() {
        // Stays empty when the directory cannot be resolved.
        String dir = "";
        try {
            File externalFilesDir = ActivityTracker.getCurrentActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null) {
                dir = externalFilesDir.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return dir;
    }

    public static File getExternalCacheDir() {
        try {
            return ActivityTracker.getCurrentActivity().getExternalCacheDir();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the external cache dir if needed and puts an empty .nomedia file in it, but only on
     * first creation; returns null when mkdirs fails.
     */
    public static File ensureNoMediaDir(Context context) {
        File dir = getExternalCacheDir();
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    /**
     * Converts mebibytes using 1024 * 1024, truncating toward zero; for example, 1.5 gives
     * 1572864.
     */
    public static long mbToBytes(double mb) {
        return (long) (mb * 1024 * 1024);
    }
}
