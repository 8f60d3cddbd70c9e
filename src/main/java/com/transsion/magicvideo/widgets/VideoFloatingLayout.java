/*
 * Control layer for the floating player. On top of the PlayerViewController base it adds a seek
 * bar, time labels and buttons, keeps them in step with playback, and forwards taps to a
 * PlayClickListener. Progress reports from the base arrive in onProgressUpdated, which updates the
 * times and the seek bar except while the user drags with controls shown. A user drag seeks the
 * player directly. Button taps are ignored until setVideoPlayClickListener supplies a listener,
 * and any tap within 500 ms of the last accepted one is dropped.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.Analytics;

import util.IconHelper;
import ib.PlayerEnv;

import text.TimeFormat;

import res.R;

public class VideoFloatingLayout extends PlayerViewController implements View.OnClickListener {
    public ImageView fullScreenButton;
    public ImageView previousButton;
    public ImageView nextButton;
    public TouchWindowLayout.PlayClickListener clickListener;
    /**
     * Last total reported by onProgressUpdated. It converts seek bar percentages back into a time.
     */
    public long totalDuration;
    public TextView totalProgressView;
    public TextView currentProgressView;
    public SeekBar seekBar;
    /**
     * Time of the last accepted click, used by ignoreClickEvent to drop taps that come too close
     * together.
     */
    public long lastClickTime;

    public VideoFloatingLayout(Context context) {
        super(context);
    }

    public VideoFloatingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFloatingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void init(Context context) {
        PlayerEnv.init(context);
        super.init(context);

        View content = inflate(context, R.layout.video_floating_window_play_operate, this);
        seekBar = content.findViewById(R.id.seekbar_video_play_bottom);
        currentProgressView = content.findViewById(R.id.tv_video_play_current_progress);
        totalProgressView = content.findViewById(R.id.tv_video_play_total_progress);
        fullScreenButton = content.findViewById(R.id.video_detail_full_screen);
        previousButton = content.findViewById(R.id.iv_video_play_previous);
        nextButton = content.findViewById(R.id.iv_video_play_next);
        fullScreenButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        content.findViewById(R.id.iv_video_play_pause).setOnClickListener(this);
        content.findViewById(R.id.iv_video_play_size_set).setOnClickListener(this);
        content.findViewById(R.id.iv_video_play_close).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar runs in percent. For example, totalDuration 120000 and progress 25
                // give 30000, which the player seeks to when the user moved the bar. Updates made
                // by code only refresh the label.
                long progressTime = totalDuration * progress / 100;
                if (fromUser) {
                    Analytics.logEvent(null,"video_play_seekbar_right");
                    playerManager.core().seekTo((int) progressTime);
                }
                currentProgressView.setText(TimeFormat.format(progressTime));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is set and controls are shown, progress and play-state updates leave
                // the bar and icon alone.
                userSeeking = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;

                // Applies the hide and icon updates that were held back during the drag.
                if (controlsShown) {
                    refreshControls();
                }
            }
        });
    }

    @Override
    public void onProgressUpdated(long progress, long total, long buffer) {
        super.onProgressUpdated(progress, total, buffer);
        // Integer division happens before rounding, so the value is truncated. For example, 59999
        // of 120000 gives 49. A total of zero throws ArithmeticException.
        int percent = Math.round(100L * progress / total);
        if (totalDuration != total) {
            totalDuration = total;
            totalProgressView.setText(TimeFormat.format(total));
        }
        currentProgressView.setText(TimeFormat.format(progress));

        // The bar is left where the user holds it during a drag with controls shown. The time
        // labels still update.
        if (userSeeking && controlsShown) {

        } else {
            seekBar.setProgress(percent);
        }
    }

    @Override
    public void onProgressDragged(int progressPixels, float deltaW) {
        applyProgress(progressPixels, deltaW, true);
    }

    @Override
    public void onProgressCleared(int absProgressPixels, float deltaW) {
        // ignored
    }

    @Override
    public void onProgressSet(int absProgressPixels, float deltaW) {
        applyProgress(absProgressPixels, deltaW, false);
    }

    @Override
    public void updatePlayState(boolean playing) {
        super.updatePlayState(playing);
        // The icon is not changed during a user drag with controls shown. refreshControls applies
        // it once the drag ends.
        if (userSeeking && controlsShown) {
            return;
        }
        ImageView pauseView = findViewById(R.id.iv_video_play_pause);
        IconHelper.setIcon(pauseView, playing ? R.drawable.ic_floating_pause : R.drawable.ic_floating_play);
    }

    @Override
    public void hideControls() {
        super.hideControls();
        // The listener hears about hidden controls only when no user drag with controls shown is
        // under way.
        if (userSeeking && controlsShown) {

        } else {
            if (clickListener != null) clickListener.onControlsHidden();
        }
    }

    public final boolean ignoreClickEvent() {
        long interval = System.currentTimeMillis() - lastClickTime;
        Log.w(TAG, "ingoreClickEvent interval:" + interval);
        // The absolute value means a clock moved backwards within 500 ms also counts as too soon.
        return Math.abs(interval) < 500;
    }

    public final void refreshControls() {
        if (shouldHideControls()) {
            hideControls();
        }
        updatePlayState(isPlaying());
    }

    @Override
    public void onClick(View view) {
        // Without a listener, the tap is neither handled nor recorded in lastClickTime.
        if (clickListener == null) {
            return;
        }
        int id = view.getId();
        if (ignoreClickEvent()) {
            return;
        }
        // The time is recorded before dispatch, so a second tap within 500 ms is dropped whatever
        // this one does.
        lastClickTime = System.currentTimeMillis();
        if (id == R.id.video_detail_full_screen) {
            clickListener.onFullScreenClick();
        } else if (id == R.id.iv_video_play_pause) {
            // Play/pause is not toggled here. The action for the current state is logged and
            // toggling is left to the listener.
            Analytics.logAction(isPlaying() ? "pause" : "play");
            clickListener.onPlayPauseClick();
        } else if (id == R.id.iv_video_play_size_set) {
            clickListener.onSizeSetClick();
        } else if (id == R.id.iv_video_play_previous) {
            // Previous and next switch the video here first, then notify the listener.
            playPrevious();
            clickListener.onPreviousClick();
        } else if (id == R.id.iv_video_play_next) {
            playNext();
            clickListener.onNextClick();
        } else if (id == R.id.iv_video_play_close) {
            clickListener.onCloseClick();
        }
    }

    public final void applyProgress(int progressPixels, float deltaW, boolean timeEditing) {
    }

    private static final String TAG = "VideoFloatingLayout";

    public void setVideoPlayClickListener(TouchWindowLayout.PlayClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
