/*
 * Keeps a network-change receiver registered for the once-a-minute time-tick broadcast, and runs
 * as a sticky foreground service while doing so. onCreate first creates a low-importance
 * notification channel and then registers the receiver. Each start command posts a foreground
 * notification on that channel, and the service stops itself if the channel is not enabled.
 * onDestroy unregisters the receiver that onCreate registered, so the two calls must stay paired.
 */
package com.transsion.magicmovie.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.transsion.magicmovie.notification.NotificationChannelHelper;
import com.transsion.magicmovie.notification.TRNetworkChangeReceiver;

public class TRNotificationService extends Service {

    /**
     * Built in the constructor so that onCreate registers, and onDestroy unregisters, the same
     * instance; unregistering an instance that was never registered throws.
     */
    private TRNetworkChangeReceiver receiver;

    public TRNotificationService() {
        receiver = new TRNetworkChangeReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then runs again with a null intent; the intent is never read here.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before showForegroundNotification builds a notification on
        // channelId.
        createNotificationChannel(getApplication());
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and is delivered only to receivers registered in
        // code, not in the manifest.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(receiver, intentFilter);
    }

    private static final String channelId = "channel_id";
    private static final String channelName = "service";
    /**
     * Does nothing below Android O, which has no channels; creating a channel whose id already
     * exists updates it rather than adding a duplicate.
     */
    public static void createNotificationChannel(Context context) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
    private void showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                final Notification.Builder builder =
                        new Notification.Builder(getApplicationContext(), channelId)
                                .setAutoCancel(true);
                final Notification notification = builder.build();
                // startForeground runs before the channel check, so the service enters the
                // foreground even when it stops itself just after.
                startForeground(300, notification);
                // If the channel is disabled, stopSelf ends the service right after it went
                // foreground.
                boolean isChannelCreated = NotificationChannelHelper.isChannelEnabled(manager, getApplicationContext(), channelId);
                if (!isChannelCreated) {
                    stopSelf();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
