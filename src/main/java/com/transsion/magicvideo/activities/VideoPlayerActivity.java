package com.transsion.magicvideo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.transsion.dbdata.beans.SubtitleHistory;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.beans.media.SubtitleTrackInfo;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.dbdata.videodata.PlayerStates;
import com.transsion.dbdata.videoentity.VideoRecord;
import com.transsion.magicvideo.widgets.TouchWindowLayout;
import com.transsion.magicvideo.widgets.GuideView;
import com.transsion.magicvideo.widgets.SubtitleSearchView;
import com.transsion.magicvideo.widgets.SubtitleSearchViewNew;
import com.transsion.magicvideo.widgets.VideoPlayGuideLayout;
import com.transsion.magicvideo.widgets.VideoPlayerSpeedChooserView;
import com.transsion.magicvideo.widgets.VideoTouchLayout;
import com.transsion.magicvideo.widgets.VideoTouchPlayUI;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.playercommon.player.IPlayable;
import com.transsion.playercommon.player.PlayerManager;
import com.transsion.playercommon.widgets.PipInPipView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.analytics.AudioSettings;
import executor.BackgroundExecutor;
import repository.PlayRecordRepo;
import storage.StorageHelper;
import task.BackgroundTask;
import viewmodel.SubtitleViewModel;
import app.player.VideoPlayManager;
import app.eq.audio.PlayerParameters;
import res.R;
import v6.GuideViewModel;
import video.player.TranPlayer;

/**
 * The video player screen. It opens on a VIEW intent for a video (content or file uri) or on a
 * PlayVideoData (startPlayer), plays through the app's player layer (TranPlayer, an IPlayable) into
 * its SurfaceView, and shows the title and the controls of VideoTouchLayout: play/pause, seek (bar
 * or drag), brightness and volume (drags), previous/next (the other videos of the same folder),
 * speed, scale, rotate, picture in picture and lock. When a video ends the stored video play mode
 * (AudioSettings.getPlayMode: auto pause, loop list, loop one, auto play, auto random) decides what
 * comes next; auto pause, and auto play at the end of the list, show the end guide (replay, next).
 * A picked subtitle's cues show over the video. A file's position is recorded when the screen
 * pauses, and a file opened again goes on from there unless it was played to the end.
 */
