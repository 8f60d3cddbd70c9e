/*
 * Builds the full-screen video control layer on top of VideoTouchPlayUI and routes each button tap
 * to a TouchWindowLayout.PlayClickListener. It inflates the operate layout and binds the progress,
 * brightness and volume bars and the control buttons. The progress bar treats its progress as a
 * percentage of the inherited duration. It seeks either through seekTo, which may resume playback,
 * or directly on the player. Orientation, lock and navigation-mode changes all lead to
 * applyPadding and updateButtonVisibility, which choose paddings and toggle the portrait and
 * landscape versions of the speed and picture-in-picture buttons. Taps are debounced for 500 ms,
 * and touches are swallowed for 600 ms after a configuration change.
 */
package com.transsion.magicvideo.widgets;

import common.Analytics;
import common.SpeedPrefs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.transsion.magicvideo.utils.VerticalSeekBar;

import util.DeviceHelper;
import util.IconHelper;
import util.ToastHelper;

import app.AppHelper;

import text.TimeFormat;

import res.R;

public class VideoTouchLayout extends VideoTouchPlayUI implements View.OnClickListener {
    public View operateView;
    public ImageView lockButton;
    public ImageView rotateButton;
    public ImageView settingButton;
    public ImageView previousButton;
    public ImageView nextButton;
    public ImageView scaleButton;
    public Context context;
    public TouchWindowLayout.PlayClickListener touchListener;
    public TextView clickToast;
    public boolean navigationMode;

    /**
     * cycleScaleMode steps this through 0, 1 and 2; that method changes only the icon.
     */
    public int scaleMode;
    public ImageView pipButton;
    public boolean pipSupported;
    public ImageView listButton;
    /**
     * The position last computed from the progress bar, in the same units as duration.
     */
    public long seekProgress;
    public TextView speedButton;
    public TextView speedLandscapeButton;
    public ImageView pipLandscapeButton;
    /**
     * The speed last rendered by updateSpeedText. It starts at 0, so the first call renders any
     * stored non-zero speed.
     */
    public float currentSpeed;
    public boolean picInPicState;
    /**
     * Hides the click toast when it runs from the handler; hideClickToast also cancels it if it is
     * still pending.
     */
    public Runnable hideToastTask = ()-> hideToast();
    /**
     * The elapsedRealtime of the last configuration change, read by isClickTooFast.
     */
    public long configChangedTime;
    public long lastClickTime;

    public VideoTouchLayout(Context context) {
        super(context);
    }

