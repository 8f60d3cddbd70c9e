/*
 * The gesture detector passes taps to onGestureEvent and scrolls to onDrag. onDrag picks a drag
 * mode on the first move, then turns the distance into a seek target or a brightness or volume
 * level; onTouchEvent ends the drag on up or cancel. Two tasks run on the app-wide handler: a
 * refresh task, started by onViewAttached and removed on detach, reads the Player every 500 ms,
 * and a hide task closes the controls after four seconds. The seek bars, level layouts and texts
 * are public fields never assigned here, so they must be set before initSeekBars, refreshProgress
 * or any drag runs. The empty methods do nothing here for a subclass to override.
 */
package com.transsion.magicvideo.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.transsion.magicvideo.utils.VerticalSeekBar;

import app.AppHelper;
import res.R;
import text.TimeFormat;

/**
 * The gestures and shared state under the full-screen controls (VideoTouchLayout): a tap shows or
 * hides the controls, a double tap plays or pauses, a horizontal drag seeks (events 8 and 16 around
 * it), a vertical drag on the left half sets the window brightness and on the right half the music
 * volume. Locked, only a tap (showing the lock button) gets through. The progress bar runs 0..100.
 */
public class VideoTouchPlayUI extends FrameLayout {

    /** The playback that the controls drive (the player screen). */
    public interface Player {
        boolean isPlaying();

        /**
         * Duration and position may come back zero or negative; refreshProgress clamps both at 0.
         */
        int getDuration();

        int getCurrentPosition();

        void seekToPosition(int positionMs);

        void setPlaying(boolean playing);

        void setSpeed(float speed);
    }

    /**
     * The event types are distinct bits, but onGestureEvent takes exactly one at a time; dragMode
     * reuses 4, 8 and 32 as its mode values.
     */
    public static final int GESTURE_TAP = 1;
    public static final int GESTURE_DOUBLE_TAP = 2;
    public static final int GESTURE_BRIGHTNESS = 4;
    public static final int GESTURE_SEEK_START = 8;
    public static final int GESTURE_SEEK_END = 16;
    public static final int GESTURE_VOLUME = 32;
    /**
     * The hide delay is only scheduled while playing or locked; see refreshControls.
     */
    public static final long HIDE_CONTROLS_DELAY = 4000L;
    public static final long REFRESH_INTERVAL = 500L;
    /** A drag over the whole width moves at most this far. */
    public static final long SEEK_RANGE_MS = 120_000L;

    public Player player;
    public boolean locked;
    public boolean landscape;
    public boolean fromInternet;
    public long duration;
    public SeekBar progressSeekBar;
    public VerticalSeekBar brightnessSeekBar;
    public VerticalSeekBar volumeSeekBar;
    public LinearLayout brightnessLayout;
    public LinearLayout volumeLayout;
    public TextView currentProgressText;
    public TextView totalProgressText;
    public TextView moveProgressText;
    /**
     * True from the start of a seek drag to its end; while set, hideControls does nothing and
     * refreshProgress leaves the bar and current time alone.
     */
    public boolean seekBarTracking;
    /**
     * When set, a finished seek always resumes playback, even from pause.
     */
    public boolean resumeOnSeek;
    public boolean controlsShown = true;
    public float speedTextSize;
    public float speedTextSizeNormal;
    public int paddingDefault;
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeftLand;
    public int paddingTopLand;
    public int paddingBottomLand;
    public int paddingRightLand;
    public int navPaddingBottom;
    public int navPaddingBottomLand;
    public int navPaddingRightLand;
    public AudioManager audioManager;
    public GestureDetector gestureDetector;
    /** 0 none, GESTURE_SEEK_START, GESTURE_BRIGHTNESS or GESTURE_VOLUME while a drag lasts. */
    public int dragMode;
    /**
     * The playback position when the seek drag began. Every move adds the whole offset since the
     * down event to it, so offsets are never summed step by step.
     */
    public long dragStartPosition;
    public long dragTargetPosition;
    /**
     * The bar's level when a brightness or volume drag began; each move sets an absolute level
     * from it.
     */
    public int dragStartLevel;
    /**
     * Posted and removed on the shared handler by refreshControls, showSeekPreview, showError and
     * detach.
     */
    public final Runnable hideControlsTask = this::hideControls;
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            // Runs on the app-wide handler rather than the view's, so it keeps running and holding
            // this view until onDetachedFromWindow removes it.
            AppHelper.getHandler().postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public VideoTouchPlayUI(Context context) {
        super(context);
        initViews(context);
    }

