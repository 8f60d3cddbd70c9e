/*
 * Keeps a count of plays per type in the private play_stats preferences file.
 */
package stats;

import com.blankj.utilcode.util.Utils;

/** Counts plays by type. */
public class StatsHelper {
    public static final int defaultType = 0;

    public static void record(int type) {
        android.content.SharedPreferences prefs = Utils.getApp().getSharedPreferences("play_stats", android.content.Context.MODE_PRIVATE);
        // The key is "plays_" plus the type. For example, record(defaultType) raises plays_0 from
        // its stored value, or from 0 when it is absent, to that value plus one.
        prefs.edit().putInt("plays_" + type, prefs.getInt("plays_" + type, 0) + 1).apply();
    }
}