    public VideoTouchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTouchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(Context context) {
        // super.initViews runs first and loadDimens runs before inflation, so the inherited state
        // and dimensions are ready before the views are bound.
        super.initViews(context);

        loadDimens(context);

        View content = inflate(context, R.layout.video_play_operate, this);

        this.context = context;
        operateView = content;
        listButton = (ImageView) content.findViewById(R.id.iv_video_play_list);
        listButton.setOnClickListener(this);
        scaleButton = (ImageView) content.findViewById(R.id.iv_video_play_scale);
        scaleButton.setOnClickListener(this);

        moveProgressText = (TextView) content.findViewById(R.id.move_horizon_progress);
        progressSeekBar = (SeekBar) content.findViewById(R.id.seekbar_video_play_bottom);
        brightnessSeekBar = (VerticalSeekBar) content.findViewById(R.id.seekbar_vertical_left);
        volumeSeekBar = (VerticalSeekBar) content.findViewById(R.id.seekbar_vertical_right);
        brightnessLayout = (LinearLayout) content.findViewById(R.id.ll_video_play_left_brightness);
        volumeLayout = (LinearLayout) content.findViewById(R.id.ll_video_play_right_volume);
        currentProgressText = (TextView) content.findViewById(R.id.tv_video_play_current_progress);
        totalProgressText = (TextView) content.findViewById(R.id.tv_video_play_total_progress);
        lockButton = (ImageView) content.findViewById(R.id.iv_video_play_lock);
        rotateButton = (ImageView) content.findViewById(R.id.iv_video_play_rotate);
        pipButton = (ImageView) content.findViewById(R.id.iv_video_pip);
        pipLandscapeButton = (ImageView) content.findViewById(R.id.iv_video_pip_landscape);
        lockButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        pipLandscapeButton.setOnClickListener(this);
        pipButton.setOnClickListener(this);
        // Without the picture-in-picture feature both PiP buttons are hidden, and
        // updateButtonVisibility also checks pipSupported, so they stay hidden.
        pipSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        if (!pipSupported) {
            pipButton.setVisibility(View.GONE);
            pipLandscapeButton.setVisibility(View.GONE);
        }

        View backButton = content.findViewById(R.id.iv_video_play_back);
        backButton.setOnClickListener(this);
        settingButton = (ImageView) content.findViewById(R.id.iv_video_play_setting);
        settingButton.setOnClickListener(this);
        View pauseButton = content.findViewById(R.id.iv_video_play_pause);
        pauseButton.setOnClickListener(this);
        previousButton = (ImageView) content.findViewById(R.id.iv_video_play_previous);
        nextButton = (ImageView) content.findViewById(R.id.iv_video_play_next);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clickToast = content.findViewById(R.id.click_button_toast);

        speedButton = (TextView) content.findViewById(R.id.tv_video_play_speed);
        speedLandscapeButton = (TextView) content.findViewById(R.id.tv_video_play_speed_landscape);
        speedButton.setOnClickListener(this);
        speedLandscapeButton.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is treated as a percentage of duration, and the multiplication comes
                // before the division so precision is kept. For example, duration 240 and progress
                // 25 give 240*25/100 = 60. The clamp keeps the value at or below duration.
                seekProgress = duration * progress / 100;
                if (seekProgress > duration) {
                    seekProgress = duration;
                }
                updateSeekPosition(seekProgress);
                currentProgressText.setText(TimeFormat.format(seekProgress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTracking = true;
                // The moving progress text appears only for local media, but the seek preview is
                // requested in both cases.
                if (!fromInternet) {
                    moveProgressText.setVisibility(VISIBLE);
                }
                showSeekPreview(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTracking = false;
                showSeekPreview(false);
                moveProgressText.setVisibility(GONE);
                Analytics.logEvent(null, "video_play_seekbar_right");
                // With resumeOnSeek set, seekTo recomputes the position from the bar and may
                // restart playback. Otherwise the player jumps to the last computed seekProgress.
                if (resumeOnSeek) {
                    seekTo(progressSeekBar.getProgress());
                } else {
                    player.seekToPosition((int) seekProgress);
                }
            }
        });

        // These calls must stay after the bindings above, because they use the setting, speed and
        // seek bar views.
        updateControls();

        initSeekBars();
        refreshProgress();


    }

    @Override
    public void showError(Uri uri) {
        super.showError(uri);
        // The listener is optional; the base error handling runs either way.
        if (touchListener != null) {
            touchListener.onError(uri);
        }
    }

