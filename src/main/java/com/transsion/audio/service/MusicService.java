/*
 * Holds the media session and notification builder for background playback and passes control
 * requests to the MusicPlayManager singleton. Notification buttons arrive both as broadcasts and
 * as start commands, and both go into handleAction. onPlayerStateUpdate puts the service in the
 * foreground on state 3; other states only refresh a notification that has already been started.
 * The noisy receiver pauses playback when audio becomes noisy and records the headset plug state.
 * onDestroy unregisters both receivers, cancels the notification, releases the session and tells
 * the manager.
 */
package com.transsion.audio.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import app.music2.MusicPlayManager;
import playback.notify.NotifyBuilderManager;

/**
 * The music playback service: bound by MusicPlayManager while music is in use, in the foreground
 * with the playing notification (built by NotifyBuilderManager) while it plays. It pauses on
 * headphone unplug and answers the notification's play/pause, next, previous and close actions.
 */
public class MusicService extends Service {
    private static final String TAG = "MusicService";
    public static final String ACTION_PLAY_PAUSE = "com.transsion.play.notify.play_state";
    public static final String ACTION_NEXT = "com.transsion.play.notify.next";
    public static final String ACTION_PREVIOUS = "com.transsion.play.notify.prev";
    public static final String ACTION_CLOSE = "com.transsion.play.notify.close";

    public class MusicBinder extends Binder {
        public MusicService getMusicService() {
            return MusicService.this;
        }
    }

    /**
     * One binder for the service's life; every bound client gets this same service back from it.
     */
    private final MusicBinder binder = new MusicBinder();
    private MediaSessionCompat mediaSession;
    private NotifyBuilderManager notifyBuilderManager;
    private int earphoneStatus;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Unplugging sets the status to 0 before playback is paused.
                earphoneStatus = 0;
                MusicPlayManager.getInstance().pausePlayer(true);
            } else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // Stores the plug broadcast's state extra, or 0 when the extra is missing.
                earphoneStatus = intent.getIntExtra("state", 0);
            }
        }
    };
    /** The notification's buttons send these broadcasts. */
    private final BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleAction(intent.getAction());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(noisyReceiver, filter);
        // The session is created before the notification builder, which takes it in its
        // constructor.
        mediaSession = new MediaSessionCompat(this, TAG);
        notifyBuilderManager = new NotifyBuilderManager(this, mediaSession);
        IntentFilter notifyFilter = new IntentFilter(ACTION_PLAY_PAUSE);
        notifyFilter.addAction(ACTION_NEXT);
        notifyFilter.addAction(ACTION_PREVIOUS);
        notifyFilter.addAction(ACTION_CLOSE);
        // On Android 13 and later the receiver is registered as not exported, so only this app's
        // own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notifyReceiver, notifyFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notifyReceiver, notifyFilter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch of handleAction.
        // START_NOT_STICKY stops the system from recreating the service with a null intent after
        // it is killed.
        handleAction(intent == null ? null : intent.getAction());
        return START_NOT_STICKY;
    }

    void handleAction(String action) {
        MusicPlayManager manager = MusicPlayManager.getInstance();
        // The constant is on the left of equals, so a null action falls through every branch.
        if (ACTION_PLAY_PAUSE.equals(action)) {
            manager.togglePlayPause();
        } else if (ACTION_NEXT.equals(action)) {
            manager.playNextByButton();
        } else if (ACTION_PREVIOUS.equals(action)) {
            manager.playPreviousByButton();
        } else if (ACTION_CLOSE.equals(action)) {
            // Close pauses playback, then leaves the foreground and removes the notification.
            manager.pausePlayer(true);
            stop(true);
        }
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
        // State 3 takes the service to the foreground; any other state only refreshes the
        // notification.
        if (state == 3) {
            ensureForeground();
        } else {
            updateNotification();
        }
    }

    /** Goes to the foreground with the playing notification, once; later calls refresh it. */
    public void ensureForeground() {
        // Keep-alive is turned on here and turned off again in stop.
        MusicPlayManager.getInstance().setKeepAlive(true);
        notifyBuilderManager.updateNotification(false);
        notifyBuilderManager.updateAudioMetaData();
    }

    public void updateNotification() {
        // Other states refresh the notification only after foreground has started, so they never
        // post one on their own.
        if (notifyBuilderManager.isForegroundStarted()) {
            notifyBuilderManager.updateNotification(false);
        }
    }

    /** Leaves the foreground; with removeNotification the notification goes too. */
    @SuppressWarnings("deprecation")
    public void stop(boolean removeNotification) {
        MusicPlayManager.getInstance().setKeepAlive(false);
        // With removal, cancelNotification handles it. Otherwise stopForeground(false) leaves the
        // notification showing, and the builder's foregroundStarted flag is cleared to match.
        if (removeNotification) {
            notifyBuilderManager.cancelNotification();
        } else {
            stopForeground(false);
            notifyBuilderManager.foregroundStarted = false;
        }
    }

    @Override
    public void onDestroy() {
        // Both receivers were registered in onCreate and are unregistered here, before the session
        // is released.
        unregisterReceiver(noisyReceiver);
        unregisterReceiver(notifyReceiver);
        notifyBuilderManager.cancelNotification();
        mediaSession.release();
        MusicPlayManager.getInstance().onDestroy();
        super.onDestroy();
    }
}
