package com.transsion.magicmovie.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.ContextUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.json.JSONObject;

/**
 * The app's notification channel and the notices behind it: sync makes sure the channel exists and
 * brings the signed-in user's unread notice count from the backend (stored under the user's id,
 * announced with bus event 110).
 */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "magicshow_push";

    private NotificationChannelHelper() {
    }

    private static NotificationManager manager() {
        return (NotificationManager) ContextUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void sync() {
        createChannel();
        if (!UserManager.isLoggedIn()) return;
        final String userId = UserManager.getUserId();
        ApiClient.fetchUnreadNotices(ContextUtils.getContext(), userId, UserManager.getToken(), new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                JSONObject data = response.getJson() == null ? null : response.getJson().optJSONObject("data");
                if (response.getCode() == 1000 && data != null && userId.equals(UserManager.getUserId())) {
                    PrefUtils.putLong(userId, data.optLong("unread"));
                    EventBus.getInstance().post(new BusEvent(110));
                }
            }
        });
    }

    /** Makes sure the channel exists (Android 8 and later). */
    private static void createChannel() {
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