    @Override
    public void onPlayStarted() {
        super.onPlayStarted();
        if (touchListener != null) {
            touchListener.onStart();
        }
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public void onNextClicked() {
    }

    @Override
    public void onPreviousClicked() {
    }

    @Override
    public void updatePlayPauseButton(boolean playing) {
        super.updatePlayPauseButton(playing);
        // While the user drags the bar with resumeOnSeek set, the icon is left unchanged; seekTo
        // refreshes it after the drag.
        if (seekBarTracking && resumeOnSeek) return;
        ImageView playPauseButton = (ImageView) findViewById(R.id.iv_video_play_pause);
        IconHelper.setIcon(playPauseButton, playing ? R.drawable.video_play_pause : R.drawable.video_play_play);
    }

    @Override
    public void onPlayStateChanged(boolean state) {
        super.onPlayStateChanged(state);
        // Refreshes the speed label on every play-state change so it shows the current SpeedPrefs
        // value; the early return in updateSpeedText makes repeated calls cheap.
        updateSpeedText();
    }

    @Override
    public void onLockChanged(boolean lock) {
        super.onLockChanged(lock);
        // Rotation is hidden while locked, and the padding and PiP enabled state are recomputed
        // for the new lock state.
        rotateButton.setVisibility(locked ? GONE : VISIBLE);
        applyPadding(landscape);
        updateButtonVisibility();
        refreshControls();
    }

    @Override
    public void onGestureEvent(int eventType, float height) {
        // Only seek start and end are handled here; the base class then processes every gesture
        // type.
        switch (eventType) {
            case GESTURE_SEEK_START:
                if (!fromInternet) {
                    moveProgressText.setVisibility(VISIBLE);
                }
                showSeekPreview(true);
                break;
            case GESTURE_SEEK_END:
                moveProgressText.setVisibility(GONE);
                showSeekPreview(false);
                break;
        }
        super.onGestureEvent(eventType, height);
    }

    @Override
    public void onOrientationChanged(boolean landscape) {
        super.onOrientationChanged(landscape);
        // Assigned again after super, so applyPadding and updateButtonVisibility read this value.
        this.landscape = landscape;

        applyPadding(landscape);
        updateButtonVisibility();
    }


    /**
     * Reads the display rotation, not the configuration: 90 and 270 degrees count as landscape, 0
     * and 180 as portrait.
     */
    public boolean getLandscapeByRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are dropped before the debounce and do not update
        // lastClickTime.
        if(touchListener == null) {
            return;
        }
        int id = v.getId();
        if (isIgnoreClick()) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (id == R.id.iv_video_play_back) {
            touchListener.onBack();
        } else if (id == R.id.iv_video_play_setting) {
            touchListener.onSetting();
        } else if (id == R.id.iv_video_play_lock) {
            touchListener.onLock();
        } else if (id == R.id.iv_video_play_rotate) {
            touchListener.onRotate();
        } else if (id == R.id.iv_video_play_pause) {
            // The event name reflects the state before the toggle, so a tap while playing logs
            // video_pause.
            Analytics.logAction(isPlaying() ? "video_pause" : "video_play");
            touchListener.onPlayPause();
        } else if (id == R.id.tv_video_play_speed || id == R.id.tv_video_play_speed_landscape) {
            touchListener.onSpeed();
            Analytics.logAction("video_play_speed");
        } else if (id == R.id.iv_video_play_previous) {
            // The local hook runs before the listener; onPreviousClicked and onNextClicked are
            // empty in this class.
            onPreviousClicked();
            touchListener.onPrevious();
        } else if (id == R.id.iv_video_play_next) {
            onNextClicked();
            touchListener.onNext();
        } else if (id == R.id.iv_video_pip || id == R.id.iv_video_pip_landscape) {
            touchListener.onPip();
        } else if (id == R.id.iv_video_play_list) {
            touchListener.onList();
        } else if (id == R.id.iv_video_play_scale) {
            // The listener is notified first, then the icon moves on to the next of the three
            // modes.
            touchListener.onScale();

            cycleScaleMode();
        }
    }

    public View getVideoOperateView() {
        return operateView;
    }

    public void refresh() {
        refreshProgress();
    }

