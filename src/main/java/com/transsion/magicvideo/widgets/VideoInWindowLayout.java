/*
 * Control layer for the player embedded in a window. It uses the same seek bar, time labels and
 * PlayerViewController hooks as the floating layout, with only full-screen, play/pause and back
 * buttons. Seeking goes through playerView's player. Play/pause toggles here before the listener
 * is told. Taps are not debounced and do nothing until setVideoPlayClickListener provides a
 * listener.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.Analytics;

import util.IconHelper;

import text.TimeFormat;

import res.R;

public class VideoInWindowLayout extends PlayerViewController implements View.OnClickListener {
    public ImageView fullScreenButton;
    public long totalDuration;
    public TextView totalProgressView;
    public TextView currentProgressView;
    public SeekBar seekBar;
    public TouchWindowLayout.PlayClickListener clickListener;


    public VideoInWindowLayout(Context context) {
        super(context);
    }

    public VideoInWindowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoInWindowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        View content = inflate(context, R.layout.video_inwindow_play_operate, this);
        seekBar = content.findViewById(R.id.seekbar_video_play_bottom);
        currentProgressView = content.findViewById(R.id.tv_video_play_current_progress);
        totalProgressView = content.findViewById(R.id.tv_video_play_total_progress);
        fullScreenButton = content.findViewById(R.id.video_detail_full_screen);
        fullScreenButton.setOnClickListener(this);
        content.findViewById(R.id.iv_video_play_pause).setOnClickListener(this);
        content.findViewById(R.id.iv_video_play_back).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Percent to time, as in the floating layout: 25 of 120000 gives 30000. The seek
                // is skipped when there is no playerView or player, but the label still updates.
                long progressTime = totalDuration * progress / 100;
                if (fromUser) {
                    Analytics.logEvent(null, "video_play_seekbar_right");
                    if (playerView != null && playerView.getPlayer() != null) {
                        playerView.getPlayer().seekTo(progressTime);
                    }
                }
                currentProgressView.setText(TimeFormat.format(progressTime));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Holds back progress and play-state updates to the bar and icon while the user
                // drags with controls shown.
                userSeeking = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;

                if (controlsShown) {
                    // After the drag, any pending hide and the current play icon are applied.
                    refreshControls();
                }
            }
        });
    }

    @Override
    public void onProgressUpdated(long progress, long total, long buffer) {
        super.onProgressUpdated(progress, total, buffer);
        // Truncating integer percent. A total of zero throws ArithmeticException.
        int percent = Math.round(100L * progress / total);
        if (totalDuration != total) {
            totalDuration = total;
            totalProgressView.setText(TimeFormat.format(total));
        }
        currentProgressView.setText(TimeFormat.format(progress));

        // During a user drag with controls shown, only the time labels move and the bar stays
        // where the user holds it.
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
    public void onProgressSet(int absProgressPixels, float deltaW) {
        applyProgress(absProgressPixels, deltaW, false);
    }

    @Override
    public void togglePlay() {
        super.togglePlay();
    }

    @Override
    public void updatePlayState(boolean playing) {
        super.updatePlayState(playing);
        // The icon update waits until the drag ends, when refreshControls applies it.
        if (userSeeking && controlsShown) {
            return;
        }
        ImageView pauseView = findViewById(R.id.iv_video_play_pause);
        IconHelper.setIcon(pauseView, playing ? R.drawable.video_play_pause : R.drawable.video_play_play);
    }

    @Override
    public void hideControls() {
        super.hideControls();
        // The listener is told the controls are hidden only outside a user drag with controls
        // shown.
        if (userSeeking && controlsShown) {

        } else {
            if (clickListener != null) clickListener.onControlsHidden();
        }
    }

    public final void refreshControls() {
        if (shouldHideControls()) {
            hideControls();
        }
        updatePlayState(isPlaying());
    }

    @Override
    public void onClick(View view) {

        // Without a listener, no button acts, including play/pause.
        if (clickListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.video_detail_full_screen) {
            clickListener.onFullScreenClick();
        } else if (id == R.id.iv_video_play_pause) {
            // Playback toggles here, then the listener is told, unlike the floating layout, which
            // leaves toggling to its listener.
            togglePlay();
            clickListener.onPlayPauseClick();
        } else if (id == R.id.iv_video_play_back) {
            // The back button is reported to the listener as a close.
            clickListener.onCloseClick();
        }
    }

    public final void applyProgress(int progressPixels, float deltaW, boolean timeEditing) {
    }


    public void setVideoPlayClickListener(TouchWindowLayout.PlayClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