public class VideoPlayerActivity extends BaseActivity implements IPlayable.Callback, SurfaceHolder.Callback,
        VideoTouchPlayUI.Player, TouchWindowLayout.PlayClickListener, VideoPlayGuideLayout.PlayGuideListener,
        PipInPipView.MediaControlListener, SubtitleSearchViewNew.SubtitleOperateListener {
    public static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".webm", ".ts", ".avi", ".mov", ".flv", ".m4v", ".wmv"};
    /** The speeds of the speed chooser (play_speed_circle_*), normal first. */
    public static final float[] SPEEDS = {1.0F, 1.25F, 1.5F, 2.0F, 3.0F};
    /** The rows of the speed chooser view (VideoPlayerSpeedChooserView), fastest first. */
    public static final float[] FAST_SPEEDS = {3.0F, 2.0F, 1.5F, 1.25F};

    /**
     * Set when something outside the screen (the privacy dialog, a call) paused the player, so the
     * screen does not resume it by itself in onResume.
     */
    public static boolean pausedExternally;

    public IPlayable player;
    public PlayVideoData playVideoData;
    public final List<Uri> playList = new ArrayList<>();
    public int playIndex;
    public SurfaceView surfaceView;
    public VideoTouchLayout touchLayout;
    public VideoPlayGuideLayout guideLayout;
    public VideoPlayerSpeedChooserView speedChooser;
    public final Random random = new Random();
    public TextView titleView;
    public TextView messageView;
    public TextView subtitleView;
    public AlertDialog speedDialog;
    public AlertDialog listDialog;
    public AlertDialog settingDialog;
    public final PipInPipView pipView = new PipInPipView();
    public int videoWidth;
    public int videoHeight;
    public boolean floatingAllowed;

    /** Opens the player screen on this data; from a non-activity context in a new task. */
    public static void startPlayer(Context context, PlayVideoData data) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        data.toIntent(intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        setFullScreen(true);
        surfaceView = findViewById(R.id.video_surface);
        touchLayout = findViewById(R.id.video_touch_layout);
        titleView = findViewById(R.id.video_title);
        messageView = findViewById(R.id.video_message);
        subtitleView = findViewById(R.id.video_subtitle);
        guideLayout = findViewById(R.id.video_play_guide);
        speedChooser = findViewById(R.id.video_speed_chooser);
        guideLayout.setVideoPlayGuideListener(this);
        surfaceView.getHolder().addCallback(this);
        pipView.registerMediaReceiver(this, this);

        player = new TranPlayer(this, true);
        player.setListener(this);
        PlayerManager.getInstance().register(player, true);
        // The floating window is shown by VideosService: it is bound ahead where the app may draw
        // over other apps, so it is there when the window is asked for.
        floatingAllowed = Settings.canDrawOverlays(this);
        if (floatingAllowed) {
            VideoPlayManager.getInstance().retainService(getApplicationContext());
        }
        playVideoData = PlayVideoData.restore(getIntent());
        touchLayout.player = this;
        touchLayout.setVideoPlayClickListener(this);
        touchLayout.setFromInternet(playVideoData.isFromNet);
        touchLayout.onOrientationChanged(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (AudioSettings.getInt(this, "video_gestures_guide_shown", 0) == 0) {
            GuideView.showGuideAt(this, findViewById(R.id.video_gestures_guide), GuideView.guideClasses, 0,
                    () -> AudioSettings.putInt(this, "video_gestures_guide_shown", 1));
        }
        buildPlayList(playVideoData.getMediaIdUri());
        if (playList.isEmpty()) {
            showMessage(player.getErrorResId());
            return;
        }
        open(playVideoData.playPosition);
        if (playVideoData.playPosition == 0) {
            restoreVideoStates(currentUri());
        }
    }

    /**
     * A file whose play record was not played to the end goes on from the recorded position. The
     * record is read off the main thread: a player still preparing is opened again there.
     */
    public void restoreVideoStates(Uri uri) {
        Context context = getApplicationContext();
        BackgroundTask.run(new BackgroundTask.Callback<VideoRecord>() {
            @Override
            public VideoRecord call() {
                return VideoRoomDatabase.getInstance(context).videoRecordDao().getVideoByData(uri.getPath());
            }

            @Override
            public void onResult(VideoRecord record) {
                if (record == null || record.isPlayCompleted == 1 || !uri.equals(currentUri())) {
                    return;
                }
                if (player.getPlayerState() == 1) {
                    open(record.position);
                } else {
                    player.seekTo(record.position);
                }
            }
        });
    }

    /** Records the file's position, and whether it was played to the end, off the main thread. */
    public void saveVideoStates() {
        Uri uri = currentUri();
        if (uri == null || !"file".equals(uri.getScheme())) {
            return;
        }
        MediaItem item = new MediaItem();
        item.data = uri.getPath();
        item.duration = player.getDuration();
        PlayerStates states = new PlayerStates();
        states.currentPosition = player.getCurrentPosition();
        states.state = player.getPlayerState();
        Context context = getApplicationContext();
        BackgroundExecutor.execute(() -> PlayRecordRepo.saveStates(context, playVideoData, item, states));
    }

    /** The file's folder gives the play list: its videos by name. Other uris play alone. */
    public void buildPlayList(Uri uri) {
        playList.clear();
        playIndex = 0;
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            File[] siblings = file.getParentFile() != null ? file.getParentFile().listFiles(f -> f.isFile() && isVideoFile(f.getName())) : null;
            if (siblings != null && siblings.length > 0) {
                Arrays.sort(siblings, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
                for (File sibling : siblings) {
                    if (sibling.getAbsolutePath().equals(file.getAbsolutePath())) {
                        playIndex = playList.size();
                    }
                    playList.add(Uri.fromFile(sibling));
                }
                if (playList.contains(Uri.fromFile(file))) {
                    return;
                }
                playList.clear();
                playIndex = 0;
            }
        }
        playList.add(uri);
    }

    public static boolean isVideoFile(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public Uri currentUri() {
        return playList.isEmpty() ? null : playList.get(playIndex);
    }

    /** Plays the play list's item at index; outside the list, or locked, nothing changes. */
    public boolean playAt(int index) {
        if (touchLayout.locked || index < 0 || index >= playList.size()) {
            return false;
        }
        playIndex = index;
        open(0);
        return true;
    }

    public void open(long position) {
        Uri uri = currentUri();
        messageView.setVisibility(View.GONE);
        guideLayout.setVisibility(View.GONE);
        titleView.setText(displayName(uri));
        touchLayout.onReset();
        touchLayout.updatePreviousAndNext(playIndex > 0, playIndex < playList.size() - 1);
        PlayerParameters parameters = new PlayerParameters(uri, position, playVideoData.isFromNet, true);
        parameters.duration = uri.equals(playVideoData.playUri) ? playVideoData.duration : 0;
        player.startToPlay(parameters);
    }

    /** The name to show: the file name, or the content provider's display name. */
    public String displayName(Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // no provider name: fall back to the uri
            }
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : uri.toString();
    }

    /** Plays (true) or pauses (false), as the controls, MainApp and VideoPlayManager ask. */
    public void updatePlayState(boolean play) {
        if (player == null) {
            return;
        }
        if (play) {
            pausedExternally = false;
            if (player.getPlayerState() == 6) {
                player.replay(true);
            } else {
                player.startOrPause(true, true);
            }
        } else {
            player.startOrPause(true, false);
        }
        touchLayout.updatePlayPauseButton(player.isPlaying());
    }

    /** What follows the end of a video, by play mode (see the class comment). */
    public void onPlayCompleted(int playMode) {
        boolean hasNext = playIndex < playList.size() - 1;
        if (playMode == 1) {
            playAt(hasNext ? playIndex + 1 : 0);
        } else if (playMode == 2) {
            player.replay(true);
        } else if (playMode == 3 && hasNext) {
            playAt(playIndex + 1);
        } else if (playMode == 4 && playList.size() > 1) {
            int next = random.nextInt(playList.size() - 1);
            playAt(next >= playIndex ? next + 1 : next);
        } else {
            touchLayout.onPlayStateChanged(false);
            guideLayout.setNextEnabled(hasNext);
            guideLayout.setReplayEnabled(false);
            guideLayout.setLandscape(touchLayout.landscape);
            guideLayout.setVisibility(View.VISIBLE);
        }
    }

    // VideoPlayGuideLayout.PlayGuideListener

    @Override
    public void onReplay() {
        guideLayout.setVisibility(View.GONE);
        player.replay(true);
    }

    public void showMessage(int resId) {
        messageView.setText(resId);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pausedExternally && player.getTargetState() == 3) {
            player.start(false);
        }
    }

    @Override
    public void onPause() {
        if (player.isPlaying()) {
            player.pause(false);
        }
        saveVideoStates();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        for (AlertDialog dialog : new AlertDialog[]{speedDialog, listDialog, settingDialog}) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        pipView.unregisterMediaReceiver(this);
        PlayerManager.getInstance().unregister(player);
        player.release(true);
        if (floatingAllowed) {
            VideoPlayManager.getInstance().unbindVideoService(getApplicationContext());
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        touchLayout.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        new ViewModelProvider(this).get(GuideViewModel.class).onConfigurationChanged(newConfig);
    }

    // SurfaceHolder.Callback

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder, true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(holder, false);
    }

    // IPlayable.Callback

    @Override
    public void onPlayerStateUpdate(int state) {
        if (touchLayout == null) {
            return;
        }
        if (state == 3) {
            touchLayout.onPlayStarted();
        } else if (state == 4) {
            touchLayout.onPlayStateChanged(false);
        } else if (state == 6) {
            touchLayout.refreshProgress();
            onPlayCompleted(AudioSettings.getPlayMode(this));
        }
        touchLayout.refreshProgress();
    }

    @Override
    public void onVideoPrepared() {
        touchLayout.refreshProgress();
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onBufferingChanged(boolean buffering, boolean resumeWhenDone) {
    }

    @Override
    public void onSubtitleText(String text) {
        subtitleView.setText(text);
        subtitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onShowError(int what, int messageResId) {
        showMessage(messageResId);
        touchLayout.showError(currentUri());
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        applyScale();
    }

    // VideoTouchPlayUI.Player

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void seekToPosition(int positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void setPlaying(boolean playing) {
        updatePlayState(playing);
    }

    @Override
    public void setSpeed(float speed) {
        player.setPlayerSpeed(speed);
        showSpeedState(speed);
    }

    /**
     * A faster speed shows in the speed chooser view, its row selected (in the upper half in
     * landscape, else the lower); normal speed collapses and hides it.
     */
    public void showSpeedState(float speed) {
        int state = -1;
        for (int i = 0; i < FAST_SPEEDS.length; i++) {
            if (FAST_SPEEDS[i] == speed) {
                state = i;
            }
        }
        speedChooser.setSpeedState(state);
        speedChooser.jumpToHalfState(touchLayout.landscape);
        speedChooser.setVisibility(state >= 0 ? View.VISIBLE : View.GONE);
    }

    // TouchWindowLayout.PlayClickListener

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onLock() {
        touchLayout.onLockChanged(!touchLayout.locked);
    }

    @Override
    public void onRotate() {
        setRequestedOrientation(touchLayout.landscape
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /** The speed chooser: picking one sets it through the controls, which close the dialog. */
    @Override
    public void onSpeed() {
        String[] labels = new String[SPEEDS.length];
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = SPEEDS[i] + getString(R.string.speed_icon);
        }
        speedDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.video_speed)
                .setItems(labels, (dialog, which) -> touchLayout.setPlaybackSpeed(SPEEDS[which], speedDialog))
                .show();
    }

    /** The play list: the videos of the folder; picking one plays it. */
    @Override
    public void onList() {
        String[] names = new String[playList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayName(playList.get(i));
        }
        listDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.video_list)
                .setSingleChoiceItems(names, playIndex, (dialog, which) -> {
                    dialog.dismiss();
                    if (which != playIndex) {
                        playAt(which);
                    }
                })
                .show();
    }

    /** The settings: what follows the end of a video (the stored video play mode). */
    @Override
    public void onSetting() {
        settingDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.video_play_mode)
                .setSingleChoiceItems(R.array.video_play_modes, AudioSettings.getPlayMode(this), (dialog, which) -> {
                    AudioSettings.putInt(this, "video_play_mode", which);
                    player.updateRepeatMode();
                    dialog.dismiss();
                })
                .setNeutralButton(R.string.video_subtitles, (dialog, which) -> showSubtitleChooser())
                .setNegativeButton(R.string.subtitle_download, (dialog, which) -> showSubtitleSearch())
                .show();
    }

    /**
     * The subtitle file browser over the player, at the video's folder (the storage list for other
     * videos); its back button closes it. A picked file is shown on the track chosen and kept in the
     * subtitle history.
     */
    public void showSubtitleSearch() {
        FrameLayout root = findViewById(R.id.video_root);
        getTheme().applyStyle(R.style.SubtitleBrowserColors, false);
        SubtitleSearchView searchView = new SubtitleSearchView(this);
        searchView.setId(R.id.video_subtitle_search);
        root.addView(searchView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        searchView.findViewById(R.id.title_bar_back).setOnClickListener(v -> root.removeView(searchView));
        searchView.setSubtitleOperateListener(this::onSubtitlePicked);
        Uri uri = currentUri();
        File folder = uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null
                ? new File(uri.getPath()).getParentFile() : null;
        searchView.setCurrentPath(folder != null ? folder.getPath() : StorageHelper.getInstance().getRootPath());
    }

    /** The subtitle chooser over the player: off, or a subtitle used before; its empty list's button opens the browser. */
    public void showSubtitleChooser() {
        FrameLayout root = findViewById(R.id.video_root);
        SubtitleSearchViewNew chooser = new SubtitleSearchViewNew(this);
        chooser.setId(R.id.video_subtitle_chooser);
        root.addView(chooser, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        chooser.backButton.setOnClickListener(v -> root.removeView(chooser));
        chooser.setSubtitleOperateListener(this);
    }

    @Override
    public void onSubtitleSelected(String path, int trackType) {
        onSubtitlePicked(path, trackType);
    }

    @Override
    public void onSubtitleRemoved(int trackType) {
        player.setSubtitleTrack(-1);
        SubtitleViewModel viewModel = new ViewModelProvider(this).get(SubtitleViewModel.class);
        (trackType == 0 ? viewModel.trackOneSubtitle : viewModel.trackTwoSubtitle).setValue(null);
    }

    @Override
    public void onDownloadClick() {
        showSubtitleSearch();
    }

    /** action 0: track one, 1: track two. */
    public void onSubtitlePicked(String path, int action) {
        player.addSubtitle(path, true);
        SubtitleTrackInfo info = new SubtitleTrackInfo();
        info.path = path;
        info.name = new File(path).getName();
        SubtitleViewModel viewModel = new ViewModelProvider(this).get(SubtitleViewModel.class);
        (action == 0 ? viewModel.trackOneSubtitle : viewModel.trackTwoSubtitle).setValue(info);
        SubtitleHistory history = new SubtitleHistory();
        history.subId = path;
        history.subName = info.name;
        history.subPath = path;
        BackgroundExecutor.execute(() -> VideoRoomDatabase.getInstance(this).subtitleHistoryDao().insert(history));
    }

    @Override
    public void onPrevious() {
        playAt(playIndex - 1);
        refreshPipActions();
    }

    @Override
    public void onNext() {
        playAt(playIndex + 1);
        refreshPipActions();
    }

    /**
     * Picture in picture with previous, play/pause and next actions (see PipInPipView); where the
     * app may draw over other apps, the floating window instead (startFloating).
     */
    @Override
    public void onPip() {
        if (floatingAllowed) {
            startFloating();
            return;
        }
        boolean playing = player.isPlaying();
        pipView.enterPip(this, playing ? R.drawable.ic_floating_pause : R.drawable.ic_floating_play,
                getString(playing ? R.string.video_pause : R.string.video_play), playing ? 2 : 1, playing ? 2 : 1,
                videoWidth, videoHeight, playIndex > 0, playIndex < playList.size() - 1);
    }

    /**
     * The video goes on from where it is in the floating window (VideosService, played by
     * VideoPlayManager with the folder as its list), and this screen closes; the window's full
     * screen button comes back here.
     */
    public void startFloating() {
        PlayVideoData data = new PlayVideoData(currentUri(), playVideoData.isFromNet);
        data.playPosition = player.getCurrentPosition();
        data.videoWidth = videoWidth;
        data.videoHeight = videoHeight;
        data.needRecordVideoStates = true;
        data.showPicInPic = true;
        player.pause(false);
        VideoPlayManager manager = VideoPlayManager.getInstance();
        manager.playVideo(data);
        manager.startPip(data);
        finish();
    }

    /** The actions follow the play state and the position in the list while in the window. */
    public void refreshPipActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode()) {
            boolean playing = player.isPlaying();
            pipView.setPipActions(this, playing ? R.drawable.ic_floating_pause : R.drawable.ic_floating_play,
                    getString(playing ? R.string.video_pause : R.string.video_play), playing ? 2 : 1, playing ? 2 : 1,
                    videoWidth, videoHeight, playIndex > 0, playIndex < playList.size() - 1);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPip, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPip, newConfig);
        touchLayout.setVisibility(inPip ? View.GONE : View.VISIBLE);
    }

    // PipInPipView.MediaControlListener (the window's actions)

    @Override
    public void onPlayPause() {
        updatePlayState(!player.isPlaying());
        refreshPipActions();
    }

    /** The controls cycle the mode after this call, so the new mode is applied once they have. */
    @Override
    public void onScale() {
        surfaceView.post(this::applyScale);
    }

    /** 0 fits the video in the screen, 1 stretches it over the screen, 2 fills the screen cropped. */
    public void applyScale() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        View root = findViewById(R.id.video_root);
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;
        if (touchLayout.scaleMode == 1 || videoWidth == 0 || root.getWidth() == 0) {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            float fit = Math.min(root.getWidth() / (float) videoWidth, root.getHeight() / (float) videoHeight);
            float fill = Math.max(root.getWidth() / (float) videoWidth, root.getHeight() / (float) videoHeight);
            float scale = touchLayout.scaleMode == 2 ? fill : fit;
            lp.width = Math.round(videoWidth * scale);
            lp.height = Math.round(videoHeight * scale);
        }
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
    }
}