    public void updateSpeedText() {
        float speed = SpeedPrefs.getSpeed(getContext());
        // Skips all work when the stored speed matches the one last shown.
        if (currentSpeed == speed) {
            return;
        }
        currentSpeed = speed;
        String speedString;
        // At normal speed the label is empty and the icon drawable shows. Otherwise the label is
        // the number plus the speed_icon string, for example 1.5 followed by that suffix, drawn at
        // speedTextSize over the menu-item background.
        if (speed == 1.0F) {
            speedString = "";
        } else {
            speedString = speed + getContext().getResources().getString(R.string.speed_icon);
        }
        float textSize = speed == 1.0F ? speedTextSizeNormal : speedTextSize;

        speedLandscapeButton.setText(speedString);
        speedLandscapeButton.setBackground(speed == 1.0F ? getResources().getDrawable(R.drawable.ic_speed_landscape, null) : null);
        speedLandscapeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        speedButton.setText(speedString);
        speedButton.setBackgroundResource(speed == 1.0F ? R.drawable.ic_speed : R.drawable.video_menu_item_bg);
        speedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setVideoPlayClickListener(TouchWindowLayout.PlayClickListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void setFromInternet(boolean internet) {
        super.setFromInternet(internet);
        updateControls();
    }

    /**
     * Hides buttons for internet media and shows the setting button otherwise. updateButtonVisibility
     * sets the speed buttons back when fromInternet is false.
     */
    public void updateControls() {
        if (fromInternet) {
            settingButton.setVisibility(GONE);
            speedButton.setVisibility(GONE);
            speedLandscapeButton.setVisibility(GONE);
        } else {
            settingButton.setVisibility(VISIBLE);
        }
        updateSpeedText();
    }

    public void updatePreviousAndNext(boolean hasPrevious, boolean hasNext) {
        Log.d("VideoTouchLayout", "updatePreviousAndNextButton hasPrevious:" + hasPrevious + ",hasNext:" + hasNext);
        previousButton.setEnabled(hasPrevious);
        nextButton.setEnabled(hasNext);
    }

    public void cycleScaleMode() {
        // Modulo 3 wraps the sequence 0, 1, 2 back to 0; scaleMode starts at 0, so the first tap
        // shows the stretch icon.
        scaleMode = (scaleMode + 1) %3;
        switch (scaleMode) {
            case 0:
                //default
                scaleButton.setImageResource(R.drawable.ic_fit_to_screen);
                break;
            case 1:
                //stretched
                scaleButton.setImageResource(R.drawable.ic_stretch);
                break;
            case 2:
                //cropped
                scaleButton.setImageResource(R.drawable.ic_crop);
                break;
        }
    }

    @Override
    public void setNavigationMode(boolean isNavigationMode) {
        super.setNavigationMode(isNavigationMode);
        // Stored before applyPadding, which reads navigationMode.
        navigationMode = isNavigationMode;
        applyPadding(landscape);
    }

    public void setPicInPicState(boolean picInPic) {
        picInPicState = picInPic;
        Log.d("VideoTouchLayout", "mShowPicInPic" + picInPicState);
    }

    public final void applyPadding(boolean isLandscape) {
        View operatorView = this.findViewById(R.id.top_bar);
        View bottomBar = findViewById(R.id.bottom_bar);
        View contentBar = findViewById(R.id.content_bar);

        // For each side, the locked state takes precedence over orientation; when unlocked, the
        // landscape value is used only if isLandscape is true.
        int padLeft = locked
                ? paddingLeft
                : isLandscape
                ? paddingLeftLand
                : paddingLeft;
        int padTop = locked
                ? paddingDefault
                : isLandscape
                ? paddingTopLand
                : paddingTop;
        int padBottom = locked
                ? paddingBottomLand
                : isLandscape
                ? paddingBottomLand
                : paddingBottom;
        int padRight = locked
                ? paddingDefault
                : isLandscape
                ? paddingRightLand
                : paddingDefault;

        // A tablet whose display is rotated to 90 or 270 degrees keeps the landscape left padding
        // even while locked.
        if(locked && getLandscapeByRotation() && DeviceHelper.isPad(getContext())) {
            padLeft = paddingLeftLand;
        }

        // Navigation mode changes only the bottom and right padding, and only when unlocked.
        if(!locked && navigationMode) {
            padBottom = isLandscape
                    ? navPaddingBottomLand
                    : navPaddingBottom;
            padRight = isLandscape
                    ? navPaddingRightLand
                    : paddingDefault;
        }

        // The top bar gets no bottom padding, while the bottom and content bars get all four
        // sides; each view may be absent from the layout.
        if (operatorView != null) {
            operatorView.setPadding(padLeft, padTop, padRight, 0);
        }

        if (bottomBar != null) {
            bottomBar.setPadding(padLeft, padTop, padRight, padBottom);
        }

        if (contentBar != null) {
            contentBar.setPadding(padLeft, padTop, padRight, padBottom);
        }
    }

    public void setReverseLayout(boolean reverse) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses a monotonic clock, so wall-clock changes do not affect the 600 ms window in
        // isClickTooFast.
        configChangedTime = SystemClock.elapsedRealtime();
    }

    public final boolean isClickTooFast() {
        if (SystemClock.elapsedRealtime() - configChangedTime < 600) {
            Log.d("VideoTouchLayout", "isClick too fast AfterConfig");
            return true;
        }
        return false;
    }

    /**
     * Uses wall-clock time, so Math.abs also treats a clock set back by less than 500 ms as too
     * soon. A tap 300 ms after the last handled one is ignored; one after 600 ms passes.
     */
    public final boolean isIgnoreClick() {
        long interval = System.currentTimeMillis() - lastClickTime;
        Log.w("VideoTouchLayout","ingoreClickEvent interval:"+ interval);
        return Math.abs(interval) < 500L;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onViewAttached();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting during the 600 ms window keeps the gesture from the children, and
        // onTouchEvent then returns false, so this view does not consume it either.
        return isClickTooFast();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClickTooFast()) {
            Log.w("VideoTouchLayout", "onTouchEvent return false");
            return false;
        }
        return super.onTouchEvent(event);
    }

