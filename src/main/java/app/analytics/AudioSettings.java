package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import json.JsonUtil;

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

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The object as JSON; null removes the key. */
    public static void putObject(Context context, String key, Object value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, JsonUtil.toJson(value)).apply();
        }
    }

    /** The audio play speed, the one getSpeed keeps between sources. */
    public static float getPlaySpeed(Context context) {
        return getSpeed(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
