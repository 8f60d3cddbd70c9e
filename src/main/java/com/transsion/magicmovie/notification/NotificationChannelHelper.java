package com.transsion.magicmovie.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.transsion.components.utils.ContextUtils;
import com.transsion.magicshow.R;

/** The app's notification channel and the notifications it shows. */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "magicshow_push";

    private NotificationChannelHelper() {
    }

    private static NotificationManager manager() {
        return (NotificationManager) ContextUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Makes sure the channel exists (Android 8 and later). */
    public static void sync() {
        NotificationManager manager = manager();
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    ContextUtils.getContext().getString(R.string.label_notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void clearNotifications() {
        NotificationManager manager = manager();
        if (manager != null) manager.cancelAll();
    }
}
