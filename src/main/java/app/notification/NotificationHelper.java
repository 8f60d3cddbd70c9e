package app.notification;

import android.content.Context;

import app.common.EventTracker;

/** Asks the music service to redraw its notification (event 1117). */
public class NotificationHelper {
    public static final int EVENT_UPDATE_NOTIFICATION = 1117;

    public static void update(Context context) {
        EventTracker.getInstance().post(EVENT_UPDATE_NOTIFICATION);
    }
}
