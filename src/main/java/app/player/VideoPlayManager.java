/*
 * Singleton that owns the process-wide Player core and coordinates video playback with the play
 * list, the bound VideosService, analytics and weakly held UI listeners. A playback request goes
 * from playVideo or the next, previous and index methods through playMediaItem and openItem to
 * startPlayback and openMediaSource. The core and the play history call back through the
 * overridden listener methods, which update shared state and then fan out to the service, the
 * optional PlayerCallback and the listener lists. The fields playerState, musicMode,
 * notificationShown, backgroundPlay and fullscreen together feed getPlayMode, so each setter that
 * changes one of them re-sends the mode to the core. The service is reference counted by
 * retainService and unbindVideoService and is stopped by a delayed handler message once it is
 * idle.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.transsion.athena.data.TrackData;
import com.transsion.dbdata.videodata.PlayerStates;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.beans.media.MediaItemClone;
import com.transsion.dbdata.beans.media.PlayListData;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.dbdata.database.AudioTrack;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.services.VideosService;
import com.transsion.playercommon.adapter.SearchResultAdapter;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.playercommon.player.DefaultPlayer;
import com.transsion.playercommon.player.Player;
import com.transsion.playercommon.player.PlayerSession;

import display.HashUtils;
import display.PermissionChecker;

import audio.AudioFocusHelper;

import playback.PlayTimeRecorder;
import playback.ZoomPrefs;

import app.analytics.AnalyticsReporter;
import app.analytics.AudioSettings;
import helper.FileReporter;
import helper.ListStyleConfig;
import app.analytics.PlayerConfig2;
import helper.StringMask;

import events.EventTracker;
import events.LoadState;
import events.ToastHelper;

import monitor.AppStateMonitor;
import monitor.RenameTracker;

import io.reactivex.schedulers.Schedulers;

import app.resource.StringIds;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import zoom.ZoomState;

import screen.ScreenHelper;

import app.eq.audio.PlayerParameters;
import app.eq.audio.VideoEqManager;

import app.util3.AppContext;

import online.FavoriteChecker;
import online.YoutubeChecker;

import history.StateRecorder;

import stats.StatsHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import guard.PlayGuard;

import bsp.BspPlayer;

import media.MvCache;
import media.VideoLabelManager;

import repository.MediaQuery;
import repository.PlayRecordRepo;


import settings.ZoomStore;

import task.BackgroundTask;

/**
 * One object receives callbacks from the core player (setListener in init), the play history
 * (attach in applyPlayVideoData), EventTracker (addObserver) and AppStateMonitor (register).
 */
