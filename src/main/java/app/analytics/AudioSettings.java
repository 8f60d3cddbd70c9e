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

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /** The video play mode, an index of AnalyticsReporter.playModeOptions; 0 by default. */
    public static int getPlayMode(Context context) {
        return getInt(context, "video_play_mode", 0);
    }

    /** The play speed that audio keeps between sources; 1 by default. */
    public static float getSpeed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat("play_speed", 1.0F);
    }

    public static void setSpeed(Context context, float speed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putFloat("play_speed", speed).apply();
    }

    /**
     * The video repeat mode, 1-based like the audio one (1 loop list, 2 loop one), from the video
     * play mode: "loop one" repeats the video, every other mode leaves the end to the player screen.
     */
    public static int getVideoRepeatMode(Context context) {
        return getPlayMode(context) == 2 ? 2 : 1;
    }
}
