/*
 * Reads an int from the private preferences file named by PlayerPrefs.NAME. When the key is
 * absent, def is returned.
 */
package settings;

import android.content.Context;

import prefs.PlayerPrefs;

/** Reads the player's stored settings. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static int getInt(Context context, String key, int def) {
        return context.getSharedPreferences(PlayerPrefs.NAME, Context.MODE_PRIVATE).getInt(key, def);
    }
}