public class VideoPlayManager implements Player.Listener, StringMask.Listener,
        EventTracker.Observer, AppStateMonitor.Callback {
    /**
     * Sent with a five-minute delay by unbindVideoService, removed by retainService and
     * unbindVideoService, and acted on by handleServiceMessage.
     */
    public static final int MSG_FOR_STOP_VIDEO_SERVICE = 1;
    private static final String TAG = "VideoPlayManager";
    /**
     * volatile so that the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed manager.
     */
    public static volatile VideoPlayManager instance;
    public final PlayListData playList;
    /**
     * Weak references keep a view that forgets to unregister from being held here. The
     * copy-on-write lists let a listener register or unregister during a dispatch loop without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<WeakReference<ItemListener>> itemListeners;
    public final CopyOnWriteArrayList<WeakReference<StringListener>> stringListeners;
    public VideosService videosService;
    /**
     * Last state the core reported through onPlayerStateUpdate. isPlaying treats 3 as playing,
     * resumeOrNext treats 6 as complete, and -1 makes resumeOrNext call retryAfterError.
     */
    public int playerState = 0;
    public ZoomState zoomState = new ZoomState();
    public boolean muted = false;
    /**
     * Percentage taken from the left gain in setVolume (0.5f gives 50) and passed back to the core
     * by setMuted.
     */
    public int volumeLevel = 100;
    public Context appContext;
    public Player player;
    public PlayVideoData playVideoData;
    /**
     * Item last passed to setCurrentItem, or the one restored in init. It can differ from
     * playList.playMediaItem() between selecting a new item and startPlayback publishing it.
     */
    public MediaItem currentItem;
    /**
     * Mirrors the last value given to setKeepAwake, not what was last sent to ScreenHelper.
     */
    public boolean screenOn;
    public boolean musicMode;
    public Intent serviceIntent;
    public boolean serviceBound;
    public boolean serviceConnected;
    public boolean backgroundPlay;
    public boolean fullscreen;
    /**
     * Copied from PlayVideoData. The value 1 keeps the saved start position in startPlayback and
     * onPreload even when MainApp.breakPointMode is off.
     */
    public int listFlag;
    public int bucketId;
    public final CopyOnWriteArrayList<WeakReference<PlayerListener2>> playerListeners = new CopyOnWriteArrayList<>();
    public Uri playUri;
    public StringMask playHistory;
    public boolean playing;
    public AudioFocusHelper audioFocusHelper;
    public boolean notificationShown;
    public Player.PlayerCallback playerCallback;
    public boolean needRecordStates;
    /**
     * Static, so the picture-in-picture flag is shared process-wide; setPipMode and isInPipMode
     * read and write it through an instance.
     */
    public static boolean pipMode;
    public String videoFrom;
    /**
     * Counts consecutive forced calls of playForRepeatMode. Five forced replays raise it to 5, and
     * the sixth returns false, until a non-forced call resets it to 0.
     */
    public int repeatCount;
    /**
     * Number of retainService calls not yet matched by unbindVideoService. The delayed stop only
     * acts when this is 0.
     */
    public int serviceRefCount = 0;
    public WeakReference<Activity> activityRef;
    public boolean viewResumed;
    /**
     * Wall-clock start of the current stay interval used by trackStayDuration. While it is 0, no
     * interval has started and nothing is reported.
     */
    public long playStartTime;
    public long playStopTime;
    public boolean pendingFlag;
    public boolean resumeAfterFocus;
    /**
     * On connect the current playerState is pushed at once, so the service reflects state changes
     * that happened while binding was in progress. A disconnect clears videosService but leaves
     * serviceConnected set.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            videosService = ((VideosService.LocalBinder) binder).getService();
            Log.d(TAG, "onServiceConnected " + videosService);
            videosService.onPlayerStateUpdate(playerState);
            serviceConnected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected ");
            videosService = null;
        }
    };
    /**
     * Built with the Handler(Callback) constructor, which uses the looper of the constructing
     * thread, so the first getInstance call must come from a thread that has a Looper.
     */
    public final Handler handler;
    /**
     * Posted by checkYoutubeToast 1.5 s after a skip-worthy item starts, and removed each time
     * checkYoutubeToast runs.
     */
    public Runnable advanceRunnable;
    /**
     * One listener instance, so the same object can be given to AudioFocusHelper on every focus
     * request.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener;
    /**
     * Posted 200 ms after an audio focus gain when resumeAfterFocus is set. It is removed on every
     * focus change and on a pause, so a late resume cannot undo that pause.
     */
    public final Runnable resumeRunnable;

    /**
     * Each method reference is bound once here so that later removeCallbacks calls match the
     * instance that was posted. init runs last because it uses these fields.
     */
    public VideoPlayManager() {
        playList = PlayListData.getInstance();
        currentItem = new MediaItem();
        itemListeners = new CopyOnWriteArrayList<>();
        stringListeners = new CopyOnWriteArrayList<>();
        handler = new Handler(this::handleServiceMessage);
        advanceRunnable = this::playNextOrNotify;
        audioFocusListener = this::onAudioFocusChanged;
        resumeRunnable = this::resumePlayback;
        init();
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids taking the lock once the
     * instance exists, and the second check stops two racing threads from both constructing one.
     */
    public static VideoPlayManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayManager.class) {
                if (instance == null) {
                    instance = new VideoPlayManager();
                }
            }
        }
        return instance;
    }

    public final void init() {
        Log.d(TAG, "init: vlc support:" + PlayerConfig2.isVlcEnabled()
                + " bsp support:" + PlayerConfig2.isBspCore());
        // The application context is kept rather than an Activity, so the singleton does not hold
        // a screen alive.
        appContext = Utils.getApp();
        // Use the BSP player core when the device supports it
        Player corePlayer;
        if (PlayerConfig2.isBspCore()) {
            corePlayer = new BspPlayer(appContext, true);
        } else {
            corePlayer = new DefaultPlayer(appContext, true);
        }
        // The core is stored before the listener is registered, and every later call to the core
        // goes through this field.
        player = corePlayer;
        corePlayer.setListener(this);
        playHistory = new StringMask(appContext);
        // Restores the item written by saveRecentPlayItem. Only the id, bucket and virtual-folder
        // fields are stored, so position and metadata start at their defaults.
        MediaItemClone clone = (MediaItemClone) AudioSettings.getObject(appContext, "play_item");
        if (clone != null) {
            currentItem = new MediaItem(clone.id, clone.bucketId, clone.isVirtualFolder,
                    clone.virtualFolderMatchName);
        }
        // Registering from the constructor subscribes the singleton for the life of the process.
        AppStateMonitor.getInstance().register(this, 0);
        audioFocusHelper = new AudioFocusHelper(appContext);
        // These five event ids are the ones handled in didReceivedNotification, and each needs its
        // own addObserver call.
        EventTracker.getInstance().addObserver(this, 1066);
        EventTracker.getInstance().addObserver(this, 1127);
        EventTracker.getInstance().addObserver(this, 1117);
        EventTracker.getInstance().addObserver(this, 1135);
        EventTracker.getInstance().addObserver(this, 1154);
    }

    /**
     * A pause closes the analytics stay interval and a resume starts a new one. Only the latest
     * resumed activity is recorded. A pause from any other activity leaves both the reference and
     * viewResumed alone, so an older screen pausing after a newer one resumed does not clear
     * ownership.
     */
    public void onActivityPauseOrResume(boolean resume, Activity activity) {
        Log.d(TAG, "autoActivityPauseOrResume " + resume);
        trackStayDuration(currentItem, resume);
        if (resume) {
            viewResumed = true;
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
            activityRef = new WeakReference<>(activity);
        } else if (activityRef != null && activityRef.get() != null && activityRef.get().equals(activity)) {
            activityRef.clear();
            activityRef = null;
            viewResumed = false;
        }
    }

    public void setPlayPosition(long position) {
        if (currentItem != null) {
            // The cast to int truncates, so positions above Integer.MAX_VALUE milliseconds, about
            // 24.8 days, would wrap.
            currentItem.playPosition = (int) position;
        }
    }

    /**
     * Resume always restarts the core. Pause first cancels a pending focus-gain resume, then
     * pauses only when no notification is shown, so playback continues while it runs in the
     * background.
     */
    public void pauseOrResumeWithNotification(boolean resume) {
        boolean isPlaying = isPlaying();
        Log.d(TAG, "autoPauseOrResume mShowNotification:"
                + notificationShown + ",isPlaying:" + isPlaying
                + ",resume:" + resume);
        if (resume) {
            player.setPlaying(true);
        } else {
            ThreadUtils.getMainHandler().removeCallbacks(resumeRunnable);
            if (!notificationShown) {
                player.setPlaying(false);
            }
        }
    }

    /**
     * The core seeks first, and then listeners are told the target in milliseconds so they can
     * update their UI.
     */
    public void seekTo(int msec) {
        player.seekTo(msec);
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.seekTo(msec);
            }
        }
    }

    /**
     * startService comes before bindService so the service can outlive the binding. If starting
     * throws, the exception is only logged and binding is still attempted; serviceBound records
     * whether bindService accepted the request.
     */
    public final void bindVideosService(Context context) {
        Log.d(TAG, "bindService " + videosService);
        serviceIntent = new Intent(context, VideosService.class);
        try {
            context.startService(serviceIntent);
        } catch (Exception e) {
            Log.d(TAG, "bindService " + e);
        }
        serviceBound = context.bindService(serviceIntent,
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Network items compare the reported size: 1920x1080 is landscape, while a square 1080x1080 is
     * not, because the comparison is strict. Local items are checked by uri. playVideoData must be
     * non-null.
     */
    public final boolean isVideoLandscape(MediaItem mediaItem) {
        boolean isLand;
        if (playVideoData.isFromNet) {
            isLand = playVideoData.videoWidth > playVideoData.videoHeight;
        } else {
            isLand = PermissionChecker.isLocalLandscape(appContext, mediaItem.uri);
        }
        return isLand;
    }

    public boolean setAudioTrack(int id) {
        LogUtils.v(TAG, "setAudioTrack:" + id);
        return player.selectAudioTrackById(id);
    }

    /**
     * The count is raised before the early return, so every call must be balanced by
     * unbindVideoService even when the service is already connected. Removing the pending stop
     * message keeps a five-minute idle stop from killing a service that is being re-bound.
     */
    public void retainService(Context context) {
        Log.d(TAG, "bindVideoService " + serviceRefCount);
        serviceRefCount++;
        if (videosService != null) {
            return;
        }
        handler.removeMessages(MSG_FOR_STOP_VIDEO_SERVICE);
        bindVideosService(context);
    }

    public void setDisplay(SurfaceHolder holder, boolean isSecondDisplay) {
        Log.e(TAG, "setDisplay " + holder + ", " + isSecondDisplay);
        player.setDisplay(holder, isSecondDisplay);
    }

    /**
     * Virtual-folder fields from the previous data are copied onto the item before conversion, so
     * they carry over to the next item in the same list. listFlag is also kept. State recording is
     * turned off in music mode.
     */
    public final void buildCurrentPlayVideoData(MediaItem mediaItem) {
        if (mediaItem != null && playVideoData != null) {
            mediaItem.setVirtualFolder(playVideoData.isVirtualFolder);
            mediaItem.setVirtualFolderMatchName(playVideoData.virtualFolderMatchName);
        }
        PlayVideoData data = PlayVideoData.convertToPlayVideoData(mediaItem);
        if (data != null) {
            data.listFlag = listFlag;
        }
        playVideoData = data;
        playVideoData.setNeedRecordVideoStates(!isMusicMode());
        playVideoData.isMusicMode = isMusicMode();
        Log.d(TAG, "buildCurrentPlayVideoData " + data);
    }

    /**
     * Checked in priority order: notification plus music 4, music 3, background 0, otherwise 1 for
     * fullscreen and 2 for windowed. For example, musicMode true with no notification gives 3 even
     * if backgroundPlay is set.
     */
    public int getPlayMode() {
        if (isNotificationShown() && musicMode) {
            return 4;
        } else if (musicMode) {
            return 3;
        } else if (backgroundPlay) {
            return 0;
        } else {
            return fullscreen ? 1 : 2;
        }
    }

    /**
     * The field is set before getPlayMode runs because getPlayMode reads it.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        player.setPlayMode(getPlayMode());
    }

    /**
     * Skipped while a rename is in progress, and run only for MediaStore ids while the
     * notification is shown. The query runs in the background. The result stops playback if the
     * row is gone, has moved to another bucket, or its file is missing; a null data path counts as
     * present.
     */
    public final void checkPlayData() {
        if (RenameTracker.isRenaming()) {
            Log.w(TAG, "checkPlayData isRenaming");
            return;
        }
        MediaItem mediaItem = getCurrentMediaItem();
        Log.d(TAG, "checkPlayData " + mediaItem);
        if (isNotificationShown() && mediaItem != null && StringMask.isMediaStoreId(mediaItem.id)) {
            BackgroundTask.run(new BackgroundTask.Callback<MediaItem>() {
                @Override
                public MediaItem call() {
                    return MediaQuery.queryById(appContext.getContentResolver(), mediaItem.id);
                }

                @Override
                public void onResult(MediaItem item) {
                    Log.w(TAG, "checkPlayData " + item);
                    if (!(item != null && item.bucketId == mediaItem.bucketId
                            && (item.data == null || MediaQuery.fileExists(item.data)))) {
                        Log.w(TAG, "the video is no longer exist ");
                        if (musicMode) {
                            setMusicMode(false);
                            EventTracker.getInstance().track(1028);
                        }
                        VideoPlayManager.this.stopPlaybackService(true);
                        setPlaybackEnabled(false);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the mode is unchanged. The screen is kept on only for music mode while
     * playing. The core receives both the music flag and the recomputed play mode. Switching
     * either way also sets the guide preference and turns looping on.
     */
    public void setMusicMode(boolean isMusicMode) {
        Log.e(TAG, "setIsMusicMode " + isMusicMode + "," + musicMode);
        if (musicMode != isMusicMode) {
            musicMode = isMusicMode;
            boolean screenOn = musicMode && VideoPlayManager.this.isPlaying();
            ScreenHelper.setScreenOn(screenOn);
            if (player != null) {
                player.setMusicMode(isMusicMode);
                player.setPlayMode(getPlayMode());
            }
            // Tells the search list which item to mark as the playing music item, or clears it
            // when music mode is off.
            SearchResultAdapter.playingMusicItem = musicMode ? currentItem : null;
            AudioSettings.putBoolean(MainApp.getApplication(), "finished_video_guide", true);
            getInstance().setLooping(true);
        }
    }

    public void checkVideoService(Context context) {
        Log.d(TAG, "checkVideoService " + videosService);
        if (videosService == null) {
            bindVideosService(context);
        }
    }

    /**
     * Acts only on a change of value. Turning it on while in music mode refreshes the service
     * notification through refreshPlayback, which also closes the current stay interval.
     */
    public void setKeepAwake(boolean on) {
        if (screenOn != on) {
            screenOn = on;
            if (musicMode && on) {
                refreshPlayback();
            }
        }
    }

    /**
     * volumeLevel is passed along so the core has the stored level when unmuting. Event 1127 calls
     * this with the current value to reapply it.
     */
    public void setMuted(boolean muted) {
        player.setMuted(muted);
        player.setVolumeLevel(muted, volumeLevel);
        this.muted = muted;
    }

    /**
     * The stay interval is closed with the current item first, then the service and callback are
     * told to stop, and finally the core's audio is stopped.
     */
    public void stopPlayback() {
        trackStayDuration(currentItem, false);
        stopPlaybackService(true);
        player.stopAudio(true);
    }

    /**
     * Static so that it can run inside the RxJava map step of loadAudioTrackRecord; only mediaId
     * is used in the lookup.
     */
    public static AudioTrack queryAudioTrack(int mediaId, Integer value) throws Exception {
        AudioTrack audioTrack = PlayRecordRepo.queryAudioTrack(mediaId);
        LogUtils.v(TAG, "has audio track result:" + audioTrack);
        return audioTrack;
    }

    private void selectAudioTrack(AudioTrack audioTrack) throws Exception {
        boolean result = player.selectAudioTrackById(audioTrack.audioId);
        LogUtils.v(TAG, "select audio track result:" + audioTrack.audioId + " " + result);
    }

    /**
     * The database read runs on the io scheduler and the selection on the main thread. In RxJava 2
     * a map that returns null signals a NullPointerException, so a media id with no saved track
     * ends in onAudioTrackLoadError and nothing is selected.
     */
    @SuppressLint("CheckResult")
    public final void loadAudioTrackRecord(int mediaId) {
        Log.d(TAG, "loadAudioTrackRecord " + mediaId);
        Single.just(mediaId).map(id -> queryAudioTrack(mediaId, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::selectAudioTrack,
                        VideoPlayManager::onAudioTrackLoadError);
    }

    /**
     * The flag is stored before getPlayMode so the recomputed mode (4 rather than 3 in music mode)
     * reflects it.
     */
    public void setNotificationShown(boolean show) {
        Log.d(TAG, "setNotificationState " + show);
        notificationShown = show;
        int playMode = getPlayMode();
        player.setNotification(show, playMode);
        player.setPlayMode(playMode);
    }

    public int getAudioTrack() {
        int id = player.getAudioTrackId();
        LogUtils.v(TAG, "getAudioTrack:" + id);
        return id;
    }

    /**
     * Builds the same play-start event twice, as a Bundle and as TrackData, and sends both through
     * reportBoth; only the TrackData copy carries mute_status. Runs on a background thread through
     * markPointInBackground. playVideoData must be non-null because isFromNet is read.
     */
    public void reportPlayStart(MediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }

        Bundle params = new Bundle();
        TrackData dropData = new TrackData();
        double size = mediaItem.size;
        // The cast comes before the division, so 125400 ms gives 125 seconds.
        int duration = (int) mediaItem.duration / 1000;
        // An explicit source string wins; otherwise the source is derived from listFlag.
        String from = !TextUtils.isEmpty(videoFrom)
                ? videoFrom : AnalyticsReporter.getVideoListEvent(listFlag);
        params.putString("name", mediaItem.displayName);
        params.putString("play_source", "inner");
        params.putDouble("vd_size", size);
        params.putInt("vd_length", duration);
        params.putString("path", playVideoData.isFromNet
                ? mediaItem.originUrl : mediaItem.data);
        params.putString("from", from);
        params.putInt("play_status_timer", getSleepTimerRemaining());
        params.putString("play_status_loop",
                AnalyticsReporter.getCurrentPlayMode());
        params.putString("listname", mediaItem.bucketDisplayName);
        params.putString("vd_format", mediaItem.mineType);
        params.putInt("play_type",
                playVideoData.isFromNet ? 1 : 0);
        params.putString("asp_ratio", mediaItem.getVideoRatio());
        // 1 when the video is not landscape, 0 when it is.
        int status = !isVideoLandscape(mediaItem) ? 1 : 0;
        params.putInt("rotate_status", status);
        params.putInt("favorite",
                FavoriteChecker.isFavorite(playVideoData.mYoutubeId));
        params.putString("equalizer_statue",
                VideoEqManager.getValues().enabled ? "on" : "off");
        params.putString("resolution", mediaItem.width + "x" + mediaItem.height);
        params.putString("fps", "" + getFrameRate());
        params.putString("codec", getCodec());
        params.putString("Player core", PlayerConfig2.getCoreName());
        params.putString("orisetting", HashUtils.getOrientation(appContext) == 0 ? "system" : "video");
        MvCache.Companion mvCache = MvCache.Companion;
        params.putInt("mv_statue", mvCache.getInstance().hasMv(mediaItem.displayName) ? 1 : 0);
        params.putInt("earphone_status", null != videosService ? videosService.getEarphoneStatus() : 0);
        params.putBoolean("new_label", VideoLabelManager.getInstance().isNewLabel(mediaItem, true));

        dropData.add("name", mediaItem.displayName);
        dropData.add("play_source", "inner");
        dropData.add("vd_size", size);
        dropData.add("vd_length", duration);
        dropData.add("path", playVideoData.isFromNet
                ? mediaItem.originUrl : mediaItem.data);
        dropData.add("from", from);
        dropData.add("play_status_timer", getSleepTimerRemaining());
        dropData.add("play_status_loop",
                AnalyticsReporter.getCurrentPlayMode());
        dropData.add("listname", mediaItem.bucketDisplayName);
        dropData.add("vd_format", mediaItem.mineType);
        dropData.add("play_type",
                playVideoData.isFromNet ? 1 : 0);
        dropData.add("asp_ratio", mediaItem.getVideoRatio());
        status = !isVideoLandscape(mediaItem) ? 1 : 0;
        dropData.add("rotate_status", status);
        dropData.add("favorite",
                FavoriteChecker.isFavorite(playVideoData.mYoutubeId));
        dropData.add("earphone_status", null != videosService ? videosService.getEarphoneStatus() : 0);
        dropData.add("new_label", VideoLabelManager.getInstance().isNewLabel(mediaItem, true));
        dropData.add("equalizer_statue",
                VideoEqManager.getValues().enabled ? "on" : "off");
        dropData.add("mute_status", muted ? "on" : "off");
        dropData.add("resolution", mediaItem.width + "x" + mediaItem.height);
        dropData.add("fps", "" + getFrameRate());
        dropData.add("codec", getCodec());
        dropData.add("Player core", PlayerConfig2.getCoreName());
        dropData.add("orisetting", HashUtils.getOrientation(appContext) == 0 ? "system" : "video");
        dropData.add("mv_statue", mvCache.getInstance().hasMv(mediaItem.displayName) ? 1 : 0);
        AnalyticsReporter.reportBoth(dropData, params, "vd_video_play_show", 9324L);

    }

    /**
     * The mode is recomputed with the new flag and sent along with the notification state. Closing
     * the stay interval also restarts its clock at the current time.
     */
    public void setBackgroundPlay(boolean enable) {
        this.backgroundPlay = enable;
        int mode = getPlayMode();
        player.setPlayMode(mode);
        player.setBackground(enable);
        player.setNotification(isNotificationShown(), mode);
        trackStayDuration(currentItem, false);
    }

    /**
     * reportPlayStart runs off the main thread because it does lookups such as the landscape check
     * and the favorite check; the callback ignores the result.
     */
    public final void markPointInBackground(final MediaItem item) {
        if (item == null) {
            Log.e(TAG, "markPointMediaItemInBackground null");
            return;
        }
        BackgroundTask.run(new BackgroundTask.Callback<MediaItem>() {
            @Override
            public MediaItem call() {
                reportPlayStart(item);
                return null;
            }

            @Override
            public void onResult(MediaItem mediaItem) {
            }
        });
    }

    /**
     * A resume starts an interval. A pause with a running interval reports it and restarts the
     * clock at the current time, so repeated pauses never count the same time twice. For example,
     * start 10000 and stop 75500 give stay_duration 65. The field rotate_status actually carries
     * getPlayMode().
     */
    public void trackStayDuration(MediaItem mediaItem, boolean onResume) {
        if (mediaItem == null) {
            return;
        }

        if (onResume) {
            playStartTime = System.currentTimeMillis();
        } else if (playStartTime != 0) {
            playStopTime = System.currentTimeMillis();
            Bundle params = new Bundle();
            TrackData dropData = new TrackData();
            // The cast comes before the division, so the elapsed milliseconds are truncated to
            // whole seconds.
            int stayDuration = (int) (playStopTime - playStartTime) / 1000;
            int org_duration = (int) (mediaItem.duration / 1000);
            int end_duration = getCurrentPosition() / 1000;
            int rotate_status = getPlayMode();
            String from = !TextUtils.isEmpty(videoFrom)
                    ? videoFrom : AnalyticsReporter.getVideoListEvent(listFlag);
            params.putInt("org_duration", org_duration);
            params.putInt("stay_duration", stayDuration);
            params.putInt("end_duration", end_duration);
            params.putString("video_name", mediaItem.title);
            params.putString("from", from);
            params.putInt("rotate_status", rotate_status);

            dropData.add("org_duration", org_duration);
            dropData.add("stay_duration", stayDuration);
            dropData.add("end_duration", end_duration);
            dropData.add("video_name", mediaItem.title);
            dropData.add("from", from);
            dropData.add("rotate_status", rotate_status);
            AnalyticsReporter.reportBoth(dropData, params, "vd_video_play_duration", 9324L);
            playStartTime = System.currentTimeMillis();
        }
    }

    public final void notifyUri(Uri uri) {
        if (playerCallback != null) {
            playerCallback.onUriChanged(uri);
        }
    }

    /**
     * The service list is refreshed before setCurrentItem notifies the service and listeners of
     * the new item.
     */
    public void updateCurrentPlayItem() {
        MediaItem mediaItem = playList.playMediaItem();
        updateServicePlayList();
        setCurrentItem(mediaItem);
    }

    /**
     * The core is given the same flag so both sides agree on whether a focus gain resumes with a
     * delay.
     */
    public void setResumeAfterFocus(boolean setting) {
        resumeAfterFocus = setting;
        player.setBackgroundMode(resumeAfterFocus);
    }

    private void resumePlayback() {
        player.setPlaying(true);
    }

    /**
     * Ignored when not running in the background and either playback is complete (state 6) or no
     * player view is resumed. A gain resumes at once, or 200 ms later when resumeAfterFocus is
     * set. A transient loss pauses, and a permanent loss stops audio.
     * AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK matches no case, so it does nothing.
     */
    public final void handleAudioFocusChange(int focusChange) {
        ThreadUtils.getMainHandler().removeCallbacks(resumeRunnable);
        if (!isNotificationShown() && (playerState == 6
                || !viewResumed)) {
            Log.w(TAG, "onAudioFocusChange return >> "
                    + "mPlayViewResume:" + viewResumed
                    + ",mPlayerState:" + playerState
                    + ",isRunInBackground:" + isNotificationShown());
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (resumeAfterFocus) {
                    ThreadUtils.getMainHandler().postDelayed(resumeRunnable, 200L);
                } else {
                    player.setPlaying(true);
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.setPlaying(false);
                break;


            case AudioManager.AUDIOFOCUS_LOSS:
                player.stopAudio(true);
                break;
        }
    }

    public void onServiceDestroyed() {
        Log.w(TAG, "onDestroy " + videosService);
        videosService = null;
    }

    /**
     * Refreshes position, PiP and mode fields on the shared object and returns that same instance,
     * so callers that change it, such as getVideoIntent, change the manager's data. Returns null
     * before any data has been built.
     */
    public PlayVideoData getCurrentPlayVideoData() {
        PlayVideoData data = null;
        if (playVideoData != null) {
            playVideoData.playPosition = player.getCurrentPosition();
            playVideoData.setShowPicInPic(isInPipMode());
            playVideoData.setNeedRecordVideoStates(!isMusicMode());
            playVideoData.isMusicMode = isMusicMode();
            data = playVideoData;
        }
        return data;
    }

    /**
     * Music mode only. In the background it filters the play list and raises event 1028 if the
     * current file has disappeared.
     */
    public void onHide() {
        if (musicMode) {
            BackgroundTask.run(new BackgroundTask.Callback<Void>() {
                @Override
                public Void call() {
                    getInstance().getPlayListData().filterData();
                    if (currentItem != null && currentItem.data != null
                            && !MediaQuery.fileExists(currentItem.data)) {
                        Log.w(TAG, "onHide " + currentItem);
                        EventTracker.getInstance().track(1028);
                    }
                    return null;
                }
            });
        }
    }

    public void selectSubtitleTrack(int subtitle) {
        Log.e(TAG, "setSubtitleTrack " + subtitle);
        player.selectSubtitle(subtitle);
    }

    public String getDisplayName() {
        if (null == playVideoData) {
            return "";
        }
        return playVideoData.mDisplayName;
    }

    /**
     * A negative bucketId is filled from the last known bucketId before the history is updated,
     * and then the current item's existence is checked again.
     */
    public void onMediaStoreChange() {
        Log.d(TAG, "onMediaStoreChange");
        if (playVideoData != null && playVideoData.bucketId < 0) {
            playVideoData.bucketId = bucketId;
        }
        playHistory.updatePlayData(playVideoData);
        checkPlayData();
    }

    public void setVolume(float left, float right) {
        // Only the left gain is stored: 0.8f, 0.2f gives volumeLevel 80.
        volumeLevel = (int) (left * 100);
        player.setVolume(left, right);
    }

    /**
     * Advances by the repeat rule only when the notification is shown, or when background play is
     * set on API levels below S. Otherwise the end of a video is left to the listeners.
     */
    public void onPlayStatusEnd() {
        Log.e(TAG, "onPlayStatusEnd " + isNotificationShown() + "," + musicMode);
        if (isNotificationShown() || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && backgroundPlay)) {
            playForRepeatMode(false);
        }
    }

    /**
     * Listeners receive the index, not a speed value.
     */
    public void setPlaybackSpeed(int index) {
        player.setSpeedIndex(index);
        notifySettingChanged(index);
    }

    /**
     * The service and the listeners are told to refresh; fromNotification is passed to listeners
     * as their reloadSubtitle argument.
     */
    public void notifyItemChanged(MediaItem mediaItem, boolean fromNotification) {
        if (videosService != null) {
            videosService.refreshMediaItem(mediaItem);
        }
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onItemRefreshed(mediaItem, fromNotification);
            }
        }
    }

    /**
     * Closes the current stay interval before the notification is rebuilt.
     */
    public void refreshPlayback() {
        trackStayDuration(currentItem, false);
        if (videosService != null) {
            videosService.refreshNotification();
        }
    }

    /**
     * The item is read from the play list, which callers have already moved. When playFlag is set
     * and neither breakpoint mode nor listFlag 1 applies, the start position is forced to 0. The
     * current item, service state and stats are published even when playFlag is false and nothing
     * is opened.
     */
    public final void startPlayback(final PlayerParameters parameters, boolean playFlag,
                                    boolean fromNotification) {
        MediaItem mediaItem = PlayListData.getInstance().playMediaItem();
        notifyItemChanged(mediaItem, fromNotification);
        if (playFlag) {
            if (!MainApp.breakPointMode) {
                if (listFlag != 1) {
                    parameters.playPosition = 0;
                }
            }
            openMediaSource(parameters);
        }
        updateCurrentPlayItem();
        updateServiceState(true);
        StatsHelper.record(StatsHelper.defaultType);
    }

    /**
     * Skips only after more than one second has played, so a file that fails at its start is not
     * retried. The forced repeat path is capped by repeatCount.
     */
    public final boolean skipErrorVideo(int what) {
        boolean skip = (getCurrentPosition() > 1000) && playForRepeatMode(true);
        Log.i(TAG, "skipTheErrorVideo skip:" + skip);
        return skip;
    }

    public boolean isPlayerReady() {
        return player != null ? player.isReady() : false;
    }

    /**
     * Any pending advance is always cancelled first. In music mode, with the checker enabled, an
     * item flagged isYoutubeUrl is skipped after 1.5 s by advanceRunnable. The toast is shown only
     * when not running from the notification.
     */
    public void checkYoutubeToast(MediaItem item) {
        ThreadUtils.getMainHandler().removeCallbacks(advanceRunnable);
        if (musicMode && item.isYoutubeUrl && YoutubeChecker.isEnabled(appContext)) {
            if (!isNotificationShown()) {
                ToastHelper.showToast(appContext.getResources().getString(StringIds.youtube_listen_toast));
            }
            ThreadUtils.getMainHandler().postDelayed(advanceRunnable, 1500L);
        }
    }

    /**
     * Plays the next non-flagged item. If there is none, it stops and tells listeners that
     * playback has ended.
     */
    private void playNextOrNotify() {
        MediaItem nextMediaItem = nextPlayableItem();
        if (nextMediaItem != null) {
            VideoPlayManager.this.playMediaItem(nextMediaItem,
                    true, false);
        } else {
            stopPlayback();
            for (WeakReference<PlayerListener2> ref : playerListeners) {
                PlayerListener2 listener = ref.get();
                if (listener != null) {
                    listener.onPlaybackEnd();
                }
            }
        }
    }

    /**
     * Calls playNext at most once per list entry and skips flagged items. Each call moves the
     * list's position, so a null result leaves the list advanced once for every item checked.
     */
    public MediaItem nextPlayableItem() {
        for (int i = 0; i < playList.mCurrentPlayList.size(); i++) {
            MediaItem item = playList.playNext();
            if (!item.isYoutubeUrl) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when the list has no current item.
     */
    public CharSequence getItemTitle() {
        MediaItem item = playList.playMediaItem();
        return item == null ? "" : item.displayName;
    }

    /**
     * When already in PiP it only replays the data. Otherwise the service starts PiP, if one is
     * bound, and the notification is refreshed.
     */
    public void startPip(PlayVideoData videoData) {
        Log.d(TAG, "startPip " + videoData);
        if (videoData != null) {
            if (VideoPlayManager.pipMode) {
                playVideo(videoData);
            } else {
                if (videosService != null) {
                    videosService.startPip(videoData);
                }
                refreshPlayback();
            }
        }
    }

    /**
     * force marks an error retry, which counts toward the cap. Repeat mode 2 replays the current
     * index when forced, or toggles play on a natural end. Mode 0 does nothing and returns true.
     * Any other mode advances when there is a next item; at the end of the list it returns force,
     * so a natural end reports false.
     */
    public final boolean playForRepeatMode(boolean force) {
        int repeat = AudioSettings.getRepeatMode(appContext);
        Log.d(TAG, "playForRepeatMode " + repeat);
        if (force) {
            if (repeatCount > 4) {
                Log.e(TAG, "playForRepeatMode repeat error max");
                return false;
            }
            repeatCount++;
        } else {
            repeatCount = 0;
        }
        if (repeat == 2) {
            if (force) {
                playAtIndex(playList.playIndex(), false, false);
            } else {
                triggerPlayOrPause(true, true);
            }
        } else if (repeat != 0) {
            if (!playList.hasNext()) {
                return force;
            }
            playNext();
        }
        return true;
    }

    /**
     * The flags go to the core unchanged; the log line tolerates a null currentItem.
     */
    public void triggerPlayOrPause(boolean pauseResume, boolean fromNotification) {
        Log.d(TAG, "triggerPlayOrPause " + pauseResume + "---" + fromNotification + "--"
                + (currentItem == null ? "" : currentItem.displayName));
        player.triggerPlayOrPause(pauseResume, fromNotification);
    }

    /**
     * The position of the outgoing item is saved first. A start position is kept only in
     * breakpoint mode or for listFlag 1, and only when force is set; a completed item restarts at
     * 0. For example, force with a saved 42000 ms gives 42000, while without force it gives 0.
     */
    @Override
    public void onPreload(Uri uri, boolean force) {
        Log.d(TAG, "preLoadPlayVideoData: " + uri);
        updatePlayListData();
        long timeMs = 0;
        if (MainApp.breakPointMode || listFlag == 1) {
            timeMs = force ? (playVideoData.isPlayComplete ? 0 : playVideoData.playPosition) : timeMs;
        } else {
            force = false;
        }
        PlayerParameters parameters = new PlayerParameters(uri,
                timeMs, playVideoData.isFromNet, playVideoData.mediaId,
                playVideoData.duration);
        openMediaSource(parameters);
    }

    /**
     * The saved audio track is restored only for MediaStore ids, because the track records are
     * keyed by that id.
     */
    @Override
    public void onMediaChanged() {
        if (playVideoData != null && StringMask.isMediaStoreId(playVideoData.mediaId)) {
            loadAudioTrackRecord(playVideoData.mediaId);
        }
    }

    /**
     * The source, bucket, title and recording flag are copied from the new data, and the history
     * is attached before use. Private items play directly from the data. Any other item is handed
     * to playHistory.savePlayData instead.
     */
    public final void applyPlayVideoData(PlayVideoData playVideoData) {
        Log.d(TAG, "playForVideo " + playVideoData + "\n" + "VideosService:" + videosService);
        this.playVideoData = playVideoData;
        listFlag = playVideoData.listFlag;
        bucketId = (int) playVideoData.bucketId;
        player.setFrom(AnalyticsReporter.getVideoListEvent(listFlag));
        videoFrom = playVideoData.videoFrom;
        playList.setPlayListTitle(playVideoData.folderName);
        needRecordStates = playVideoData.needRecordVideoStates;
        playHistory.attach(this);
        if (playVideoData.isPrivate) {
            playMediaItem(playVideoData.getMediaItem(), true, true);
            playList.setPlayMediaItem(playVideoData.getMediaItem());
        } else {
            playHistory.savePlayData(playVideoData);
        }
    }

    /**
     * after error or click pause button to resume.
     */
    public void resumeOrNext() {
        // A completed item with a next item in repeat mode 1 or 3 moves on. The error state -1
        // retries. Anything else toggles play, passing !isPlaying() as fromNotification.
        int repeat = AudioSettings.getRepeatMode(appContext);
        boolean isPlayComplete = playerState == 6;
        if (isPlayComplete && playList.hasNext()
                && (repeat == 1 || repeat == 3)) {
            playNext();
        } else if (playerState == -1) {
            retryAfterError();
        } else {
            triggerPlayOrPause(true, !isPlaying());
        }
    }

    /**
     * An unpause that comes from inside is reported to the network analytics. In music mode a
     * flagged current item is paused again through setPlayerPaused.
     */
    @Override
    public void onPause(boolean pause, boolean internal) {
        if (!pause && internal) {
            AnalyticsReporter.reportNetAnalysis(playList.playMediaItem(), 1);
        }
        if (musicMode && getCurrentMediaItem().isYoutubeUrl
                && YoutubeChecker.isEnabled(appContext)) {
            setPlayerPaused(true);
        }
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onPlayStateChanged(pause, internal);
            }
        }
    }

    /**
     * The service's list is refreshed before listeners receive the loaded items.
     */
    public final void notifyPlayListLoaded(ArrayList<MediaItem> mediaItems) {
        updateServicePlayList();
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onPlayListLoadFinished(mediaItems);
            }
        }
    }

    /**
     * Repeat mode 2, or reaching the end of the list, replays the current index; otherwise it
     * moves to the next item.
     */
    public void retryAfterError() {
        int repeat = AudioSettings.getRepeatMode(appContext);
        Log.d(TAG, "triggerPlayPauseFromError " + repeat);
        if (repeat == 2) {
            playAtIndex(playList.playIndex(), false, false);
        } else if (playList.hasNext()) {
            playNext();
        } else {
            playAtIndex(playList.playIndex(), false, false);
        }
    }

    /**
     * Relays text from the play history to each live string listener.
     */
    @Override
    public void onTextChanged(String text) {
        for (WeakReference<StringListener> ref : stringListeners) {
            StringListener listener = ref.get();
            if (listener != null) {
                listener.onTextChanged(text);
            }
        }
    }

    /**
     * Truncates currentItem's position to int; returns 0 when there is no current item.
     */
    public int getPlayPosition() {
        if (currentItem != null) {
            return (int) currentItem.playPosition;
        } else {
            return 0;
        }
    }

    /**
     * Sets the over-limit resolution flag when PlayGuard allows the current data, then hands the
     * parameters to the core.
     */
    public final void openMediaSource(PlayerParameters params) {
        if (PlayGuard.getInstance().canPlay(playVideoData)) {
            params.isOverLimitMaxPlatformResolution = true;
        }
        player.openMediaSource(params);
    }

    /**
     * The count is lowered before the test, so only the release that brings it to 0 unbinds. The
     * delayed stop checks the count again, so a retainService in the meantime keeps the service
     * alive.
     */
    public void unbindVideoService(Context context) {
        if (--serviceRefCount != 0) {
            return;
        }

        if (serviceBound) {
            context.unbindService(serviceConnection);
            serviceBound = false;
        }
        // Stop the idle service after five minutes
        handler.removeMessages(MSG_FOR_STOP_VIDEO_SERVICE);
        handler.sendEmptyMessageDelayed(MSG_FOR_STOP_VIDEO_SERVICE, 5 * 60 * 1000);
    }

    /**
     * The first loaded item gets the saved position (0 if playback had completed). If the list is
     * empty or starts with null, an item is built from playVideoData's uri, id and path. The item
     * is then selected, listeners are told, repeat is refreshed, a stay interval starts, the start
     * is reported, and the item opens with play=true.
     */
    @Override
    public void onLoadResult(ArrayList<MediaItem> mediaItems, boolean force) {
        long position = playVideoData.isPlayComplete ? 0 : playVideoData.playPosition;
        Log.w(TAG, "onLoadResult: " + mediaItems.size() + ", playVideoData=" + force);
        MediaItem mediaItem = null;
        if (!mediaItems.isEmpty()) {
            mediaItem = mediaItems.get(0);
            if (null != mediaItem) {
                mediaItem.setPlayPosition((int) position);
                mediaItem.setUri(mediaItem.getUri());
                Log.d(TAG, "onLoadResult: " + mediaItem);
            }
        }
        if (mediaItem == null) {
            Uri uri = playVideoData.playUri;
            mediaItem = new MediaItem();
            mediaItem.setUri(uri);
            mediaItem.id = playVideoData.mediaId;
            mediaItem.data = playVideoData.path;
        }

        playList.setPlayMediaItem(mediaItem).selectedPlayMediaItem();
        notifyPlayListLoaded(mediaItems);
        updateRepeatMode();
        trackStayDuration(mediaItem, true);
        markPointInBackground(mediaItem);
        openItem(mediaItem, true, position, force, false);
    }

    /**
     * Duplicates are found by identity. A new listener receives the current item straight away, so
     * it does not wait for the next change.
     */
    public void addItemListener(ItemListener listener) {
        if (listener == null) {
            return;
        }
        for (int i = 0; i < itemListeners.size(); i++) {
            if (itemListeners.get(i).get() == listener) {
                return;
            }
        }
        itemListeners.add(new WeakReference<>(listener));
        listener.onMediaItemChanged(currentItem);
    }

    /**
     * Iterates backwards so removing an entry does not shift the indexes still to be checked.
     * References whose target was collected are left in the list.
     */
    public void removeItemListener(ItemListener listener) {
        if (listener == null) {
            return;
        }
        for (int i = itemListeners.size() - 1; i >= 0; i--) {
            if (itemListeners.get(i).get() == listener) {
                itemListeners.remove(i);
            }
        }
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onStorageMounted(String path) {
    }

    @Override
    public void onStorageRemoved(String path) {
    }

    /**
     * Dispatch for the five ids registered in init. Event 1154 expects an Integer speed index in
     * args[0].
     */
    @Override
    public void didReceivedNotification(int type, Object... args) {
        if (type == 1066 && null != getCurrentMediaItem()) {
            FileReporter.getInstance().report(getCurrentMediaItem().data);
            VideoLabelManager.getInstance().setLabel(getCurrentMediaItem().id, true);
        } else if (type == 1117) {
            if (notificationShown && null != videosService) {
                videosService.refreshNotification();
            }
        } else if (type == 1127) {
            setMuted(muted);
        } else if (type == 1135) {
            if (null != videosService) {
                videosService.updateNotification();
            }
        } else if (type == 1154) {
            int speed = (Integer) args[0];
            setPlaybackSpeed(speed);
        }
    }

    /**
     * In background or notification mode a failed skip stops the service and shows an error toast.
     * The failure is always reported and forwarded to listeners.
     */
    @Override
    public void onShowError(int what, int extra) {
        if ((isNotificationShown() || backgroundPlay) && !skipErrorVideo(extra)) {
            stopServiceForError();
            ToastHelper.showErrorToast(extra);
        }
        if (playVideoData.isFromNet) {
            AnalyticsReporter.reportNetAnalysis(playList.playMediaItem(), 0);
        }
        String videoListEvent = "";
        if (playVideoData != null) {
            videoListEvent = !TextUtils.isEmpty(playVideoData.videoFrom)
                    ? playVideoData.videoFrom : AnalyticsReporter.getVideoListEvent(playVideoData.listFlag);
        }
        AnalyticsReporter.reportPlayFailure(playList.playMediaItem(),
                what, getCodec(), getFrameRate(),
                playVideoData.isFromNet, videoListEvent,
                musicMode ? "listen" : "video", true);

        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onShowError(what, extra);
            }
        }
    }

    /**
     * Listener return values are ignored and false is always returned to the core.
     */
    @Override
    public boolean onInfo(int what, int extra) {
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onInfo(what, extra);
            }
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.v(TAG, "onVideoSizeChanged, width = " + width + ", height = " + height);
        if (null != videosService) {
            videosService.onVideoSizeChanged(width, height);
        }
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * pendingLoad is consumed here; an empty result while it was pending raises event 1121. The
     * existing list is kept only for a mini-bar request that already has items while the list
     * style is 4; otherwise it is replaced.
     */
    @Override
    public void onLoadBucketsResult(ArrayList<MediaItem> mediaItems, PlayVideoData videoData) {
        Log.w(TAG, "onLoadBucketsResult:" + mediaItems.size() + ", from=" + videoData.getFromSource());
        if (mediaItems.size() == 0 && LoadState.pendingLoad) {
            EventTracker.getInstance().track(1121);
        }
        LoadState.pendingLoad = false;
        if (!videoData.isFromMiniBar || playList.getPlayList() == null
                || playList.getPlayList().size() <= 0
                || ListStyleConfig.getStyle() != 4) {
            playList.setPlayList(mediaItems, videoData.getFromSource());
        }
        updateRepeatMode();
        updateServiceState(true);
        notifyPlayListLoaded(mediaItems);
    }

    /**
     * State is saved, the interval closed and the position stored before the list moves, so the
     * outgoing item resumes where it stopped. Nothing happens at the end of the list.
     */
    public void playNextItem(boolean fromNotification) {
        saveVideoStates();
        trackStayDuration(playList.playMediaItem(), false);
        updatePlayListData();
        if (playList.hasNext()) {
            MediaItem mediaItem = playList.playNext();
            playList.setPlayMediaItem(mediaItem).selectedPlayMediaItem();
            playMediaItem(mediaItem, true, fromNotification);
        }
    }

    /**
     * ignorePosition resets the position only when the list has exactly one item; playImmediately
     * is passed as fromNotification.
     */
    public void playNextWithPosition(boolean playImmediately, boolean ignorePosition) {
        saveVideoStates();
        trackStayDuration(playList.playMediaItem(), false);
        updatePlayListData();
        if (playList.hasNext()) {
            MediaItem mediaItem = playList.playNext();
            if (ignorePosition && playList.getPlayList().size() == 1) {
                mediaItem.playPosition = 0;
            }
            playList.setPlayMediaItem(mediaItem).selectedPlayMediaItem();
            playMediaItem(mediaItem, true, playImmediately);
        }
    }

    /**
     * play next item
     */
    public void playNext() {
        playNextItem(false);
    }

    /**
     * Same sequence as playNextWithPosition, moving backwards, with fromNotification false.
     */
    public void playPreviousItem(boolean ignorePosition) {
        saveVideoStates();
        trackStayDuration(playList.playMediaItem(), false);
        updatePlayListData();
        if (playList.hasPrevious()) {
            MediaItem mediaItem = playList.playPrevious();
            if (ignorePosition && playList.getPlayList().size() == 1) {
                mediaItem.playPosition = 0;
            }
            playList.setPlayMediaItem(mediaItem).selectedPlayMediaItem();
            playMediaItem(mediaItem, true, false);
        }
    }

    /**
     * Same as playPreviousItem(false).
     */
    public void playPrevious() {
        saveVideoStates();
        trackStayDuration(playList.playMediaItem(), false);
        updatePlayListData();
        if (playList.hasPrevious()) {
            MediaItem mediaItem = playList.playPrevious();
            playList.setPlayMediaItem(mediaItem).selectedPlayMediaItem();
            playMediaItem(mediaItem, true, false);
        }
    }

    public final void updateServicePlayList() {
        if (videosService != null) {
            videosService.updatePlayList();
        }
    }

    /**
     * Duplicates are found by identity. onAttached hands the manager to the listener once
     * registration is done.
     */
    public void addPlayerListener(PlayerListener2 listener) {
        if (listener == null) {
            return;
        }
        for (int i = 0; i < playerListeners.size(); i++) {
            if (playerListeners.get(i).get() == listener) {
                return;
            }
        }
        playerListeners.add(new WeakReference<>(listener));
        listener.onAttached(this);
    }

    public void removePlayerListener(PlayerListener2 listener) {
        if (listener == null) {
            return;
        }
        for (int i = playerListeners.size() - 1; i >= 0; i--) {
            if (playerListeners.get(i).get() == listener) {
                playerListeners.remove(i);
            }
        }
    }

    /**
     * Sends playerState to listeners as the mode value.
     */
    public void notifyPlayModeChanged() {
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onModeChanged(playerState);
            }
        }
    }

    /**
     * A null item or uri only logs. The notified uri is the thumbnail when the current item is
     * flagged isYoutubeUrl. When play is false the start is 0. If read permission is missing, the
     * start is deferred until PermissionChecker reports it is allowed. playVideoData must be
     * non-null.
     */
    public void openItem(MediaItem item, boolean play, long start,
                         boolean forceReset, boolean fromNotification) {
        if (item != null) {
            Uri uri = item.uri;
            if (uri != null) {
                playUri = uri;
                if (currentItem != null) {
                    notifyUri(currentItem.isYoutubeUrl ?
                            Uri.parse(currentItem.thumbnailUrl) : uri);
                }
                Log.i(TAG, "playUri playPosition:" + start + "," + play + ","
                        + forceReset + ", " + playUri);
                PlayerParameters parameters = new PlayerParameters(playUri, play ? start : 0,
                        playVideoData.isFromNet, item.id, item.duration);

                if (PermissionChecker.lacksReadPermission(appContext)) {
                    PermissionChecker.check(appContext, PlayListData.getInstance().playMediaItem(), new PermissionChecker.Callback() {
                        @Override
                        public void onAllowed() {
                            startPlayback(parameters, forceReset, fromNotification);
                        }
                    });
                } else {
                    startPlayback(parameters, forceReset, fromNotification);
                }
                return;
            }
        }
        Log.w(TAG, "playUri null " + item);
    }

    /**
     * Reads the play list's selection, which can run ahead of currentItem.
     */
    public MediaItem getCurrentMediaItem() {
        return playList.playMediaItem();
    }

    /**
     * The field is updated and saved first, then the service, then player listeners, then item
     * listeners.
     */
    public void setCurrentItem(MediaItem mediaItem) {
        currentItem = mediaItem;
        SearchResultAdapter.playingMusicItem = musicMode ? mediaItem : null;
        saveRecentPlayItem(mediaItem);
        if (videosService != null) {
            videosService.updateMediaItem(mediaItem);
        }
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onItemChanged(mediaItem);
            }
        }
        for (WeakReference<ItemListener> ref : itemListeners) {
            ItemListener listener = ref.get();
            if (listener != null) {
                listener.onMediaItemChanged(mediaItem);
            }
        }
    }

    /**
     * Stored end time minus now, in whole seconds, floored at 0. An end 90500 ms ahead gives 90;
     * an end time in the past gives 0.
     */
    public int getSleepTimerRemaining() {
        long endTime = AudioSettings.getLong(Utils.getApp());
        long remaining = endTime - System.currentTimeMillis();
        return remaining > 0 ? (int) (remaining / 1000) : 0;
    }

    /**
     * The same data while the notification is shown and no reset is forced keeps the current
     * playback and updates only source metadata when the source changed. Otherwise the outgoing
     * state is saved if in the background, the core is reset (which clears musicMode), and the new
     * data is applied.
     */
    public void playVideo(final PlayVideoData videoData) {

        if (videoData == null) {
            Log.e(TAG, "playVideo failed, video data is empty");
            return;
        }
        String videoFrom = this.playVideoData != null ? this.playVideoData.getFromSource() : "";
        Log.d(TAG, "playVideo " + videoData.toString() + "\n"
                + "forceResetPlay = " + videoData.forceResetPlay + ","
                + "mShowNotification = " + notificationShown + ","
                + "isSamePlayVideoData = " + videoData.isSamePlayVideoData(this.playVideoData) + ","
                + "last_list_flag=" + listFlag + ","
                + "last_list_flag=" + videoData.listFlag + ","
                + "isInPictureInPictureMode=" + isInPipMode() + ","
                + "last_video_source=" + videoFrom + "," + "this_video_source="
                + videoData.getFromSource());
        if (!videoData.forceResetPlay
                && notificationShown && (videoData.isSamePlayVideoData(this.playVideoData))) {
            if (!videoFrom.equals(videoData.getFromSource())) {
                Log.d(TAG, "playVideo - videoData.listFlag != mListFlag"
                        + ", mListFlag = " + listFlag + ",videoData.listFlag = " + videoData.listFlag);
                listFlag = videoData.listFlag;
                bucketId = (int) videoData.bucketId;
                playHistory.updatePlayData(videoData);
            }
        } else {
            if (notificationShown) {
                saveVideoStates();
            }

            resetPlayer();
            applyPlayVideoData(videoData);
        }
    }

    /**
     * The current position is stored unless playback completed or the position has reached the
     * duration; then it is 0. For example, 30000 of 30000 stores 0 and 12000 of 30000 stores
     * 12000.
     */
    public final void updatePlayListData() {
        MediaItem mediaItem = playList.playMediaItem();
        if (mediaItem != null) {
            if (playerState != 6 && getCurrentPosition() < getDuration()) {
                mediaItem.setPlayPosition(getCurrentPosition());
            } else {
                mediaItem.setPlayPosition(0);
            }
            Log.i(TAG, "updatePlayListData " + mediaItem.getPlayPosition() + ", " + mediaItem);
            playList.setPlayMediaItem(mediaItem);
        }
    }


    public String getCodec() {
        return player != null ? player.getCodec() : "";
    }

    /**
     * Closes the interval and saves the position of the outgoing item before selecting the index.
     */
    public void playAtIndex(int index, boolean playImmediately, boolean fromNotification) {
        trackStayDuration(playList.playMediaItem(), false);
        updatePlayListData();
        playMediaItem(playList.setPlayMediaItem(index).selectedPlayMediaItem().playMediaItem(),
                playImmediately, fromNotification);
    }

    /**
     * The service is updated only while the notification is shown.
     */
    public final void updateServiceState(boolean playing) {
        if (videosService != null && notificationShown) {
            videosService.updatePlayState(playing);
        }
    }

    public float getFrameRate() {

        return player != null ? player.getFrameRate() : 0;
    }

    /**
     * Order matters: the skip check, then building playVideoData, which openItem reads for
     * isFromNet, then opening with a forced reset, then the start report. A completed item starts
     * at 0.
     */
    public void playMediaItem(final MediaItem mediaItem, boolean playImmediately, boolean fromNotification) {
        if (mediaItem == null) {
            Log.w(TAG, "playVideoItem mediaItem null");
            return;
        }

        PlayTimeRecorder.lastPlayTime = System.currentTimeMillis();
        Log.d(TAG, "playVideoItem " + mediaItem);
        long startPlayPosition = mediaItem.isPlayComplete ? 0 : mediaItem.playPosition;
        checkYoutubeToast(mediaItem);
        buildCurrentPlayVideoData(mediaItem);
        openItem(mediaItem, playImmediately, startPlayPosition, true, fromNotification);
        markPointInBackground(mediaItem);
    }

    /**
     * When needSaved, the old and new zoom are saved before the field is overwritten. The scaled
     * size is rounded: 1080 at 1.25 gives 1350.
     */
    public void applyZoom(float zoom, int baseSize, boolean needSaved) {
        if (needSaved) {
            ZoomPrefs.save(zoomState.zoom, zoom);
        }
        zoomState.zoom = zoom;
        zoomState.scaledSize = Math.round(baseSize * zoom);
        zoomState.baseSize = baseSize;
    }

    /**
     * Changes the shared playVideoData, because getCurrentPlayVideoData returns the live object.
     * musicList forces listFlag 2, and forceResetPlay clears mode flags so the activity starts a
     * fresh internal playback.
     */
    public Intent getVideoIntent(Context context, boolean forceResetPlay, boolean musicList, boolean isFromMiniBar) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.setAction("com.transsion.ralleto.OPEN_VIDEO");
        intent.setPackage(AppContext.getApplication().getPackageName());
        PlayVideoData videoData = getCurrentPlayVideoData();
        if (videoData != null) {
            if (musicList && videoData.listFlag != 2) {
                videoData.listFlag = 2;
            }
            if (forceResetPlay) {
                videoData.fromBackgroundPlay = false;
                videoData.isMusicMode = false;
                videoData.fromPlayAll = false;
                videoData.mPlayFrom = PlayVideoData.ePlayFrom.INTERNAL.from;
                videoData.needRecordVideoStates = true;
            }
            videoData.forceResetPlay = forceResetPlay;
            videoData.isFromMiniBar = isFromMiniBar;
            videoData.toIntent(intent);
            LogUtils.d(TAG, "getVideoIntent: " + videoData.toString());
        }
        return intent;
    }

    /**
     * The flag is refreshed from playVideoData. Position, state and subtitles are read on the
     * calling thread and written in the background from captured copies of the references, so
     * later field changes do not alter what is saved. StateRecorder is flushed once the write is
     * scheduled.
     */
    public void saveVideoStates() {
        if (playVideoData != null) {
            needRecordStates = playVideoData.needRecordVideoStates;
        }
        if (needRecordStates) {
            final MediaItem mediaItem = currentItem;
            final PlayVideoData playVideoData = this.playVideoData;
            final PlayerStates playerStates = new PlayerStates();
            playerStates.currentPosition = player.getCurrentPosition();
            playerStates.state = playerState;
            playerStates.subtitles = player.getSubtitles();
            playerStates.subtitleIndex = player.getSubtitleIndex();
            BackgroundTask.run(new BackgroundTask.Callback<Void>() {
                @Override
                public Void call() {
                    try {
                        PlayRecordRepo.saveStates(appContext,
                                playVideoData, mediaItem, playerStates);
                    } catch (Exception e) {
                        Log.e(TAG, "recordVideoStates", e);
                    }
                    return null;
                }
            });
            StateRecorder.getInstance().flush();
        }
    }

    public void notifySettingChanged(int newValue) {
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onSettingChanged(newValue);
            }
        }
    }

    /**
     * The screen is kept on only while playing in music mode. On a change into playing, the
     * manager requests focus, keeps awake and activates the session. Every play or stop change
     * updates the service. State 6 triggers end handling after the service and listeners have seen
     * it.
     */
    @Override
    public void onPlayerStateUpdate(int state) {
        playerState = state;
        boolean isPlaying = state == 3;
        Log.d(TAG, "onPlayerStateUpdate " + state + " mIsPlaying " + playing + " isPlaying " + isPlaying);
        boolean screenOn = isPlaying && musicMode;
        ScreenHelper.setScreenOn(screenOn);
        if (playing != isPlaying) {
            playing = isPlaying;
            if (isPlaying) {
                audioFocusHelper.requestFocus(audioFocusListener);
                setKeepAwake(true);
                PlayerSession.getInstance().setActive(true);
            }
            updateServiceState(false);
        }
        if (videosService != null) {
            videosService.onPlayerStateUpdate(state);
        }
        for (WeakReference<PlayerListener2> ref : playerListeners) {
            PlayerListener2 listener = ref.get();
            if (listener != null) {
                listener.onPlayerStateUpdate(state);
            }
        }
        if (state == 6) {
            onPlayStatusEnd();
        }
    }

    public boolean hasNextItem() {
        return playList.hasNext();
    }

    public void stopPlayer() {
        player.stop(false);
    }

    /**
     * The audioFocusListener calls this; it logs and delegates.
     */
    private void onAudioFocusChanged(int focusChange) {
        Log.d(TAG, "onAudioFocusChange " + focusChange);
        handleAudioFocusChange(focusChange);
    }

    public void setPlayerCallback(Player.PlayerCallback callback) {
        playerCallback = callback;
    }

    public void setPipMode(boolean mode) {
        VideoPlayManager.pipMode = mode;
    }

    public void addStringListener(StringListener listener) {
        if (listener == null) {
            return;
        }
        for (int i = 0; i < stringListeners.size(); i++) {
            if (stringListeners.get(i).get() == listener) {
                return;
            }
        }
        stringListeners.add(new WeakReference<>(listener));
    }

    public void removeStringListener(StringListener listener) {
        if (listener == null) {
            return;
        }
        for (int i = stringListeners.size() - 1; i >= 0; i--) {
            if (stringListeners.get(i).get() == listener) {
                stringListeners.remove(i);
            }
        }
    }

    /**
     * The clone is built on the caller's thread and written on the io pool; playVideoData must be
     * non-null for the folder fields. init reads it back on the next start.
     */
    public final void saveRecentPlayItem(final MediaItem mediaItem) {
        if (mediaItem != null) {
            final MediaItemClone clone = new MediaItemClone(mediaItem.id, mediaItem.bucketId, playVideoData.isVirtualFolder, playVideoData.virtualFolderMatchName);

            ThreadUtils.executeByIo(new ThreadUtils.Task<Void>() {
                @Override
                public Void doInBackground() throws Throwable {
                    AudioSettings.putObject(appContext, "play_item", clone);
                    return null;
                }

                @Override
                public void onSuccess(Void v) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        }
    }

    /**
     * A stored flag of 1 turns list repeat on, and the core is refreshed to pick it up.
     */
    public void updateRepeatMode() {
        int mode = AudioSettings.getRepeatFlag(appContext);
        playList.setRepeat(mode == 1);
        player.refresh();
    }

    /**
     * musicMode is set directly, without setMusicMode's side effects on the core, the screen and
     * looping.
     */
    public void resetPlayer() {
        player.reset();
        setKeepAwake(false);
        musicMode = false;
    }

    /**
     * Acts only when no data has been built yet. If the current item has no position, it takes the
     * position of the first equal item in the list.
     */
    public void restorePlayVideoData(List<MediaItem> list) {
        if (playVideoData == null && playList != null && playList.playMediaItem() != null) {
            MediaItem item = playList.playMediaItem();
            if (item.playPosition <= 0 && list != null && !list.isEmpty()) {
                for (MediaItem media : list) {
                    if (media.equals(item)) {
                        Log.i(TAG, "restorePlayVideoData position: " + media.playPosition);
                        item.playPosition = media.playPosition;
                        break;
                    }
                }
            }
            buildCurrentPlayVideoData(item);
        }
        Log.i(TAG, "restorePlayVideoData " + playVideoData);
    }

    /**
     * The insert runs on the io scheduler. Success is ignored and errors are only logged.
     */
    public void saveAudioTrackInfo(AudioTrack audioTrack) {
        LogUtils.v(TAG, "saveAudioTrackInfo:" + (audioTrack == null ? "AudioTrack is null" : audioTrack.name + " " + audioTrack.audioId + " " + audioTrack.id));
        Single.just(audioTrack).map(track -> insertAudioTrack(audioTrack, track))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, t -> LogUtils.v(TAG, "saveAudioTrackInfo:" + t));
    }

    public static Object insertAudioTrack(AudioTrack audioTrack, AudioTrack source) throws Exception {
        VideoRoomDatabase.getInstance(Utils.getApp()).audioTrackDao().insert(audioTrack);
        return source;
    }

    public boolean attachSurfaceView(SurfaceView surfaceView) {
        return player.attachSurface(surfaceView);
    }

    /**
     * Matches by play uri and music mode; null input or no current data gives false.
     */
    public boolean isSamePlayback(PlayVideoData playVideoData) {
        if (playVideoData == null) {
            return false;
        }
        return this.playVideoData != null
                && this.playVideoData.isSameUri(playVideoData.playUri)
                && this.playVideoData.isMusicMode == playVideoData.isMusicMode;
    }

    public Object invokePlayerOption(int what, Object param) {
        return player.invokePlayerOption(what, param);
    }

    public int getTrackCount() {
        return player.getTrackCount();
    }

    public List<AudioTrack> getAudioTracks() {
        return player.getAudioTracks();
    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    public void setSeekOffset(long offset) {
        player.setSeekOffset(offset);
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setVideoView(SurfaceView view, boolean requestFocus) {
        player.setVideoView(view, requestFocus);
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getVideoTrackIndex() {
        return player.getVideoTrackIndex();
    }

    public void setPlayerPaused(boolean paused) {
        player.stopAudio(paused);
    }

    public boolean isBackgroundPlay() {
        return backgroundPlay;
    }

    public PlayListData getPlayListData() {
        return playList;
    }

    public MediaItem getPlayingItem() {
        return currentItem;
    }

    public PlayVideoData getPlayVideoData() {
        return playVideoData;
    }

    public Player getPlayerCore() {
        return player;
    }

    public int getPlayerCoreType() {
        return player.getPlayerCoreType();
    }

    public ArrayList getSubtitles() {
        return player.getSubtitles();
    }

    public AudioTrack getSelectedAudioTrack() {
        return player.getSelectedAudioTrack();
    }

    public boolean hasNextInList() {
        return playList.hasNextInList();
    }

    public boolean hasPreviousItem() {
        return playList.hasPrevious();
    }

    public boolean hasPreviousInList() {
        return playList.hasPreviousInList();
    }

    public void setPlaybackEnabled(boolean enabled) {
        player.setPlaybackEnabled(enabled);
    }

    @Override
    public void onMountChanged(String mountPoint) {
        releasePlayerForMount(mountPoint);
    }

    public void stopServiceForError() {
        stopPlaybackService(false);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public boolean isPlayViewResumed() {
        return viewResumed;
    }

    /**
     * True when no activity is recorded or it has been collected, so any caller counts as owner.
     */
    public boolean isActivityOwner(Activity activity) {
        return activityRef == null || activityRef.get() == null || activityRef.get().equals(activity);
    }

    public boolean isInPipMode() {
        return pipMode;
    }

    public boolean isMusicMode() {
        return musicMode;
    }

    public boolean isKeepScreenOn() {
        return screenOn;
    }

    public boolean isPlaying() {
        return playerState == 3;
    }

    public boolean isNotificationShown() {
        return notificationShown;
    }

    public boolean addSubtitle(String path) {
        return player.addSubtitle(path, true);
    }

    /**
     * The flag goes to the core as the notification state together with the current mode.
     */
    public void refreshPlayerMode(boolean stopIfNone) {
        player.setNotification(stopIfNone, getPlayMode());
    }

    /**
     * Stops the service only if it is still bound here, not in use, and the count is still 0.
     * Returning true marks every message as handled.
     */
    private boolean handleServiceMessage(Message msg) {
        if (msg.what == MSG_FOR_STOP_VIDEO_SERVICE && videosService != null
                && !videosService.isInUse() && serviceRefCount == 0) {
            Log.w(TAG, "service stopSelf");
            videosService.stopSelf();
        }
        return true;
    }

    public static void onAudioTrackLoadError(Throwable t) throws Exception {
        LogUtils.v(TAG, "loadAudioTrackRecord:" + t);
    }

    /**
     * Same arithmetic as applyZoom, but the whole state is persisted through ZoomStore.
     */
    public void setZoomAndSave(float zoom, int baseSize) {
        zoomState.zoom = zoom;
        zoomState.scaledSize = Math.round(baseSize * zoom);
        zoomState.baseSize = baseSize;
        ZoomStore.save(appContext, zoomState);
    }

    /**
     * Also updates the static global scale that every ZoomState shares.
     */
    public void setScale(float scale) {
        zoomState.scale = scale;
        ZoomState.globalScale = scale;
    }

    public int getSubtitleIndex() {
        return player == null ? -1 : player.getSubtitleIndex();
    }

    public void setSubtitleOffset(int offset) {
        player.setSubtitleOffset(offset);
    }

    /**
     * The callback is told of the stop even when no service is bound.
     */
    public void stopPlaybackService(boolean stop) {
        if (videosService != null) {
            videosService.stopPlayback(stop);
        }
        if (playerCallback != null) {
            playerCallback.onStateChanged(true, stop);
        }
    }

    /**
     * Matches by substring of the file path. Playback is disabled, and the toast appears only if
     * it was playing.
     */
    public void releasePlayerForMount(String mountPoint) {
        Log.w(TAG, "releasePlayerForMount ");
        if (currentItem != null && currentItem.data != null
                && currentItem.data.contains(mountPoint)) {
            player.setPlaybackEnabled(false);
            if (playerState == 3) {
                ToastHelper.showErrorToast(StringIds.net_media_play_error);
            }
        }
    }

    /**
     * Notified on every setCurrentItem and once on registration.
     */
    public interface ItemListener {
        void onMediaItemChanged(MediaItem mediaItem);
    }

    /**
     * Every method has an empty default, so a listener overrides only the callbacks it needs.
     */
    public interface PlayerListener2 {
        default void onPlayerStateUpdate(int playerState) {
        }

        default void onItemChanged(MediaItem mediaItem) {
        }

        default boolean onInfo(int infoCode, int extra) {
            return false;
        }

        default void onShowError(int what, int extra) {
        }

        default void onSettingChanged(int newValue) {
        }

        default void onPlayStateChanged(boolean pause, boolean fromUser) {

        }

        default void onVideoSizeChanged(int width, int height) {
        }

        default void onPlaybackEnd() {
        }

        default void onModeChanged(int mode) {
        }

        default void seekTo(int msec) {
        }

        default void onItemRefreshed(MediaItem mediaItem, boolean reloadSubtitle) {
        }

        default void onPlayListLoadFinished(ArrayList<MediaItem> mediaItems) {
        }

        default void onAttached(VideoPlayManager playCore) {
        }
    }

    /**
     * Receives text relayed from the play history through onTextChanged.
     */
    public interface StringListener {
        void onTextChanged(String text);
    }
}
