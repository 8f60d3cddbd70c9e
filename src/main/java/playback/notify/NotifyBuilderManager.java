/*
 * Drives the foreground media notification and the media session for either music playback or
 * video played in listen mode. Cover art is loaded on an RxJava IO thread through Glide, the Room
 * album table or embedded tags. The main-thread callbacks store the cover and publish it with
 * updateMediaSession only when the current mode, and for some paths a started foreground, still
 * match. updateNotification builds the notification lazily through initNotification, pushes
 * metadata, then rebuilds the buttons and posts it; the first post calls startForeground and later
 * posts go through NotificationManager. A Handler debounces reposts and retries a failed
 * foreground start, and cancelNotification resets this state so the next update starts over.
 */
package playback.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationCompat;

import app.resources6.DrawableIds;
import app.resources6.StringResources;
import app.player.VideoPlayManager;
import app.music2.MusicPlayManager;
import app.util3.AppContext;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.dbdata.beans.media.PlayListData;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.dbdata.entity.AudioAlbum;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import app.util.DensityUtils;

import media.CoverUtils;
import media.StringMask;

import app.util4.StringUtils;

import cover.CoverKeys;

import app.favorite.FavoriteManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotifyBuilderManager {
    /**
     * Shared by startForeground, notify and cancel, so every post replaces the same notification.
     */
    private static final int NOTIFY_ID = 0x123;
    /**
     * Handler what-code for the debounced repost; code 2, written as a literal elsewhere, reruns
     * updateNotification.
     */
    private static final int MSG_REFRESH = 100;
    /**
     * Actions set on the activity intents built by createAudioPendingIntent and
     * createVideoPendingIntent.
     */
    private static final String PLAY_AUDIO = "com.transsion.ralleto.OPEN_AUDIO";
    private static final String PLAY_VIDEO = "com.transsion.ralleto.OPEN_VIDEO";
    public final String TAG = "NotifyBuilderManager";

    public final Service service;
    public final Handler handler;

    /**
     * Last cover for each mode, kept so refreshMetadata can republish it without reloading;
     * audioCover is reset to null on load errors, videoCover is not.
     */
    public Bitmap audioCover;
    public Bitmap videoCover;
    public final MediaSessionCompat mediaSession;
    /**
     * Drawn lazily by getDefaultCover and then reused for every later call.
     */
    public Bitmap defaultCover;

    public Notification notification;
    public NotificationCompat.Builder notificationBuilder;
    public PendingIntent playPauseIntent;
    public PendingIntent closeIntent;
    public PendingIntent previousIntent;
    public PendingIntent nextIntent;
    public NotificationManager notificationManager;
    public boolean notificationShown; // true 通知栏已经显示，false 通知栏没有显示
    /**
     * Mode set by the last updateNotification call; cover callbacks publish only for this mode,
     * and createContentIntent picks the video or audio intent by it.
     */
    public boolean listenVideoMode;
    /**
     * Set once startForeground succeeds; until then updatePlayingNotification keeps retrying, and
     * cancelNotification clears it so the next update starts foreground again.
     */
    public boolean foregroundStarted = false;

    /**
     * service supplies the context for Glide, resources and startForeground; the session's token
     * is attached to the notification's MediaStyle.
     */
    public NotifyBuilderManager(final Service service, MediaSessionCompat mediaSession) {
        // Binds to the looper of the constructing thread; handleMessage returns true, so every
        // message is consumed here.
        this.handler = new Handler(message -> handleMessage(message));
        this.service = service;
        this.mediaSession = mediaSession;
    }

    /**
     * Result of loadAudioCover for ordinary audio; unlike onAudioCoverLoaded it publishes even
     * before foreground has started.
     */
    private void onPlayBackgroundLoaded(Bitmap bitmap) throws Exception {
        Log.d(TAG, "loadAudioPlayBackground " + bitmap);
        audioCover = bitmap;
        if (!listenVideoMode)
            updateMediaSession(false, audioCover);
    }

    private void onPlayBackgroundError(Throwable throwable) throws Exception {
        Log.d(TAG, "loadAudioPlayBackground " + throwable);
        audioCover = null;
        if (!listenVideoMode) {
            updateMediaSession(false, null);
        }
    }

    private void onAudioCoverLoaded(Bitmap bitmap) throws Exception {
        Log.d(TAG, "loadAudioCoverByPath " + bitmap);
        audioCover = bitmap;
        //listenVideoMode:标识音乐刷新可以接受的标志，防止视频刷新音频封面
        //foregroundStarted:通知栏已经显示成功，开始刷新，防止切换歌曲时，展示之前歌曲的封面（因为加载图片需要时间）
        if (!listenVideoMode && foregroundStarted) {
            //音乐切换下一首，切换成功后，调用更新封面，调用更新metadata
            updateMediaSession(false, audioCover);
        }
    }

    private void onAudioCoverError(Throwable throwable) throws Exception {
        Log.d(TAG, "loadAudioCoverByPath " + throwable);
        audioCover = null;
        if (!listenVideoMode && foregroundStarted) {
            // On failure the metadata is published without art instead of the previous cover.
            updateMediaSession(false, null);
        }
    }

    /**
     * Runs on an IO thread; a missing or failed Glide load falls back to the shared default cover.
     * If that is null too, RxJava's map rejects the null and onVideoCoverError runs.
     */
    private Bitmap loadCoverOrDefault(Uri uri, Uri data) throws Exception {
        Bitmap bm = loadCoverBitmap(uri);
        if (bm == null) {
            bm = getDefaultCover(DrawableIds.def_music_cover);
        }
        return bm;
    }

    /**
     * Publishes only in video mode after foreground has started; otherwise the cover is just kept
     * for refreshMetadata.
     */
    private void onVideoCoverLoaded(Bitmap bitmap) throws Exception {
        Log.d(TAG, "loadAudioCoverByPath " + bitmap);
        videoCover = bitmap;
        if (listenVideoMode && foregroundStarted) {
            updateMediaSession(true, videoCover);
        }
    }

    /**
     * videoCover is left as it was, so the previous video cover is republished rather than none.
     */
    private void onVideoCoverError(Throwable throwable) throws Exception {
        Log.d(TAG, "loadAudioCoverByPath " + throwable);
        if (listenVideoMode && foregroundStarted) {
            updateMediaSession(true, videoCover);
        }
    }

    /**
     * Code 2 comes from the retry after a failed startForeground, MSG_REFRESH from scheduleUpdate;
     * unknown codes are consumed without action.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2: {//updateNotify
                updateNotification(this.listenVideoMode);
            }
            break;
            case MSG_REFRESH: {
                reshowNotification();
            }
            break;
        }
        return true;
    }


    /**
     * For music-video items the URI string comes from the item or, when absent, is rebuilt from
     * its id and internal flag. The Glide signature pairs that string with dateModified, so a
     * modified file misses the old cache entry. Any failure yields the default cover instead of an
     * error.
     */
    private Bitmap loadMusicVideoCover(AudioItem data) throws Exception {
        try {
            Uri uri = data.uri;
            String uriString;
            if (uri == null) {
                uriString = MediaItem.getUriStringSafely(data.id, data.fromInternal);
            } else {
                uriString = uri.toString();
            }
            return Glide.with(service)
                    .asBitmap()
                    .load(uriString)
                    .override(DensityUtils.dpToPx(service, 58), DensityUtils.dpToPx(service, 58))
                    .signature(new CoverKeys.UriKey(uriString, data.dateModified))
                    .submit()
                    .get();
        } catch (Exception e) {
            Log.e(TAG, "Error loading bitmap", e);
            return getDefaultCover(DrawableIds.def_music_cover);
        }

    }

    /**
     * Same handling as onPlayBackgroundLoaded, for music-video covers.
     */
    private void onMusicVideoCoverLoaded(Bitmap bitmap) throws Exception {
        Log.d(TAG, "loadAudioPlayBackground " + bitmap);
        audioCover = bitmap;
        if (!listenVideoMode)
            updateMediaSession(false, audioCover);
    }

    private void onMusicVideoCoverError(Throwable throwable) throws Exception {
        Log.d(TAG, "loadAudioPlayBackground " + throwable);
        audioCover = null;
        if (!listenVideoMode) {
            updateMediaSession(false, null);
        }
    }

    /**
     * Lookup order: album row imgPath through Glide, then embedded art from the file at data.data,
     * then a per-item default resource. Both arguments are the same object when called from
     * updateAudioMetaData. Blocking, so it runs on Schedulers.io().
     */
    private Bitmap loadAudioCover(AudioItem audioItem, AudioItem data) throws Exception {
        Bitmap playMusicBitmap;
        AudioAlbum album = AudioRoomDatabase.getInstance(service).getAudioAlbumDao().findById(data.id);
        if (album == null) {//没有在数据表查询到对应的信息，自己解析
            playMusicBitmap = CoverUtils.getEmbeddedCover(service, Uri.parse(data.data));
        } else {
            playMusicBitmap = loadBitmapSync(album.imgPath);
            if (playMusicBitmap == null) {
                playMusicBitmap = CoverUtils.getEmbeddedCover(service, Uri.parse(data.data));
            }
        }
        // A null from decodeResource would make RxJava's map fail and route to
        // onPlayBackgroundError, which clears audioCover.
        if (playMusicBitmap == null) {
            int playMusicDefautRes = StringMask.getDefaultCoverResId(audioItem);
            if (service != null) {
                playMusicBitmap = BitmapFactory.decodeResource(service.getResources(), playMusicDefautRes);
            }
        }
        return playMusicBitmap;
    }

    /**
     * Reloads the cover for the current music item off the main thread and does nothing when no
     * item is playing. Music videos take a separate Glide path by URI; other audio goes through
     * the album table and embedded tags.
     */
    @SuppressLint("CheckResult")
    public void updateAudioMetaData() {
        AudioItem audioItem = MusicPlayManager.getInstance().getPlayMediaItem();
        if (audioItem == null) {
            return;
        }
        LogUtils.d(TAG, "updateAudioMetaData: " + audioItem);
        if (audioItem.isMusicVideo) {//单独提出来计算MusicVideo封面
            Observable.just(audioItem)
                    .map(this::loadMusicVideoCover)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onMusicVideoCoverLoaded, this::onMusicVideoCoverError);
        } else {
            Observable.just(audioItem)
                    .map((data) -> loadAudioCover(audioItem, data))
                    .subscribeOn(Schedulers.io()) // 在IO线程执行耗时操作
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                    .subscribe((bitmap) -> onPlayBackgroundLoaded(bitmap),
                            error -> onPlayBackgroundError(error));
        }
    }

    /**
     * A null or empty path is ignored. loadBitmapSync returns null on failure, which RxJava's map
     * turns into an error, so onAudioCoverError clears audioCover.
     */
    @SuppressLint("CheckResult")
    public void loadCoverByPath(String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        Observable.just(path)
                .map(data -> loadBitmapFromPath(path, data))
                .subscribeOn(Schedulers.io()) // 在IO线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe((bitmap) -> onAudioCoverLoaded(bitmap),
                        error -> onAudioCoverError(error));
    }

    /**
     * Blocking Glide fetch, center-cropped to a 58dp square and skipping the disk cache; returns
     * null when the load fails or is interrupted, so callers here run it on Schedulers.io().
     */
    public Bitmap loadBitmapSync(String uri) {
        Bitmap albumBitmap = null;
        try {
            albumBitmap = Glide.with(service)
                    .asBitmap()
                    .centerCrop()
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(DensityUtils.dpToPx(service, 58), DensityUtils.dpToPx(service, 58))
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            if (e.getMessage() != null)
                Log.e(TAG, e.getMessage());
        }
        return albumBitmap;
    }

    /**
     * Entry point for video covers; a null uri leaves videoCover unchanged and publishes nothing.
     */
    @SuppressLint("CheckResult")
    public void getCoverBitmap(Uri uri) {
        Log.d(TAG, "getCoverBitmap " + uri);
        if (uri == null) {
            return;
        }
        Observable.just(uri)
                .map(data -> loadCoverOrDefault(uri, data))
                .subscribeOn(Schedulers.io()) // 在IO线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(this::onVideoCoverLoaded, this::onVideoCoverError);
    }

    /**
     * Rebuilds and posts the notification from notificationBuilder, so initNotification must have
     * run first, otherwise it returns at once. updateNotification calls it under lock with a null
     * album, which keeps the large icon an earlier call left on the reused builder.
     */
    @SuppressLint("RestrictedApi")
    public final void updatePlayingNotification(boolean isListenVideoMode, Bitmap album) {
        if (notificationBuilder == null) {
            return;
        }
        int playResId;
        boolean isPlaying;
        if (isListenVideoMode) {
            isPlaying = VideoPlayManager.getInstance().isPlaying();
        } else {
            isPlaying = MusicPlayManager.getInstance().isPlayingState();
        }
        LogUtils.dTag(
                TAG,
                "update notification is Playing," + "isListenVideoMode:" + isListenVideoMode,
                "play:" + isPlaying,
                "album:" + album
        );
        if (isPlaying) {
            playResId = DrawableIds.ic_notification_play;
        } else {
            playResId = DrawableIds.ic_notification_pause;
        }
        // 清除上次添加的按钮
        if (!notificationBuilder.mActions.isEmpty()) {
            // The builder is reused across updates and addAction appends, so without clearing,
            // every update would stack another set of buttons; mActions is restricted API, hence
            // the annotation.
            notificationBuilder.mActions.clear();
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 12 and 12L get three buttons (play/pause, next, close) with compact indices 0 to
        // 2; other versions put previous first and show indices 0 to 3, matching the order of the
        // addAction calls.
        if (sdkInt != Build.VERSION_CODES.S && sdkInt != Build.VERSION_CODES.S_V2) {
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                    new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1, 2, 3)
                            .setMediaSession(mediaSession.getSessionToken());
            notificationBuilder
                    .addAction(DrawableIds.ic_notification_previous, "prev", previousIntent)
                    .addAction(playResId, "play_pause", playPauseIntent)
                    .addAction(DrawableIds.ic_notification_next, "next", nextIntent)
                    .addAction(DrawableIds.ic_system_notification_close_down_t, "close", closeIntent)
                    .setStyle(mediaStyle);
        } else {
            //安卓12，安卓12L，带关闭按钮，最多三个
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                    new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1, 2)
                            .setMediaSession(mediaSession.getSessionToken());
            notificationBuilder
                    .addAction(playResId, "play_pause", playPauseIntent)
                    .addAction(DrawableIds.ic_notification_next, "next", nextIntent)
                    .addAction(DrawableIds.ic_system_notification_close_down_t, "close", closeIntent)
                    .setStyle(mediaStyle);
        }
        //设置封面大图
        if (album != null) {
            notificationBuilder.setLargeIcon(album);
        }
        // Video mode takes getItemTitle here while updateMediaSession uses getDisplayName; video
        // mode gets empty content text.
        String topics = (String) (isListenVideoMode ?
                        VideoPlayManager.getInstance().getItemTitle()
                        : MusicPlayManager.getInstance().getDisplayNameText());
        String description = (isListenVideoMode? "" : (String)MusicPlayManager.getInstance().getArtistText());

        notificationBuilder.setContentTitle(topics);
        notificationBuilder.setContentText(description);
        // Replaces the activity intent set in initNotification with one for the current mode; it
        // can be null in video mode when no video data is current.
        PendingIntent contentIntent = createContentIntent();
        notificationBuilder.setContentIntent(contentIntent);

        notification = notificationBuilder.build();
        // On failure foregroundStarted stays false, nothing is posted, and message 2 reruns
        // updateNotification after 3000 ms with the mode stored by then.
        if (!foregroundStarted) {
            // start foreground only once
            try {
                service.startForeground(NOTIFY_ID, notification);
                foregroundStarted = true;
            } catch (Exception ex) {
                Log.e(TAG, "sendNotification " + ex);
                // 稍后重新更新通知
                handler.sendEmptyMessageDelayed(2, 3000);
            }
        }
        // Posted even right after startForeground, so later updates with the same id replace this
        // notification.
        if (foregroundStarted) {
            // force show
            LogUtils.d(TAG, "updatePlayingNotification, show notification");
            notificationManager.notify(NOTIFY_ID, notification);
            notificationShown = true;
        }
    }

    /**
     * Guards notification state shared by updateNotification, reshowNotification and
     * cancelNotification.
     */
    public final Object lock = new Object();

    /**
     * Republishes the cached cover for the given mode; it can be null until a load callback has
     * stored one.
     */
    @SuppressLint("CheckResult")
    public final void refreshMetadata(boolean isListenVideoMode) {
        if (!isListenVideoMode) {
            updateMediaSession(false, audioCover);
        } else {
            updateMediaSession(true, videoCover);
        }
    }

    /**
     * Publishes title, artist, duration and optional art, then the playback state with position
     * and speed 1, and finally schedules a debounced repost so the notification reflects the new
     * session data. All values are read from the player manager of the given mode at call time.
     */
    public final void updateMediaSession(boolean isListenVideoMode, Bitmap bitmap) {
        String topics = (String) (isListenVideoMode ?
                VideoPlayManager.getInstance().getDisplayName()
                : MusicPlayManager.getInstance().getDisplayNameText());
        String description = isListenVideoMode ? "" : (String) MusicPlayManager.getInstance().getArtistText();

        int duration;
        if (isListenVideoMode) {
            duration = VideoPlayManager.getInstance().getDuration();
        } else {
            duration = MusicPlayManager.getInstance().getDuration();
        }

        int currentPosition;
        if (isListenVideoMode) {
            currentPosition = VideoPlayManager.getInstance().getCurrentPosition();
        } else {
            currentPosition = MusicPlayManager.getInstance().getCurrentPosition();
        }

        // Duration is passed through in milliseconds; the convert call leaves the value unchanged.
        MediaMetadataCompat.Builder metadataBuilder =
                new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, topics)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, description)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.MILLISECONDS.convert(duration, TimeUnit.MILLISECONDS));
        try {
            if (bitmap != null) {
                metadataBuilder
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
            }
        } catch (Exception e) {
            Log.d(TAG, "updateMetadata: " + e);
        }
        MediaMetadataCompat metadata = metadataBuilder.build();
        mediaSession.setMetadata(metadata);

        // Activated on the first update; nothing here deactivates it again.
        if (!mediaSession.isActive()) {
            mediaSession.setActive(true);
        }
        LogUtils.dTag(TAG
                , "notification update metadata, title:" + topics
                , "album:" + bitmap
                , "isPlaying:" + (isListenVideoMode ? VideoPlayManager.getInstance().isPlaying() : MusicPlayManager.getInstance().isPlayingState())
                , "currentPosition:" + currentPosition
                , "hasNext:" + (isListenVideoMode ? VideoPlayManager.getInstance().hasNextItem() : MusicPlayManager.getInstance().hasNextItem())
                , "hasPrev:" + (isListenVideoMode ? VideoPlayManager.getInstance().hasPreviousItem() : MusicPlayManager.getInstance().hasPreviousItem()));
        int playingState = (isListenVideoMode ? VideoPlayManager.getInstance().isPlaying() : MusicPlayManager.getInstance().isPlayingState()) ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setState(
                playingState, currentPosition, 1);

        int sdkInt = Build.VERSION.SDK_INT;
        // Both branches allow the same transport actions; Android 13 and later also get favorite
        // and close custom actions, with 16dp icons on 13 exactly and the regular icons above it.
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_STOP
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_SEEK_TO);
        } else {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_STOP
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_SEEK_TO);
            int favoriteResId;
            int favoritedResId;
            if (sdkInt == Build.VERSION_CODES.TIRAMISU) {
                favoriteResId = DrawableIds.ic_system_notification_fovarite_android_t_16dp;
                favoritedResId = DrawableIds.ic_system_notification_fovarited_android_t_16dp;
            } else {
                favoriteResId = DrawableIds.ic_system_notification_favorite;
                favoritedResId = DrawableIds.ic_system_notification_favorited;
            }
            // 定义 Custom Action 1
            PlaybackStateCompat.CustomAction favoriteAction = new PlaybackStateCompat.CustomAction.Builder(
                    "com.transsion.play.notify.favorite", "favorite", favoriteResId).build();
            // && binds tighter than ||: the filled icon is used when, in video mode, the current
            // video is a favorite, or, in audio mode, the current audio is; a null current item
            // keeps the outline icon.
            if (isListenVideoMode && PlayListData.getInstance().playMediaItem() != null && FavoriteManager.getInstance().isVideoFavorite(PlayListData.getInstance().playMediaItem().data) || !isListenVideoMode && PlayAudioListData.getInstance().playMediaItem() != null && FavoriteManager.getInstance().isAudioFavorite(PlayAudioListData.getInstance().playMediaItem().data)) {
                LogUtils.dTag(TAG, "updateCustomAction: favorite");
                favoriteAction = new PlaybackStateCompat.CustomAction.Builder(
                        "com.transsion.play.notify.favorite", "favorite", favoritedResId).build();
            }
            stateBuilder.addCustomAction(favoriteAction);

            int closeResId;
            if (sdkInt == Build.VERSION_CODES.TIRAMISU) {
                closeResId = DrawableIds.ic_system_notification_close_android_t_16dp;
            } else {
                closeResId = DrawableIds.ic_system_notification_close;
            }
            // 定义 Custom Action 2
            PlaybackStateCompat.CustomAction closeAction = new PlaybackStateCompat.CustomAction.Builder(
                    "com.transsion.play.notify.close", "close", closeResId).build();
            stateBuilder.addCustomAction(closeAction);
        }

        mediaSession.setPlaybackState(stateBuilder.build());

        scheduleUpdate();
    }

    /**
     * Removing the pending MSG_REFRESH first collapses bursts into one repost 200 ms after the
     * last call; calls at 0, 50 and 120 ms repost once at 320 ms.
     */
    public final void scheduleUpdate() {
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 200);
    }


    /**
     * Entry point for showing or refreshing the notification. Dropping pending message 2 stops a
     * queued foreground retry from running again after this direct update. Any exception is logged
     * and swallowed.
     */
    @SuppressLint("RestrictedApi")
    public void updateNotification(boolean isListenVideoMode) {
        synchronized (lock) {
            try {
                handler.removeMessages(2);
                this.listenVideoMode = isListenVideoMode;
                // notification is null on first use and after cancelNotification, so the builder
                // and pending intents are recreated in both cases.
                if (notification == null) {
                    // 首次更新时创建通知
                    initNotification();
                }
                refreshMetadata(isListenVideoMode);
                updatePlayingNotification(isListenVideoMode, null);
            } catch (Exception e) {
                Log.e(TAG, "updateNotification error:" + e.getMessage());
            }
        }
    }

    /**
     * Reposts the last built notification so the media controls pick up session changes; skipped
     * before foreground has started or after a cancel.
     */
    public final void reshowNotification() {
        synchronized (lock) {
            if (notificationManager != null && foregroundStarted) {
                // force show
                LogUtils.d(TAG, "updatePlayingNotification, show notification");
                notificationManager.notify(NOTIFY_ID, notification);
            }
        }
    }

    /**
     * Removing every handler message first keeps a pending repost or retry from showing the
     * notification again after it is cancelled. Metadata is cleared even when foreground was never
     * started.
     */
    public void cancelNotification() {
        handler.removeCallbacksAndMessages(null);
        synchronized (lock) {
            if (foregroundStarted && notificationManager != null) {
                Log.e(TAG, "visha cancel notification");
                service.stopForeground(true);
                notificationManager.cancel(NOTIFY_ID);
                foregroundStarted = false;
                notification = null;
            }
            notificationShown = false;
            mediaSession.setMetadata(null);
        }
    }

    public boolean isForegroundStarted() {
        return foregroundStarted;
    }

    /**
     * Opens the audio player for the current track; without play data the intent carries only the
     * action and package. It shares request code 0 with the video intent, but targets another
     * activity, so the two do not replace each other.
     */
    public PendingIntent createAudioPendingIntent() {
        PlayAudioData playData = MusicPlayManager.getInstance().getCurrentPlayAudioData();
        Intent intent = new Intent(service, AudioPlayerActivity.class);
        intent.setAction(PLAY_AUDIO);
        intent.setPackage(AppContext.getApplication().getPackageName());
        if (playData != null) {
            playData.toIntent(intent);
        }

        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The first drawn bitmap is cached in defaultCover and returned for every later call, whatever
     * albumId is passed. If drawing fails before a bitmap exists, null is cached and the next call
     * tries again.
     */
    public Bitmap getDefaultCover(int albumId) {
        Bitmap bitmap = defaultCover;
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = null;
        try {
            Drawable d = AppCompatResources.getDrawable(service, albumId);
            bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            d.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        defaultCover = bitmap;
        return bitmap;
    }

    public PendingIntent createContentIntent() {
        return listenVideoMode ? createVideoPendingIntent() : createAudioPendingIntent();
    }

    /**
     * Same blocking 58dp center-crop fetch as loadBitmapSync but from a Uri; null input or a
     * failed load returns null.
     */
    public final Bitmap loadCoverBitmap(Uri data) {
        Log.d(TAG, "getCoverBitmap " + data);
        if (data == null) {
            return null;
        }
        Bitmap albumBitmap = null;
        try {
            albumBitmap = Glide.with(service)
                    .asBitmap()
                    .centerCrop()
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(DensityUtils.dpToPx(service, 58), DensityUtils.dpToPx(service, 58))
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            if (e.getMessage() != null)
                Log.e(TAG, e.getMessage());
        }
        return albumBitmap;
    }

    private Bitmap loadBitmapFromPath(String path, String data) throws Exception {
        return loadBitmapSync(path);
    }

    /**
     * Marks the current play data as coming from the notification and as background play before
     * writing it into the intent; these fields stay set on the object returned by the manager.
     * Returns null when no video is current.
     */
    public final PendingIntent createVideoPendingIntent() {
        PlayVideoData playData = VideoPlayManager.getInstance().getCurrentPlayVideoData();
        if (playData == null) {
            return null;
        }
        playData.mPlayFrom = PlayVideoData.ePlayFrom.SYSTEM_MEDIA_NOTICE.from;

        playData.fromBackgroundPlay = true;
        Intent intent = new Intent(service, VideoPlayerActivity.class);
        intent.setAction(PLAY_VIDEO);
        intent.setPackage(AppContext.getApplication().getPackageName());
        intent.putExtra("listen_video_mode", true);
        intent.putExtra("backPlay", true);
        intent.putExtra("TAG_PLAY_FROM", PlayVideoData.ePlayFrom.SYSTEM_MEDIA_NOTICE.from);
        playData.toIntent(intent);
        LogUtils.d(TAG, "getVideoListenPendingIntent:" + playData.toString());

        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Re-creating an existing channel id updates only its name and description, so repeated init
     * keeps the user's channel settings. The id is returned on all versions; below Android 8 the
     * builder ignores it.
     */
    public final String createNotificationChannel() {
        String channelName = service.getString(StringResources.visha_Player);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "visha_notification_channel", channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelName);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return "visha_notification_channel";
    }

    /**
     * Builds the pending intents and the builder that updatePlayingNotification reuses. Broadcast
     * request codes 1 to 4 keep the four button actions distinct. Android 12 and later require a
     * mutability flag, so FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT on older versions.
     */
    public final void initNotification() {
        notificationManager = (NotificationManager) AppContext.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Class<?> musicService = null;
        try {
            musicService = Class.forName("com.transsion.audio.service.MusicService");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent resultIntent = new Intent(service, musicService);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(service, 0, resultIntent, flag);

        Intent prevBroadcast = new Intent();

        prevBroadcast.setAction("com.transsion.play.notify.prev");
        previousIntent = PendingIntent
                .getBroadcast(service, 1, prevBroadcast, flag);
        Intent playStateBroadcast = new Intent();
        playStateBroadcast.setAction("com.transsion.play.notify.play_state");
        playPauseIntent = PendingIntent.getBroadcast(service, 2, playStateBroadcast, flag);
        Intent nextBroadcast = new Intent();
        nextBroadcast.setAction("com.transsion.play.notify.next");
        nextIntent = PendingIntent.getBroadcast(service, 3, nextBroadcast, flag);

        Intent closeBroadcast = new Intent();
        closeBroadcast.setAction("com.transsion.play.notify.close");
        closeIntent = PendingIntent.getBroadcast(service, 4, closeBroadcast, flag);

        // The content intent set here is replaced through createContentIntent on every
        // updatePlayingNotification call; PRIORITY_MAX only takes effect below Android 8, where
        // channels do not exist.
        notificationBuilder = new NotificationCompat.Builder(service, createNotificationChannel())
                .setSmallIcon(DrawableIds.ic_notification_logo_transparent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(resultPendingIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC);

    }

}
