/*
 * Reads and writes single values in the player's private SharedPreferences file named by
 * PlayerPrefs.NAME; each writer commits with apply, which updates memory at once and saves to disk
 * in the background.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PlayerPrefs;

/** The player's stored settings (sort choices, download rules, last played media). */
public final class SettingPrefs {
    /**
     * These are the two keys that setLastPlayedMedia and setLastPlayedMediaItemPosition write;
     * they are public so readers can pass them to getLong and getInt.
     */
    public static final String KEY_LAST_PLAYED_MEDIA = "last_played_media";
    public static final String KEY_LAST_PLAYED_POSITION = "last_played_media_item_position";

    private SettingPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PlayerPrefs.NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each getter returns def when the key has not been stored.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void setLastPlayedMedia(Context context, long mediaId) {
        putLong(context, KEY_LAST_PLAYED_MEDIA, mediaId);
    }

    public static void setLastPlayedMediaItemPosition(Context context, int position) {
        prefs(context).edit().putInt(KEY_LAST_PLAYED_POSITION, position).apply();
    }
}
