package com.transsion.magicvideo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.widgets.FloatingVideoWidget_Copy;

import app.player.VideoPlayManager;
import res.R;

/**
 * The video player's service: keeps playback going in the background with its notification (the
 * title, playing or paused; a tap returns to the player), while VideoPlayManager is bound to it,
 * and shows the floating video window over other apps (startPip) until it is closed or returns to
 * the player screen.
 */
public class VideosService extends Service {
    public static final String CHANNEL_ID = "video_play";
    public static final int NOTIFICATION_ID = 1102;

    public final IBinder binder = new LocalBinder();
    public int playerState;
    public MediaItem mediaItem;
    public int videoWidth;
    public int videoHeight;
    public boolean foreground;
    public FloatingVideoWidget_Copy floatingWidget;

    public class LocalBinder extends Binder {
        public VideosService getService() {
            return VideosService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        hideFloating();
        stopPlayback(true);
        VideoPlayManager.getInstance().onServiceDestroyed();
        super.onDestroy();
    }

    public void onPlayerStateUpdate(int state) {
        playerState = state;
        if (floatingWidget != null) {
            floatingWidget.setPlaybackState(state);
            if (state == 3) {
                floatingWidget.onPlayStarted(mediaItem);
            }
        }
    }

    /** 1 while a headset (wired or bluetooth) is connected, else 0. */
    @SuppressWarnings("deprecation")
    public int getEarphoneStatus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() ? 1 : 0;
    }

    public void refreshMediaItem(MediaItem item) {
        updateMediaItem(item);
    }

    public void updateMediaItem(MediaItem item) {
        mediaItem = item;
        if (floatingWidget != null) {
            floatingWidget.onChangingPlayItem(item);
            VideoPlayManager manager = VideoPlayManager.getInstance();
            floatingWidget.updateNavButtons(manager.hasPreviousItem(), manager.hasNextItem());
        }
        refreshNotification();
    }

    public void updatePlayList() {
        refreshNotification();
    }

    public void updatePlayState(boolean playing) {
        refreshNotification();
    }

    public void updateNotification() {
        refreshNotification();
    }

    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (floatingWidget != null) {
            floatingWidget.onVideoSizeChanged(width, height);
        }
    }

    /** Shows (or updates) the notification while the manager plays with it shown. */
    public void refreshNotification() {
        VideoPlayManager manager = VideoPlayManager.getInstance();
        if (!manager.isNotificationShown()) {
            return;
        }
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.video_background_play), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Intent intent = manager.getVideoIntent(this, false, false, false);
        builder.setSmallIcon(R.drawable.ic_floating_play)
                .setContentTitle(manager.getItemTitle())
                .setContentText(getString(manager.isPlaying() ? R.string.video_play : R.string.video_pause))
                .setOngoing(manager.isPlaying())
                .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = builder.build();
        if (!foreground) {
            startForeground(NOTIFICATION_ID, notification);
            foreground = true;
        } else {
            nm.notify(NOTIFICATION_ID, notification);
        }
    }

    /** Removes the notification; stop also lets the service end once nothing holds it. */
    public void stopPlayback(boolean stop) {
        if (foreground) {
            stopForeground(true);
            foreground = false;
        }
        if (stop && !isInUse()) {
            stopSelf();
        }
    }

    /** While the notification or the floating window shows, or the player plays, the service is in use. */
    public boolean isInUse() {
        return foreground || floatingWidget != null || playerState == 3;
    }

    /** Shows the floating window, sized to the video, over the screen; VideoPlayManager plays into it. */
    public void startPip(PlayVideoData data) {
        if (floatingWidget != null) {
            return;
        }
        int width = data.videoWidth > 0 ? data.videoWidth : 16;
        int height = data.videoHeight > 0 ? data.videoHeight : 9;
        floatingWidget = new FloatingVideoWidget_Copy(this, width, height);
        floatingWidget.setVideosService(this);
        floatingWidget.show();
        VideoPlayManager manager = VideoPlayManager.getInstance();
        manager.setPipMode(true);
        floatingWidget.updateNavButtons(manager.hasPreviousItem(), manager.hasNextItem());
        floatingWidget.setPlaybackState(playerState);
    }

    /** Removes the floating window; playback goes on only where something else shows it. */
    public void hideFloating() {
        if (floatingWidget != null) {
            floatingWidget.removeFromWindow();
            floatingWidget = null;
            VideoPlayManager.getInstance().setPipMode(false);
        }
    }

    /** The floating window's close button: playback stops with it. */
    public void stopService() {
        VideoPlayManager.getInstance().stopPlayback();
    }

    /** The player screen takes the video back (from where it is now): the window and its playback end. */
    public void showFullScreen() {
        hideFloating();
        VideoPlayManager.getInstance().stopPlayback();
    }
}
