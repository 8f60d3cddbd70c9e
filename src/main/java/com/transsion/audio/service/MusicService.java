package com.transsion.audio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.dbdata.beans.media.AudioItem;

import app.music2.MusicPlayManager;

/**
 * The music playback service: bound by MusicPlayManager while music is in use, in the foreground
 * with the playing notification while it plays. It pauses on headphone unplug and answers the
 * notification's play/pause, next, previous and close actions.
 */
public class MusicService extends Service {
    private static final String TAG = "MusicService";
    public static final int NOTIFY_ID = 0x124;
    public static final String CHANNEL_ID = "music_play";
    public static final String ACTION_PLAY_PAUSE = "com.transsion.audio.PLAY_PAUSE";
    public static final String ACTION_NEXT = "com.transsion.audio.NEXT";
    public static final String ACTION_PREVIOUS = "com.transsion.audio.PREVIOUS";
    public static final String ACTION_CLOSE = "com.transsion.audio.CLOSE";

    public class MusicBinder extends Binder {
        public MusicService getMusicService() {
            return MusicService.this;
        }
    }

    private final MusicBinder binder = new MusicBinder();
    private boolean foreground;
    private int earphoneStatus;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                earphoneStatus = 0;
                MusicPlayManager.getInstance().pausePlayer(true);
            } else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                earphoneStatus = intent.getIntExtra("state", 0);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(noisyReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        MusicPlayManager manager = MusicPlayManager.getInstance();
        if (ACTION_PLAY_PAUSE.equals(action)) {
            manager.togglePlayPause();
        } else if (ACTION_NEXT.equals(action)) {
            manager.playNextByButton();
        } else if (ACTION_PREVIOUS.equals(action)) {
            manager.playPreviousByButton();
        } else if (ACTION_CLOSE.equals(action)) {
            manager.pausePlayer(true);
            stop(true);
        }
        return START_NOT_STICKY;
    }

    /** 1 while wired headphones are plugged in, else 0. */
    public int getEarphoneStatus() {
        return earphoneStatus;
    }

    /** A start from the home-screen widget: its play button starts the current item. */
    public void startFromWidget(boolean fromWidget, int type) {
        Log.d(TAG, "startFromWidget " + fromWidget + ", " + type);
        if (fromWidget) {
            MusicPlayManager.getInstance().togglePlayPause();
        }
    }

    public void onPlayerStateUpdate(int state) {
        if (state == 3) {
            ensureForeground();
        } else {
            updateNotification();
        }
    }

    /** Goes to the foreground with the playing notification, once. */
    public void ensureForeground() {
        MusicPlayManager.getInstance().setKeepAlive(true);
        if (!foreground) {
            foreground = true;
            startForeground(NOTIFY_ID, buildNotification());
        } else {
            updateNotification();
        }
    }

    public void updateNotification() {
        if (foreground) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, buildNotification());
        }
    }

    /** Leaves the foreground; with removeNotification the notification goes too. */
    @SuppressWarnings("deprecation")
    public void stop(boolean removeNotification) {
        foreground = false;
        MusicPlayManager.getInstance().setKeepAlive(false);
        stopForeground(removeNotification);
    }

    Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Music", NotificationManager.IMPORTANCE_LOW));
        }
        MusicPlayManager player = MusicPlayManager.getInstance();
        AudioItem item = player.getCurrentItem();
        Intent open = new Intent(this, AudioPlayerActivity.class);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(item == null ? "" : item.displayName)
                .setContentText(item == null ? "" : item.artistName)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .addAction(android.R.drawable.ic_media_previous, "prev", action(ACTION_PREVIOUS))
                .addAction(player.isPlayingState() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        "play", action(ACTION_PLAY_PAUSE))
                .addAction(android.R.drawable.ic_media_next, "next", action(ACTION_NEXT))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "close", action(ACTION_CLOSE))
                .setOngoing(player.isPlayingState())
                .build();
    }

    PendingIntent action(String action) {
        return PendingIntent.getService(this, action.hashCode(), new Intent(action).setClass(this, MusicService.class),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(noisyReceiver);
        MusicPlayManager.getInstance().onDestroy();
        super.onDestroy();
    }
}