    public VideoTouchPlayUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoTouchPlayUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void initViews(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what makes GestureDetector go on to report taps and
                // scrolls for this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The confirmed single tap waits out the double-tap window, so a double tap never
                // also toggles the controls.
                onGestureEvent(GESTURE_TAP, 0);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onGestureEvent(GESTURE_DOUBLE_TAP, 0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                // The first event may be null, as the platform allows; with no start point no drag
                // distance exists.
                if (down == null) {
                    return false;
                }
                return onDrag(down, move);
            }
        });
    }

    public void loadDimens(Context context) {
        Resources r = context.getResources();
        // Text sizes stay as float pixels; the paddings below are rounded to whole pixels by
        // getDimensionPixelSize.
        speedTextSize = r.getDimension(R.dimen.video_speed_text_size);
        speedTextSizeNormal = r.getDimension(R.dimen.video_speed_text_size_normal);
        paddingDefault = r.getDimensionPixelSize(R.dimen.video_padding_default);
        paddingLeft = r.getDimensionPixelSize(R.dimen.video_padding_left);
        paddingTop = r.getDimensionPixelSize(R.dimen.video_padding_top);
        paddingBottom = r.getDimensionPixelSize(R.dimen.video_padding_bottom);
        paddingLeftLand = r.getDimensionPixelSize(R.dimen.video_padding_left_land);
        paddingTopLand = r.getDimensionPixelSize(R.dimen.video_padding_top_land);
        paddingBottomLand = r.getDimensionPixelSize(R.dimen.video_padding_bottom_land);
        paddingRightLand = r.getDimensionPixelSize(R.dimen.video_padding_right_land);
        navPaddingBottom = r.getDimensionPixelSize(R.dimen.video_nav_padding_bottom);
        navPaddingBottomLand = r.getDimensionPixelSize(R.dimen.video_nav_padding_bottom_land);
        navPaddingRightLand = r.getDimensionPixelSize(R.dimen.video_nav_padding_right_land);
    }

    /** Brightness 0..255 on the window; volume 0..max of the music stream. */
    public void initSeekBars() {
        brightnessSeekBar.setMax(255);
        // Progress is set before the listener is attached, so the initial value is not written
        // back to the window.
        brightnessSeekBar.setProgress(currentBrightness());
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Set before its listener too, so setting up the bar does not change the stream volume.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 changes the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The level panels stay hidden until a vertical drag shows them; onTouchEvent hides them
        // again at the end of the drag.
        brightnessLayout.setVisibility(GONE);
        volumeLayout.setVisibility(GONE);
    }

    public int currentBrightness() {
        if (getContext() instanceof Activity) {
            float value = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            // A negative screenBrightness means the window follows the system setting, so the
            // middle value 128 is used. A value of 0.5 gives round(127.5) = 128.
            if (value >= 0) {
                return Math.round(value * 255);
            }
        }
        return 128;
    }

    public void setBrightness(int level) {
        if (getContext() instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
            // Clamped to 1..255 so the window never goes fully dark: level 0 gives 1/255, and
            // level 300 gives 1.0.
            lp.screenBrightness = Math.max(1, Math.min(255, level)) / 255f;
            ((Activity) getContext()).getWindow().setAttributes(lp);
        }
    }

    /** Position, duration and bar from the player; the bar keeps still while dragged. */
    public void refreshProgress() {
        if (player == null) {
            return;
        }
        // Negative values from the player are clamped to 0.
        duration = Math.max(player.getDuration(), 0);
        long position = Math.max(player.getCurrentPosition(), 0);
        totalProgressText.setText(TimeFormat.format(duration));
        // During a seek drag the bar and current time show the drag target, so the refresh must
        // not overwrite them.
        if (!seekBarTracking && dragMode != GESTURE_SEEK_START) {
            // Example: position 30000 with duration 120000 gives bar 25; with an unknown length
            // the bar sits at 0.
            progressSeekBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
            currentProgressText.setText(TimeFormat.format(position));
        }
        updatePlayPauseButton(isPlaying());
    }

    /** Shows the controls (only the lock button while locked) and hides them again later. */
    public void refreshControls() {
        controlsShown = true;
        // While locked the bars stay hidden and only the lock button shows.
        setBarsVisible(!locked);
        View lock = findViewById(R.id.iv_video_play_lock);
        if (lock != null) {
            lock.setVisibility(VISIBLE);
        }
        AppHelper.getHandler().removeCallbacks(hideControlsTask);
        // Paused and unlocked, the controls stay up with no timer pending.
        if (isPlaying() || locked) {
            AppHelper.getHandler().postDelayed(hideControlsTask, HIDE_CONTROLS_DELAY);
        }
    }

    public void hideControls() {
        // A hide during a seek is dropped, not delayed; the seek end calls refreshControls, which
        // schedules a new one.
        if (seekBarTracking) {
            return;
        }
        controlsShown = false;
        setBarsVisible(false);
        View lock = findViewById(R.id.iv_video_play_lock);
        if (lock != null) {
            lock.setVisibility(GONE);
        }
    }

    public void setBarsVisible(boolean visible) {
        // The bars are looked up by id on each call, and any that are missing are skipped.
        for (int id : new int[]{R.id.top_bar, R.id.bottom_bar}) {
            View bar = findViewById(id);
            if (bar != null) {
                bar.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    /** While the position is being chosen the controls stay up. */
    public void showSeekPreview(boolean show) {
        // Cancels any pending hide; hiding the preview calls refreshControls, which starts the
        // timer again if playing or locked.
        AppHelper.getHandler().removeCallbacks(hideControlsTask);
        if (!show) {
            refreshControls();
        }
    }

    /** The position being chosen, over the total. */
    public void updateSeekPosition(long position) {
        // Shows the target against the duration last read by refreshProgress.
        moveProgressText.setText(TimeFormat.format(position) + " / " + TimeFormat.format(duration));
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void onViewAttached() {
        // Removing first keeps a repeated attach from starting two refresh loops.
        AppHelper.getHandler().removeCallbacks(refreshTask);
        AppHelper.getHandler().post(refreshTask);
        refreshControls();
    }

    @Override
    public void onDetachedFromWindow() {
        AppHelper.getHandler().removeCallbacks(refreshTask);
        // Both tasks sit on the shared handler, which would otherwise keep running them after the
        // view is gone.
        AppHelper.getHandler().removeCallbacks(hideControlsTask);
        super.onDetachedFromWindow();
    }

    /** After a seek playback goes on when it was playing, or always with resumeOnSeek. */
    public boolean shouldResumeAfterSeek() {
        // Read before the seek is issued; see the seek end in onGestureEvent.
        return resumeOnSeek || isPlaying();
    }

    public void showError(Uri uri) {
        // After an error the bars stay up with no hide timer, and the button shows paused.
        AppHelper.getHandler().removeCallbacks(hideControlsTask);
        controlsShown = true;
        setBarsVisible(true);
        updatePlayPauseButton(false);
    }

    public void onPlayStarted() {
        refreshControls();
        updatePlayPauseButton(true);
    }

    public void onReset() {
        // Clears the length so a drag cannot seek into the previous item's range until the next
        // refresh.
        duration = 0;
        progressSeekBar.setProgress(0);
        currentProgressText.setText(TimeFormat.format(0));
        totalProgressText.setText(TimeFormat.format(0));
    }

    public void onNextClicked() {
    }

    public void onPreviousClicked() {
    }

    public void updatePlayPauseButton(boolean playing) {
    }

    public void onPlayStateChanged(boolean playing) {
        updatePlayPauseButton(playing);
        refreshControls();
    }

    public void onLockChanged(boolean lock) {
        locked = lock;
        refreshControls();
    }

    /** See the class comment for the event types; height is the drag's share of the view. */
    public void onGestureEvent(int eventType, float height) {
        switch (eventType) {
            case GESTURE_TAP:
                // A tap still works while locked; refreshControls then shows only the lock button.
                if (controlsShown) {
                    hideControls();
                } else {
                    refreshControls();
                }
                break;
            case GESTURE_DOUBLE_TAP:
                // Ignored while locked. The state is read again after setPlaying, so the button
                // follows what the player reports.
                if (!locked && player != null) {
                    player.setPlaying(!isPlaying());
                    onPlayStateChanged(isPlaying());
                }
                break;
            case GESTURE_SEEK_START:
                seekBarTracking = true;
                break;
            case GESTURE_SEEK_END:
                seekBarTracking = false;
                if (player != null) {
                    // The play state is taken before seekToPosition, so a change the seek itself
                    // causes does not decide whether playback resumes.
                    boolean resume = shouldResumeAfterSeek();
                    // The target was set by onDrag and already clamped to 0..duration.
                    player.seekToPosition((int) dragTargetPosition);
                    if (resume) {
                        player.setPlaying(true);
                    }
                }
                refreshControls();
                break;
            case GESTURE_BRIGHTNESS:
                brightnessLayout.setVisibility(VISIBLE);
                // height is the upward share of the view's height. Example: start 100, dragged up
                // 40%, gives 100 + 102 = 202; the bar's listener then applies it to the window.
                brightnessSeekBar.setProgress(clampLevel(dragStartLevel + (int) (height * 255), 255));
                break;
            case GESTURE_VOLUME:
                volumeLayout.setVisibility(VISIBLE);
                // Example: max volume 15, dragged up 20%, gives round(3.0) = 3 steps above the
                // starting level, clamped to 0..15.
                volumeSeekBar.setProgress(clampLevel(dragStartLevel + Math.round(height * volumeSeekBar.getMax()), volumeSeekBar.getMax()));
                break;
            default:
                break;
        }
    }

    public static int clampLevel(int level, int max) {
        return Math.max(0, Math.min(max, level));
    }

    public boolean onDrag(MotionEvent down, MotionEvent move) {
        // No drag while locked or before the view has a size; returning false leaves the scroll
        // unhandled.
        if (locked || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float dx = move.getX() - down.getX();
        float dy = move.getY() - down.getY();
        // The mode is picked once, on the first scroll event, from the larger axis of the movement
        // since down, and it holds until up or cancel.
        if (dragMode == 0) {
            if (Math.abs(dx) > Math.abs(dy)) {
                // A stream with an unknown length cannot be seeked. dragMode stays 0, so the next
                // move chooses again and may become a brightness or volume drag if dy grows.
                if (fromInternet && duration <= 0) {
                    return false;
                }
                dragMode = GESTURE_SEEK_START;
                dragStartPosition = player != null ? player.getCurrentPosition() : 0;
                onGestureEvent(GESTURE_SEEK_START, 0);
            } else if (down.getX() < getWidth() / 2f) {
                dragMode = GESTURE_BRIGHTNESS;
                dragStartLevel = brightnessSeekBar.getProgress();
            } else {
                dragMode = GESTURE_VOLUME;
                dragStartLevel = volumeSeekBar.getProgress();
            }
        }
        if (dragMode == GESTURE_SEEK_START) {
            // Example: duration 600000, width 1000, dx 250 gives +30000 ms. A 60000 ms video caps
            // the range at 60000, so the full width spans the whole video.
            long range = Math.min(duration, SEEK_RANGE_MS);
            dragTargetPosition = Math.max(0, Math.min(duration, dragStartPosition + (long) (range * dx / getWidth())));
            updateSeekPosition(dragTargetPosition);
            currentProgressText.setText(TimeFormat.format(dragTargetPosition));
            // The bar is only moved when a length is known; the time texts update regardless.
            if (duration > 0) {
                progressSeekBar.setProgress((int) (dragTargetPosition * 100 / duration));
            }
        } else {
            // -dy makes an upward drag positive, and dividing by the height turns it into a share
            // of the view.
            onGestureEvent(dragMode, -dy / getHeight());
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // GestureDetector reports no end of scroll, so the drag is closed here on up or cancel.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragMode == GESTURE_SEEK_START) {
                onGestureEvent(GESTURE_SEEK_END, 0);
            }
            // Any drag that started hides both level panels, even if only one was shown.
            if (dragMode != 0) {
                brightnessLayout.setVisibility(GONE);
                volumeLayout.setVisibility(GONE);
            }
            dragMode = 0;
        }
        // Falls back to the FrameLayout's own handling when the detector did not use the event.
        return handled || super.onTouchEvent(event);
    }

    public void onOrientationChanged(boolean landscape) {
        this.landscape = landscape;
    }

    public void setFromInternet(boolean internet) {
        fromInternet = internet;
    }

    public void setNavigationMode(boolean isNavigationMode) {
    }
}
