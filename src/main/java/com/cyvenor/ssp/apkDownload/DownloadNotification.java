/*
 * Wraps one status-bar notification for a download: a NotificationCompat.Builder, the id it is
 * posted under, and the request code used for its PendingIntents. The constructor ensures the
 * channels exist and gets the NotificationManager. showCachingNotification must run before
 * setAutoCancelAndOngoing or updateProgress, since both use the builder it creates. updateProgress
 * attaches click and delete broadcasts to NotificationReceiver that carry the URL, uuid, id and a
 * completion type, then reposts under the same id so the existing notification is replaced.
 */
package com.cyvenor.ssp.apkDownload;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cyvenor.ssp.R;

@SuppressLint("NewApi")
public class DownloadNotification {

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Id for notify and cancel. DownloadNotifierCache picks it at random from 0 to 9999, or passes
     * one in.
     */
    public int notificationId;
    /**
     * Shared by the click and delete PendingIntents. They stay distinct because their intents use
     * different actions.
     */
    public int requestCode;
    /**
     * Static, so the channels are created at most once per process. A failed attempt leaves it
     * false, so the next constructor tries again.
     */
    private static boolean channelCreated = false;

    public DownloadNotification(Context context, int notificationId) {

        createChannels(context);
        this.context = context;
        this.notificationId = notificationId;
        // With a null context the manager stays null; show then catches the resulting exception.
        if (context != null) {
            this.notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    private Context context;

    /**
     * 创建通知渠道
     */

    public static void createChannels(Context context) {

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }
            if (channelCreated) {
                return;
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("1", context.getResources().getString(R.string.notify_tool), NotificationManager.IMPORTANCE_LOW);
            NotificationChannel notificationChannel2 = new NotificationChannel("2", context.getResources().getString(R.string.message_notify), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel2);
            channelCreated = true;
        } catch (Exception ignored) {
        }
    }


    public void show() {

        try {
            notificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only SecurityException is caught here, unlike show, which catches every Exception.
     */
    public void cancel() {

        try {
            notificationManager.cancel(notificationId);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自动取消与常驻状态
     */
    public void setAutoCancelAndOngoing(boolean autoCancel, boolean ongoing) {

        builder.setAutoCancel(autoCancel);
        builder.setOngoing(ongoing);
    }

    /**
     * 构建通知
     */
    private void buildNotification(String title, String message, String channelId) {

        try {
            this.builder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.notice_ssp_icon);
        } catch (Throwable ignore) {
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.notice_ssp_icon);
            builder.setLargeIcon(bitmap);
        } catch (Throwable ignore) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
        } catch (Throwable ignore) {
        }
        if (builder != null) {
            notification = builder.build();
        }
    }

    /**
     * 构建缓存中的通知,并且设置为常驻
     */
    public void showCachingNotification() {

        if (context == null) {
            return;
        }
        String title = context.getString(R.string.download_is_caching);
        String text = "";
        String channelId = "1";
        buildNotification(title, text, channelId);
        notification.flags = NotificationCompat.FLAG_ONGOING_EVENT;
    }

    /**
     * Both intents carry type 101 at exactly 100% and type 100 otherwise. Empty title or text fall
     * back to defaults: progress 42 with null text gives the start-download string followed by
     * "·42%".
     */
    public void updateProgress(String uuid, String url, @Nullable String title, @Nullable String text, int progress) {

        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("ssp.notification.apk.download.delete");
        if (progress == 100) {
            intent.putExtra("notificationType", 101);
        } else {
            intent.putExtra("notificationType", 100);
        }
        intent.putExtra("notificationURL", url);
        intent.putExtra("notificationUUID", uuid);
        intent.putExtra("fznotificationID", notificationId);
        PendingIntent delPendingIntent = null;

        // From API 31 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing intent with the same request code and action.
        if (Build.VERSION.SDK_INT >= 31) {
            delPendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            delPendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Fired when the user dismisses the notification, which ongoing notifications prevent.
        builder.setDeleteIntent(delPendingIntent);

        Intent intentClick = new Intent(context, NotificationReceiver.class);
        intentClick.setAction("ssp.notification.apk.download.click");
        if (progress == 100) {
            intentClick.putExtra("notificationType", 101);
        } else {
            intentClick.putExtra("notificationType", 100);
        }
        intentClick.putExtra("notificationURL", url);

        intentClick.putExtra("notificationUUID", uuid);
        intentClick.putExtra("fznotificationID", notificationId);

        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(context,
                    requestCode,
                    intentClick,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intentClick,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(pendingIntent);

        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.apk_download_finish_title);
        }

        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.start_download) + "·" + progress + "%";
        }

        // A determinate bar with a maximum of 100, so progress is read as a percentage.
        builder
                .setProgress(100, progress, false)
                .setContentTitle(title)
                .setContentText(text);
        notification = builder.build();
        show();
    }
}
