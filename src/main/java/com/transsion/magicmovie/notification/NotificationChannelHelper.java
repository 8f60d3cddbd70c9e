package com.transsion.magicmovie.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.v4.app.NotificationCompat;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.PushEntry;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.ContextUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.service.TRCheckPushDataJobService;
import com.transsion.magicmovie.service.TRNotiExactShowJobService;
import com.transsion.magicshow.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's notification channel and the notices behind it: sync makes sure the channel exists and
 * brings the signed-in user's unread notice count from the backend (stored under the user's id,
 * announced with bus event 110); the pushes kept to be shown later are fetched, scheduled and shown
 * here.
 */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "magicshow_push";
    static final int JOB_CHECK_PUSH = 7001, JOB_SHOW_PUSH = 7100;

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

    /** The app may post on the channel: it exists and is not blocked (before Android 8: notifications are on). */
    public static boolean isChannelEnabled(NotificationManager manager, Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return manager.areNotificationsEnabled();
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** Asks the push server for the pushes to show later every 15 minutes, with a network (TRCheckPushDataJobService). */
    public static void schedulePushCheck(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null || scheduler.getPendingJob(JOB_CHECK_PUSH) != null) return;
        scheduler.schedule(new JobInfo.Builder(JOB_CHECK_PUSH, new ComponentName(context, TRCheckPushDataJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(15 * 60 * 1000L).build());
    }

    /**
     * Brings the pushes to show later, keeps the ones not kept yet and schedules each at its time
     * (TRNotiExactShowJobService with the push as "pushJson").
     */
    public static void checkPushData(final ApiCallback callback) {
        final Context context = ContextUtils.getContext();
        ApiClient.fetchPushData(context, UserManager.getUserId(), UserManager.getToken(), new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                JSONArray pushes = response.getJson() == null ? null : response.getJson().optJSONArray("data");
                for (int i = 0; response.getCode() == 1000 && pushes != null && i < pushes.length(); i++) {
                    JSONObject push = pushes.optJSONObject(i);
                    if (push == null || PushRecordManager.getInstance().findRecord(push.optString("pushId")) != null) continue;
                    PushRecordManager.getInstance().addRecord(push);
                    PersistableBundle extras = new PersistableBundle();
                    extras.putString("pushJson", push.toString());
                    JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    scheduler.schedule(new JobInfo.Builder(JOB_SHOW_PUSH + i, new ComponentName(context, TRNotiExactShowJobService.class))
                            .setMinimumLatency(Math.max(0, push.optLong("showTime") - System.currentTimeMillis()))
                            .setExtras(extras).build());
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiResponse response) {
                callback.onFailure(response);
            }
        });
    }

    /**
     * Shows a kept push: a video push opens the player on its video (its details come from the
     * backend first), any other the app. The push is marked shown.
     */
    public static void show(final PushEntry push, final TRNotiExactShowJobService.PushResultCallback callback) {
        final Context context = ContextUtils.getContext();
        if (!"video".equalsIgnoreCase(push.type)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            post(context, push, intent == null ? new Intent() : intent.putExtra("notify", true), callback);
            return;
        }
        ApiClient.getVideoInfo(context, UserManager.getUserId(), UserManager.getToken(), push.videoId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                JSONObject data = response.getJson() == null ? null : response.getJson().optJSONObject("data");
                if (response.getCode() != 1000 || data == null) {
                    callback.onFailure(response.getMessage());
                    return;
                }
                Intent intent = new VideoEntry(data).toIntent().putExtra("fromHomePage", true).putExtra("homeFlag", 2)
                        .setClass(context, TRPlayerActivity.class);
                post(context, push, intent, callback);
            }

            @Override
            public void onFailure(ApiResponse response) {
                callback.onFailure(response.getMessage());
            }
        });
    }

    private static void post(Context context, PushEntry push, Intent intent, TRNotiExactShowJobService.PushResultCallback callback) {
        createChannel();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, push.pushId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.tr_notif_26)
                .setContentTitle(push.title).setContentText(push.content).setAutoCancel(true).setContentIntent(pending).build();
        manager().notify(push.pushId.hashCode(), notification);
        PushRecordManager.getInstance().markShown(push.pushId);
        callback.onSuccess();
    }
}
