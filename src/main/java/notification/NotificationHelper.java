/*
 * Manages one download notification under a fixed id. It registers the app's two channels once per
 * process on Android 8.0+, builds a notification with the app icon, and posts it or cancels it
 * through NotificationManager. buildNotification, or showCachingNotification which calls it, must
 * run before showProgressNotification or setAutoCancelAndOngoing, because those reuse the builder
 * it stores. showProgressNotification adds click and delete broadcasts aimed at
 * NotificationReceiver, and show posts whatever is in the notification field.
 */
package notification;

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

import com.teltenix.notification.NotificationReceiver;

import res.Drawables;
import res.StringRes;

/**
 * Lint's NewApi check is silenced, and the calls that need newer platforms are guarded by the
 * SDK_INT checks below.
 */
@SuppressLint("NewApi")
public class NotificationHelper {


    /**
     * 当前应用使用到的通知id
     */
    public int notificationId;

    /**
     * Context对象。
     */
    public Context context;
    /**
     * 提供构建Notification的复杂参数。
     */
    public NotificationCompat.Builder builder;
    /**
     * Holds the most recently built notification, which show posts.
     */
    public Notification notification;
    public NotificationManager manager;

    public NotificationHelper(Context context, int notificationId) {
        // Channels are registered before the fields are set, so they exist before any notification
        // can be built.
        createChannels(context);
        this.context = context;
        this.notificationId = notificationId;
        manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 标识是否为Android 8.0 创建渠道
     */
    public static boolean channelsCreated;

    /**
     * Does nothing below API 26. On API 26 and later the static flag keeps the two channels from
     * being registered again in this process. The ids "1" and "2" are the values callers pass as
     * channeType to buildNotification.
     */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!channelsCreated) {
                // create android channel
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel androidChannel = new NotificationChannel("1",
                        "通知栏工具",
                        NotificationManager.IMPORTANCE_LOW);
                // Sets whether notifications posted to this channel should display notification lights
                androidChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this channel
                androidChannel.setLightColor(Color.RED);
                // Allows a launcher badge for notifications posted on this channel.
                androidChannel.setShowBadge(true);
                // 在创建的时候应该配置好渠道特征，后续只能修改名称和描述
                notificationManager.createNotificationChannel(androidChannel);

                // The second channel uses default importance, so it ranks above the low-importance
                // channel "1".
                NotificationChannel messageChannel = new NotificationChannel("2", "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(messageChannel);
                // The flag is set only after both channels are registered.
                channelsCreated = true;
            }
        }
    }


    /**
     * Builds on channel "1" but does not post, so show must be called afterwards. Assigning the
     * flags overwrites any flags the builder set and leaves only FLAG_ONGOING_EVENT.
     */
    public void showCachingNotification() {
        buildNotification(context.getString(StringRes.mgmi_download_is_caching), "", "1");
        // 不可清除
        notification.flags = Notification.FLAG_ONGOING_EVENT;
    }

    /**
     * 创建通知。
     */
    public final void buildNotification(String title, String text, String channeType) {
        // A new builder each call discards the progress, intents and auto-cancel settings of the
        // previous build.
        builder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis());
        // If setting the icon throws, the notification is still built without a small icon.
        try {
            builder.setSmallIcon(Drawables.mgmi_icon_notification_icon);
        } catch (Throwable ignored) {
        }
        try {
            // Any failure while decoding the bitmap just leaves the notification without a large
            // icon.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), Drawables.mgmi_icon_notification_icon);
            builder.setLargeIcon(bitmap);
        } catch (Throwable ignored) {
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id applies only on API 26 and later, where the channels exist.
            builder.setChannelId(channeType);
        }
        notification = builder.build();
    }


    /**
     * This is the request code for both PendingIntents. It stays 0 unless a caller assigns it.
     */
    public int requestCode;

    /**
     * Requires a builder from an earlier buildNotification. It attaches delete and click
     * broadcasts that carry the type, URL, UUID and notification id, fills in a default title and
     * text, sets the progress bar, rebuilds and posts. The two intents share one request code but
     * have different actions, so they resolve to separate PendingIntents. FLAG_UPDATE_CURRENT
     * refreshes their extras on each progress call.
     */
    public void showProgressNotification(String videoID, String downloadUrl, @Nullable String notificationTitle, @Nullable String notificationText, int percent) {
        Intent deleteIntent = new Intent(context, NotificationReceiver.class);
        deleteIntent.setAction("mgmi_notification.apk.download.delete");
        // Only a percent of exactly 100 gets the finished type; 99 or 101 get the other value.
        if (percent == 100) {
            deleteIntent.putExtra("notificationType", 47362);
        } else {
            deleteIntent.putExtra("notificationType", 47361);
        }
        deleteIntent.putExtra("notificationURL", downloadUrl);
        deleteIntent.putExtra("notificationUUID", videoID);
        deleteIntent.putExtra("fznotificationID", this.notificationId);
        // 这里的flag需要做适配

        PendingIntent pendingIntentDelete ;
        // From API 31 a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is added
        // there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentDelete = PendingIntent.getBroadcast(context, requestCode, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntentDelete = PendingIntent.getBroadcast(context, requestCode, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setDeleteIntent(pendingIntentDelete);

        Intent clickIntent = new Intent(context, NotificationReceiver.class);
        clickIntent.setAction("mgmi_notification.apk.download.click");
        if (percent == 100) {
            clickIntent.putExtra("notificationType", 47362);
        } else {
            clickIntent.putExtra("notificationType", 47361);
        }

        clickIntent.putExtra("notificationURL", downloadUrl);
        clickIntent.putExtra("notificationUUID", videoID);
        clickIntent.putExtra("fznotificationID", this.notificationId);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent pendingIntentClick = PendingIntent.getBroadcast(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntentClick);
        }else{
            PendingIntent pendingIntentClick = PendingIntent.getBroadcast(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntentClick);
        }



        // isEmpty treats null and "" the same, so either one picks the default title.
        if (TextUtils.isEmpty(notificationTitle)) {
            notificationTitle = context.getString(StringRes.mgmi_apk_download_finish_title);
        }

        if (TextUtils.isEmpty(notificationText)) {
            // For example, with percent 42 and no text the line reads the downloading string
            // followed by "·42%".
            notificationText = context.getString(StringRes.mgmi_str_downloading) + "·" + percent + "%";
        }

        // The bar is determinate with a maximum of 100, and percent is passed through without
        // clamping.
        builder.setProgress(100, percent, false)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText);

        notification = builder.build();
        show();
    }

    /**
     * Changes only the builder, so the change shows up at the next build, such as the next
     * progress update, and not on the notification already posted.
     */
    public void setAutoCancelAndOngoing(boolean autoCancel, boolean onGoing) {
        builder.setAutoCancel(autoCancel);
        builder.setOngoing(onGoing);
    }

    /**
     * 使Notification可见。
     */
    public void show() {
        try {
            // Posting again with the same id replaces the earlier notification in place. Any
            // exception is printed and swallowed.
            manager.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除Notification。
     */
    public void cancel() {
        try {
            // Only SecurityException is caught here; other exceptions reach the caller.
            manager.cancel(notificationId);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
