/*
 * Holds one shared handle to the private "video_settings" preferences; prefs stays null until init
 * runs.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The player's preferences file, opened once at start. */
public final class PlayerPrefs {
    public static final String NAME = "video_settings";
    public static SharedPreferences prefs;

    private PlayerPrefs() {
    }

    /**
     * Reassigns prefs on each call.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
