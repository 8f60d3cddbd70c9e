package playback;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The video zoom the user set last, and the one before it. */
public class ZoomPrefs {
    public static final String PREFS = "video_zoom";

    public static void save(float previousZoom, float zoom) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putFloat("previous_zoom", previousZoom).putFloat("zoom", zoom).apply();
    }
}
