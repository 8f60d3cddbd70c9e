/*
 * Builds the ad boot directory path under the cache directory of the current activity, and gives a
 * default size of 100.
 */
package ads;

import app.util.CacheDirs;
import lifecycle.ActivityTracker;

public class AdPaths {

    public static String getBootDir() {
        return CacheDirs.getCacheDir(ActivityTracker.getCurrentActivity()).getAbsolutePath() + "/ad/boot";
    }

    public static int getDefaultSize() {
        return 100;
    }
}
