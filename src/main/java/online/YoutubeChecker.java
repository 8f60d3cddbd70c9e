package online;

import android.content.Context;

import app.analytics.AudioSettings;

/** The setting that skips YouTube items when listening (music mode). */
public class YoutubeChecker {
    public static boolean isEnabled(Context context) {
        return AudioSettings.getInt(context, "youtube_listen_check", 0) == 1;
    }
}
