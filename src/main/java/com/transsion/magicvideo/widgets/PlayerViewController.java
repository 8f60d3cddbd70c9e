/*
 * Each player query first checks whether an in-window view is set. With one, it reads and drives
 * that view's ExoPlayer and does nothing while the view has no player. Without one, it goes
 * through PlayerManager. A self-reposting task, started on attach and removed on detach, calls
 * updateProgress, which feeds the empty onProgressUpdated and updatePlayState methods and then
 * decides on auto-hide. Showing or hiding the controls means setting the visibility of every
 * direct child.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

import player.PlayerManager;

/**
 * The controls over a playing video (the floating window's, the in-window player's). They follow
 * the in-window player view once one is set (setPlayerView), else the app's player
 * (playerManager). While attached they are told the progress and the play state twice a second;
 * shown controls hide after three seconds of play, and a touch shows or hides them.
 */
public class PlayerViewController extends FrameLayout {
    public static final long HIDE_DELAY_MS = 3000;
    public static final long PROGRESS_INTERVAL_MS = 500;

    public PlayerManager playerManager;
    public VideoPlayerView playerView;
    public boolean userSeeking;
    public boolean controlsShown;
    public long controlsShownAt;

    /**
     * Reposts itself after each run and is only removed on detach, so it ticks for as long as the
     * view is attached.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public PlayerViewController(Context context) {
        this(context, null);
    }

    public PlayerViewController(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerViewController(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        playerManager = PlayerManager.getInstance();
        // Controls start shown with the hide timer running from construction, so playback can hide
        // them three seconds after creation.
        controlsShown = true;
        controlsShownAt = SystemClock.uptimeMillis();
    }

    public void setPlayerView(VideoPlayerView playerView) {
        this.playerView = playerView;
        // Pushes the new source's play state at once instead of waiting for the next tick.
        updatePlayState(isPlaying());
    }

    /** The in-window player view's player, or null while the app's player is followed. */
    @Nullable
    public Player viewPlayer() {
        return playerView == null ? null : playerView.getPlayer();
    }

    public boolean isPlaying() {
        Player player = viewPlayer();
        // A set view without a player counts as not playing; PlayerManager is not asked in that
        // case.
        if (playerView != null) {
            return player != null && player.isPlaying();
        }
        return playerManager.isPlaying();
    }

    public void togglePlay() {
        Player player = viewPlayer();
        if (playerView != null) {
            if (player != null) {
                // Toggles the wish to play (playWhenReady), so a tap while buffering still pauses.
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        } else {
            playerManager.togglePlayPause();
        }
        updatePlayState(isPlaying());
    }

    /**
     * Next and previous always go through PlayerManager, even while a view is set.
     */
    public void playNext() {
        playerManager.playNext();
    }

    public void playPrevious() {
        playerManager.playPrevious();
    }

    /** Reads the position; the progress is told only once a length is known. */
    public void updateProgress() {
        long position;
        long total;
        long buffer;
        Player player = viewPlayer();
        if (playerView != null) {
            if (player == null) {
                return;
            }
            position = player.getCurrentPosition();
            total = player.getDuration();
            // ExoPlayer reports no usable length (zero or negative) until it knows one, so the
            // view's fixed duration is used instead.
            if (total <= 0) {
                total = playerView.getFixDuration();
            }
            buffer = player.getBufferedPosition();
        } else {
            position = playerManager.getCurrentPosition();
            total = playerManager.getDuration();
            // PlayerManager gives no buffered position here, so the full length is passed as
            // buffered.
            buffer = total;
        }
        // The progress method is skipped while the length is unknown, but the play state and the
        // auto-hide check still run on every tick.
        if (total > 0) {
            onProgressUpdated(position, total, buffer);
        }
        updatePlayState(isPlaying());
        if (shouldHideControls()) {
            hideControls();
        }
    }

    /**
     * Empty here; a subclass draws the position, length and buffered position it is given.
     */
    public void onProgressUpdated(long progress, long total, long buffer) {
    }

    public void onProgressDragged(int progressPixels, float deltaW) {
    }

    public void onProgressCleared(int absProgressPixels, float deltaW) {
    }

    public void onProgressSet(int absProgressPixels, float deltaW) {
    }

    public void updatePlayState(boolean playing) {
    }

    /**
     * Example: shown at uptime 1000 while playing and not seeking, the controls hide on the first
     * tick at or after 4000, which is 3.0 to 3.5 s later with 500 ms ticks.
     */
    public boolean shouldHideControls() {
        return controlsShown && !userSeeking && isPlaying()
                && SystemClock.uptimeMillis() - controlsShownAt >= HIDE_DELAY_MS;
    }

    public void showControls() {
        controlsShown = true;
        // Restarts the hide timer, so each show buys another three seconds.
        controlsShownAt = SystemClock.uptimeMillis();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    public void hideControls() {
        controlsShown = false;
        for (int i = 0; i < getChildCount(); i++) {
            // INVISIBLE keeps the children's layout space, so nothing reflows when the controls
            // hide.
            getChildAt(i).setVisibility(INVISIBLE);
        }
    }

    /** The player view could not load uri: playback stopped. */
    public void showError(Uri uri) {
        updatePlayState(false);
        showControls();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP toggles. True is returned for every action so this view keeps receiving
        // the gesture through to the up event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (controlsShown) {
                hideControls();
            } else {
                showControls();
            }
        }
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from starting a second ticking loop.
        removeCallbacks(progressTask);
        post(progressTask);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }
}
