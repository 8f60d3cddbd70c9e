package helper;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PlayerPrefs;

/** Watches the player's settings (where the download rules are kept). */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        context.getSharedPreferences(PlayerPrefs.NAME, Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(listener);
    }
}
