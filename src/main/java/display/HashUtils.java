package display;

import android.content.Context;

import app.analytics.AudioSettings;

/** The player's orientation setting: 0 follows the system, 1 follows the video. */
public class HashUtils {
    public static int getOrientation(Context context) {
        return AudioSettings.getInt(context, "video_orientation", 0);
    }
}
