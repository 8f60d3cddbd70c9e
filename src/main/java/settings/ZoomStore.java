package settings;

import android.content.Context;

import playback.ZoomPrefs;
import zoom.ZoomState;

/** Keeps the whole zoom state beside the last zoom (ZoomPrefs' file). */
public class ZoomStore {
    public static void save(Context context, ZoomState state) {
        context.getSharedPreferences(ZoomPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putFloat("zoom", state.zoom).putInt("scaled_size", state.scaledSize)
                .putInt("base_size", state.baseSize).putFloat("scale", state.scale).apply();
    }
}
