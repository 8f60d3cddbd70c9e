package com.transsion.magicvideo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.playercommon.player.IPlayable;
import com.transsion.playercommon.player.PlayerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.analytics.AudioSettings;
import app.eq.audio.PlayerParameters;
import res.R;
import video.player.TranPlayer;

/**
 * The video player screen. It opens on a VIEW intent for a video (content or file uri) or on a
 * PlayVideoData (startPlayer), plays through the app's player layer (TranPlayer, an IPlayable) into
 * its SurfaceView, and shows the title, the position and duration, and the controls: play/pause,
 * seek, previous/next (the other videos of the same folder), speed and lock. When a video ends the
 * stored video repeat mode decides: 2 plays it again, else the next one of the folder plays.
 */
public class VideoPlayerActivity extends BaseActivity implements IPlayable.Callback, SurfaceHolder.Callback {
    public static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".webm", ".ts", ".avi", ".mov", ".flv", ".m4v", ".wmv"};
    public static final float[] SPEEDS = {1.0F, 1.25F, 1.5F, 2.0F, 3.0F};
    public static final long PROGRESS_INTERVAL = 500L;

    /**
     * Set when something outside the screen (the privacy dialog, a call) paused the player, so the
     * screen does not resume it by itself in onResume.
     */
    public static boolean pausedExternally;

    public IPlayable player;
    public PlayVideoData playVideoData;
    public final List<Uri> playList = new ArrayList<>();
    public int playIndex;
    public int speedIndex;
    public boolean locked;
    public boolean seekBarTracking;
    public SurfaceView surfaceView;
    public TextView titleView;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public TextView messageView;
    public SeekBar seekBar;
    public Button playPauseButton;
    public Button speedButton;
    public Button lockButton;
    public View topBar;
    public View bottomBar;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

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
        titleView = findViewById(R.id.video_title);
        currentTimeView = findViewById(R.id.video_current_time);
        totalTimeView = findViewById(R.id.video_total_time);
        messageView = findViewById(R.id.video_message);
        seekBar = findViewById(R.id.video_seek_bar);
        playPauseButton = findViewById(R.id.video_play_pause);
        speedButton = findViewById(R.id.video_speed);
        lockButton = findViewById(R.id.video_lock);
        topBar = findViewById(R.id.video_top_bar);
        bottomBar = findViewById(R.id.video_bottom_bar);

        findViewById(R.id.video_back).setOnClickListener(v -> finish());
        playPauseButton.setOnClickListener(v -> updatePlayState(!player.isPlaying()));
        findViewById(R.id.video_prev).setOnClickListener(v -> playAt(playIndex - 1));
        findViewById(R.id.video_next).setOnClickListener(v -> playAt(playIndex + 1));
        speedButton.setOnClickListener(v -> setSpeedIndex((speedIndex + 1) % SPEEDS.length));
        lockButton.setOnClickListener(v -> setLocked(!locked));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentTimeView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seekBarTracking = false;
                player.seekTo(bar.getProgress());
            }
        });
        surfaceView.getHolder().addCallback(this);

        player = new TranPlayer(this, true);
        player.setListener(this);
        PlayerManager.getInstance().register(player, true);
        playVideoData = PlayVideoData.restore(getIntent());
        buildPlayList(playVideoData.getMediaIdUri());
        setSpeedIndex(Math.max(0, Arrays.binarySearch(SPEEDS, playVideoData.speed)));
        if (playList.isEmpty()) {
            showMessage(player.getErrorResId());
            return;
        }
        open(playVideoData.playPosition);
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
                if (playList.contains(uri) || playList.contains(Uri.fromFile(file))) {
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

    /** Plays the play list's item at index; outside the list nothing changes. */
    public boolean playAt(int index) {
        if (locked || index < 0 || index >= playList.size()) {
            return false;
        }
        playIndex = index;
        open(0);
        return true;
    }

    public void open(long position) {
        Uri uri = currentUri();
        messageView.setVisibility(View.GONE);
        titleView.setText(displayName(uri));
        totalTimeView.setText(formatTime(0));
        currentTimeView.setText(formatTime(position));
        seekBar.setProgress(0);
        PlayerParameters parameters = new PlayerParameters(uri, position, playVideoData.isFromNet, true);
        parameters.duration = playIndex == 0 && uri.equals(playVideoData.playUri) ? playVideoData.duration : 0;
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
        refreshPlayButton();
    }

    public void setSpeedIndex(int index) {
        speedIndex = index;
        speedButton.setText(getString(R.string.video_speed_format, String.valueOf(SPEEDS[index])));
        if (player.isInitialized()) {
            player.setPlayerSpeed(SPEEDS[index]);
        }
    }

    /** Locked, the controls hide except the lock button and no control changes playback. */
    public void setLocked(boolean lock) {
        locked = lock;
        lockButton.setText(lock ? R.string.video_unlock : R.string.video_lock);
        bottomBar.setVisibility(lock ? View.GONE : View.VISIBLE);
        seekBar.setEnabled(!lock);
        playPauseButton.setEnabled(!lock);
        speedButton.setEnabled(!lock);
    }

    public void refreshPlayButton() {
        playPauseButton.setText(player.isPlaying() ? R.string.video_pause : R.string.video_play);
    }

    public void refreshProgress() {
        int duration = Math.max(player.getDuration(), 0);
        int position = Math.max(player.getCurrentPosition(), 0);
        seekBar.setMax(duration);
        totalTimeView.setText(formatTime(duration));
        if (!seekBarTracking) {
            seekBar.setProgress(position);
            currentTimeView.setText(formatTime(position));
        }
    }

    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void showMessage(int resId) {
        messageView.setText(resId);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(progressRunnable);
        if (!pausedExternally && player.getTargetState() == 3) {
            player.start(false);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(progressRunnable);
        if (player.isPlaying()) {
            player.pause(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        PlayerManager.getInstance().unregister(player);
        player.release(true);
        super.onDestroy();
    }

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

    @Override
    public void onPlayerStateUpdate(int state) {
        refreshPlayButton();
        if (state == 2 || state == 3) {
            refreshProgress();
        } else if (state == 6) {
            refreshProgress();
            if (AudioSettings.getVideoRepeatMode(this) == 2) {
                player.replay(true);
            } else {
                playAt(playIndex + 1);
            }
        }
    }

    @Override
    public void onVideoPrepared() {
        if (SPEEDS[speedIndex] != 1.0F) {
            player.setPlayerSpeed(SPEEDS[speedIndex]);
        }
        refreshProgress();
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onBufferingChanged(boolean buffering, boolean resumeWhenDone) {
    }

    @Override
    public void onSubtitleText(String text) {
    }

    @Override
    public void onShowError(int what, int messageResId) {
        showMessage(messageResId);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }
}