    public boolean isSeekBarFull() {
        // A null progress bar counts as not full.
        return progressSeekBar != null && progressSeekBar.getProgress() == 100;
    }


    public final void seekTo(int progress) {
        // Uses the same percentage mapping as the progress bar listener, recomputed from the
        // current progress.
        long seekProgress = duration * progress / 100;
        // Whether to resume is decided before seeking. When it is true, the player is started and
        // onPlayStarted notifies the listener's onStart.
        boolean playing = shouldResumeAfterSeek();
        player.seekToPosition((int) seekProgress);
        if (playing) {
            player.setPlaying(true);
        }
        if(playing) {
            onPlayStarted();
        }
        // Runs whether or not playback resumed, which also restores the icon that was skipped
        // during the drag.
        updatePlayPauseButton(isPlaying());
    }

    public void hideClickToast() {
        // Removing the pending task first stops a delayed hide from firing after the toast is
        // already hidden.
        AppHelper.getHandler().removeCallbacks(hideToastTask);
        clickToast.setVisibility(GONE);
    }

    private void hideToast() {
        hideClickToast();
    }

    public void setPlaybackSpeed(float speed, Dialog dialog) {
        // Choosing the current speed returns without dismissing the dialog or showing a toast.
        if(speed == SpeedPrefs.getSpeed(getContext())) {
            return;
        }

        // The preference is written before updateSpeedText, which reads it back to decide what to
        // draw.
        SpeedPrefs.setSpeed(getContext(), speed);
        player.setSpeed(speed);
        updateSpeedText();
        dialog.dismiss();

        ToastHelper.show(R.string.play_speed_changed);
    }

    public final void updateButtonVisibility() {
        //speed button
        speedButton.setVisibility(!fromInternet && !landscape ? VISIBLE : GONE);
        speedLandscapeButton.setVisibility(!fromInternet && landscape ? VISIBLE : GONE);

        pipButton.setVisibility(pipSupported && !landscape ? VISIBLE : GONE);
        pipLandscapeButton.setVisibility(pipSupported && landscape ? VISIBLE : GONE);
        // While locked, the PiP buttons stay visible but are disabled.
        pipButton.setEnabled(!locked);
        pipLandscapeButton.setEnabled(!locked);
        updateSpeedText();
    }

}
