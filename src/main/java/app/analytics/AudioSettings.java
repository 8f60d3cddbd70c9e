package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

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

    /** The audio play speed, the one getSpeed keeps between sources. */
    public static float getPlaySpeed(Context context) {
        return getSpeed(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The video repeat mode: the play mode itself (0 auto pause, 1 loop list, 2 loop one, 3 auto play, 4 random). */
    public static int getRepeatMode(Context context) {
        return getPlayMode(context);
    }

    /** 1 when the video list repeats (loop list), else 0. */
    public static int getRepeatFlag(Context context) {
        return getPlayMode(context) == 1 ? 1 : 0;
    }

    /** When the sleep timer ends (ms since the epoch); 0 when none is set. */
    public static long getLong(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("sleep_timer_end", 0L);
    }

    /** Keeps a serializable object under key; null removes the key. */
    public static void putObject(Context context, String key, Serializable value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
            return;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            Log.w("AudioSettings", "putObject " + key, e);
        }
    }

    /** The object kept under key, or null. */
    public static Object getObject(Context context, String key) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.w("AudioSettings", "getObject " + key, e);
            return null;
        }
    }
}
