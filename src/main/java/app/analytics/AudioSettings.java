package app.analytics;

import android.content.Context;

/**
 * The player's stored settings, in one SharedPreferences file.
 */
public class AudioSettings {
    static final String PREFS = "audio_settings";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /** The video play mode, an index of AnalyticsReporter.playModeOptions; 0 by default. */
    public static int getPlayMode(Context context) {
        return getInt(context, "video_play_mode", 0);
    }
}
