package common;

import android.content.Context;

import app.analytics.AudioSettings;

/** The video play speed that the player's controls show and set (stored with AudioSettings). */
public final class SpeedPrefs {

    private SpeedPrefs() {
    }

    public static float getSpeed(Context context) {
        return AudioSettings.getSpeed(context);
    }

    public static void setSpeed(Context context, float speed) {
        AudioSettings.setSpeed(context, speed);
    }
}
