/*
 * Floating video overlay, placed by a WindowManager, that shows the player's surface and lets the
 * user drag it, pinch-resize it and control playback. dispatchTouchEvent sees each touch first and
 * pauses or restarts the auto-hide timer for the controls. When a second finger lands,
 * onInterceptTouchEvent sends the event to onTouchEvent, so the pinch is not taken by a child
 * button. onTouchEvent moves the window through moveWindowBy or resizes it through
 * applyScaledSize. Both write the shared layoutParams and push them through updateLayoutParams, so
 * the owner must set layoutParams before a pinch or a configuration change. Button taps drive
 * PlayerManager or VideosService and report analytics events.
 */
package com.transsion.magicvideo.widgets;

import a9.Analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ca.PlayerManager;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.activities.VideoPlayerActivityInner;
import com.transsion.magicvideo.services.VideosService;

import ib.FeatureFlags;
import ib.ScreenUtils;


import v9.IdRes;
import v9.LayoutRes;

public class FloatingVideoWidget_Copy1 extends ConstraintLayout implements View.OnClickListener {
    /**
     * SCALE while two fingers pinch, MOVING while one finger drags, NONE after fingers lift and no
     * gesture applies.
     */
    public enum TouchMode {SCALE,MOVING,NONE}
    /**
     * Width-to-height ratio kept while scaling. A negative value means not yet known, and getRate
     * fills it in from the size at the first pinch.
     */
    public float aspectRatio = -1;
    public ImageView fullScreenButton;
    public ImageView closeButton;
    public ImageView nextButton;
    public ImageView pauseButton;
    public ImageView previousButton;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public Context context;
    public VideosService videosService;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Raw screen position of the latest one-finger move.
     */
    public int currentRawX;
    public int currentRawY;
    /**
     * Screen position of the previous drag step. Each move resets it, so each move shifts the
     * window only by the change since the last event.
     */
    public int downX;
    public int downY;
    public GestureDetector gestureDetector;
    /**
     * Lower size bounds in pixels used by applyScaledSize (144 by 108 dp). They are static, so
     * each initView overwrites them for every instance.
     */
    public static int minWidth;
    public static int minHeight;
    /**
     * Finger distance at the last scale step. Each move's ratio is measured against it and then it
     * is replaced, so scaling builds up step by step.
     */
    public float scaleBaseDistance;
    /**
     * Window size at the last scale step, updated together with scaleBaseDistance.
     */
    public int initialWidth;
    public int initialHeight;
    /**
     * Screen size, refreshed by updateScreenSize at the start of each applyScaledSize call.
     */
    public int screenWidth;
    public int screenHeight;
    public Group controlGroup;
    public TouchMode touchMode = TouchMode.NONE;
    /**
     * Hides the controls after a pause. It is posted with HideCTRL_DELAY and removed when the
     * first finger goes down, so controls stay visible while the user touches the window.
     */
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (controlGroup != null) {
                controlGroup.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Bound to the main looper, so the hide task runs on the UI thread whichever thread posted it.
     */
    public Handler handler;

    public FloatingVideoWidget_Copy1(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        initView(context);
    }

    public FloatingVideoWidget_Copy1(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        initView(context);
    }

    public FloatingVideoWidget_Copy1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        initView(context);
    }

    /**
     * Analytics markers for one gesture. ACTION_DOWN clears them and reportGesture reads them on
     * ACTION_UP.
     */
    public String gestureTag;
    public String zoomTag;

    public void initView(Context context) {
        this.context = context;

        // Fetched before the subtitle setup below, which needs playerManager to register its
        // surface.
        playerManager = PlayerManager.getInstance();

        View view = View.inflate(context, LayoutRes.floating_video_widget_copy, this);

        view.findViewById(IdRes.black_cover);

        fullScreenButton = view.findViewById(IdRes.video_detail_full_screen);
        closeButton = view.findViewById(IdRes.iv_video_play_close);
        nextButton = view.findViewById(IdRes.iv_video_play_next);
        pauseButton = view.findViewById(IdRes.iv_video_play_pause);
        previousButton = view.findViewById(IdRes.iv_video_play_previous);

        surfaceView = view.findViewById(IdRes.player_surface_view);
        // With subtitles on, a second surface is registered with the player under the number 3. It
        // is layered as a media overlay above the video surface with a translucent format, so the
        // video shows through wherever it is transparent.
        if (FeatureFlags.subtitleEnabled) {
            SurfaceView subView = findViewById(IdRes.subtitle_surface_view);
            subView.setVisibility(View.VISIBLE);
            playerManager.setView(3, subView);
            subView.setZOrderMediaOverlay(true);
            SurfaceHolder holder = subView.getHolder();
            if (holder != null) holder.setFormat(PixelFormat.TRANSLUCENT);
        }

        controlGroup = view.findViewById(IdRes.control_group);

        fullScreenButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        SurfaceHolder holder = surfaceView.getHolder();
        // The video surface is handed to the player when created. When destroyed, the player
        // either keeps the old holder or is detached, depending on the keepSurfaceHolder flag.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                Log.d(TAG,"surfaceCreated ");
                FloatingVideoWidget_Copy1.this.surfaceHolder = surfaceHolder;
                playerManager.setDisplay(FloatingVideoWidget_Copy1.this.surfaceHolder, true);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                Log.d(TAG,"surfaceDestroyed ");
                FloatingVideoWidget_Copy1.this.surfaceHolder = surfaceHolder;
                if (FeatureFlags.keepSurfaceHolder) {
                    playerManager.setDisplay(surfaceHolder,false);
                } else {
                    playerManager.setDisplay(null, false);
                }
            }
        });


        // Only a confirmed single tap, one not followed by a second tap, toggles the controls. A
        // double tap or a drag does not flicker them.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Log.d(TAG,"onSingleTapConfirmed " + MotionEvent.actionToString(e.getAction()));
                toggleControls();
                return true;
            }
        });
        minWidth = ScreenUtils.dpToPx(getContext(), 144);
        minHeight = ScreenUtils.dpToPx(getContext(), 108);
        ScreenUtils.dpToPx(getContext(), 6);
    }

    /**
     * Returns aspectRatio, computing and caching it the first time it is negative. For example, a
     * 640x360 window gives about 1.778, and later pinches keep that ratio even as the size
     * changes.
     */
    private float getRate() {
        if (Float.compare(aspectRatio, 0.0f) == -1) {
            aspectRatio = initialWidth * 1.0f / initialHeight;
        }
        return aspectRatio;
    }

    public PlayerManager playerManager;


    /**
     * Visible controls are hidden and the pending hide is cancelled. Hidden controls are shown and
     * scheduled to hide again after 3000 ms.
     */
    public final void toggleControls() {
        int visibility = controlGroup.getVisibility();
        boolean delayMissControl = visibility == View.VISIBLE;
        Log.d(TAG,"delayMissControl " + delayMissControl);
        controlGroup.setVisibility(delayMissControl ? View.GONE : View.VISIBLE);
        handler.removeCallbacks(hideControlsTask);
        if (!delayMissControl) {
            handler.postDelayed(hideControlsTask, HideCTRL_DELAY);
        }

    }

    private static final int HideCTRL_DELAY = 3000;

    private static final String TAG = "FloatingVideoWidget_Copy";

    /**
     * Straight-line distance between two points, used to measure how far apart two fingers are.
     */
    public final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
    }

    // Screen x of the given pointer, derived from the primary pointer's raw offset.
    public final float getPointerRawX(MotionEvent event, int pointIndex) {
        // The index must be below the pointer count, or this throws. The shift rawX - getX() turns
        // view coordinates into screen coordinates. For example, getX(1)=50, getRawX()=300 and
        // getX()=100 give 250.
        if (event.getPointerCount() >= pointIndex + 1) {
            return event.getX(pointIndex) + event.getRawX() - event.getX();
        } else {
            throw new IllegalArgumentException("pointIndex is invalid");
        }
    }

    public final float getPointerRawY(MotionEvent event, int pointIndex) {
        // Same conversion on the y axis, with the same index check.
        if (event.getPointerCount() >= pointIndex + 1) {
            return event.getY(pointIndex) + event.getRawY() - event.getY();
        } else {
            throw new IllegalArgumentException("pointIndex is invalid");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is not masked here, so only the first finger down and the last finger up
        // match. Touching cancels the pending hide, and lifting restarts the 3-second countdown.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (ev.getPointerCount() == 1) {
                    handler.removeCallbacks(hideControlsTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getPointerCount() == 1) {
                    scheduleHide();
                }
                break;
        }
        // The event always continues to the normal dispatch, so buttons and onTouchEvent still
        // receive it.
        return super.dispatchTouchEvent(ev);
    }

    public final void scheduleHide() {
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, HideCTRL_DELAY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the second finger landing is intercepted. Calling onTouchEvent here records the
        // pinch baseline at once, and a true result takes the rest of the gesture away from the
        // child views.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            if (event.getPointerCount() == 2) {
                return onTouchEvent(event);
            }
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Controls start visible and are hidden after the delay once the window is attached.
        scheduleHide();
    }

    @Override
    public void onClick(View view) {
        // Close and full-screen do nothing without a videosService. Next, pause and previous act
        // on the player manager directly.
        if (view.getId() == IdRes.iv_video_play_close) {
            if (videosService != null) {
                videosService.stop();
                videosService.release();
                Analytics.reportEvent("off");
            }
        } else if (view.getId() == IdRes.video_detail_full_screen) {
            if (videosService != null) {
                PlayVideoData playData = playerManager.getPlayData();
                // The play data is marked as coming from background play before the full-screen
                // activity is launched with it, and only then is the service told to restore.
                playData.fromBackgroundPlay = true;
                VideoPlayerActivityInner.launchFullScreen(context, playData);
                videosService.restoreToActivity();
                Analytics.reportEvent("return");
            }
        } else if (view.getId() == IdRes.iv_video_play_next) {
            playerManager.playNext();
            Analytics.reportEvent("next");
        } else if (view.getId() == IdRes.iv_video_play_pause) {
            // The state is read before toggling, so the event names the action taken: a playing
            // video reports "pause".
            boolean playing = playerManager.isPlaying();
            playerManager.togglePlay();
            Analytics.reportEvent(playing ? "pause" : "play");
        } else if (view.getId() == IdRes.iv_video_play_previous) {
            playerManager.playPrevious();
            Analytics.reportEvent("pre");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports the event as handled, the code below is skipped and false is
        // returned.
        if (gestureDetector.onTouchEvent(event)) {
            return false;
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts as a drag from this raw position, with both analytics tags
                // cleared.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                touchMode = TouchMode.MOVING;
                zoomTag = "";
                gestureTag = "";
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline is the distance from the primary finger (raw x/y) to the finger at
                // REF_POINTER_INDEX, taken with the window size at that moment.
                if (event.getPointerCount() == 2) {
                    scaleBaseDistance = distance(event.getRawX(), event.getRawY(),
                            getPointerRawX(event, REF_POINTER_INDEX), getPointerRawY(event, REF_POINTER_INDEX));
                    initialWidth = getWidth();
                    initialHeight = getHeight();
                    touchMode = TouchMode.SCALE;
                    // Controls are hidden while pinching so they do not cover the resizing window.
                    controlGroup.setVisibility(View.GONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    currentRawX = (int) event.getRawX();
                    currentRawY = (int) event.getRawY();
                    // Because downX/downY move with each event, the 20-pixel test applies to a
                    // single step, not to the total distance dragged.
                    if (Math.abs(currentRawX - downX) >= 20 || Math.abs(currentRawY - downY) >= 20) {
                        gestureTag = "draft";
                    }
                    moveWindowBy(currentRawX - downX, currentRawY - downY);
                    downX = currentRawX;
                    downY = currentRawY;
                    return true;
                } else if (event.getPointerCount() == 2 && touchMode == TouchMode.SCALE) {
                    // The height scales by the finger ratio and the width follows the cached
                    // aspect. For example, a base of 200 and current 220 give 1.1, so a 360 height
                    // becomes 396 and, at a ratio of 16/9, the width becomes 704.
                    float currentDistance = distance(event.getRawX(), event.getRawY(), getPointerRawX(event, REF_POINTER_INDEX), getPointerRawY(event, REF_POINTER_INDEX));
                    float ratio = currentDistance / scaleBaseDistance;
                    int currentHeight = (int) (initialHeight * ratio);
                    int currentWidth = (int) (currentHeight * getRate());
                    int finalWidth = currentWidth;
                    int finalHeight = currentHeight;
                    applyScaledSize(currentWidth, currentHeight);

                    // Finger distance growing by more than 5% in one step marks "zoomout", and
                    // shrinking by more than 5% marks "zoomin". The last such step wins.
                    if (ratio > 1.05) {
                        zoomTag = "zoomout";
                    } else if (ratio < 0.95) {
                        zoomTag = "zoomin";
                    }

                    // The next step is measured from here. The stored size is the size computed
                    // above, before applyScaledSize clamped it.
                    scaleBaseDistance = currentDistance;
                    initialWidth = finalWidth;
                    initialHeight = finalHeight;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The event still counts the lifting finger. With three fingers down, the baseline
                // is rebuilt from the two that stay: lifting index 0 keeps 1 and 2, lifting 1
                // keeps 0 and 2, and any other keeps 0 and 1.
                int upIndex = event.getActionIndex();
                if (event.getPointerCount() == 3) {
                    if (upIndex == 0) {
                        scaleBaseDistance = distance(getPointerRawX(event, REF_POINTER_INDEX), getPointerRawY(event, REF_POINTER_INDEX),
                                getPointerRawX(event, REF_POINTER_INDEX + 1), getPointerRawY(event, REF_POINTER_INDEX + 1));
                    } else if (upIndex == 1) {
                        scaleBaseDistance = distance(event.getRawX(), event.getRawY(),
                                getPointerRawX(event, REF_POINTER_INDEX + 1), getPointerRawY(event, REF_POINTER_INDEX + 1));
                    } else {
                        scaleBaseDistance = distance(event.getRawX(), event.getRawY(),
                                getPointerRawX(event, REF_POINTER_INDEX), getPointerRawY(event, REF_POINTER_INDEX));
                    }
                    touchMode = TouchMode.SCALE;
                    return true;
                } else if (event.getPointerCount() == 2) {
                    downX = (int) getPointerRawX(event, upIndex == 0 ? 1 : 0);
                    downY = (int) getPointerRawY(event, upIndex == 0 ? 1 : 0);
                    touchMode = TouchMode.MOVING;
                } else {
                    touchMode = TouchMode.NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The lift of the last finger reports what this gesture did.
                reportGesture();
                break;
        }
        return true;
    }

    /**
     * Sends at most one drag event and one zoom event per gesture, based on the tags set during
     * moves.
     */
    public final void reportGesture() {
        if ("draft".equals(gestureTag)) {
            Analytics.reportEvent("draft");
        }
        if ("zoomin".equals(zoomTag)) {
            Analytics.reportEvent("zoomin");
        } else if ("zoomout".equals(zoomTag)) {
            Analytics.reportEvent("zoomout");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-clamps the current size against the screen size after rotation or another
        // configuration change.
        applyScaledSize(getWidth(), getHeight());
    }

    /**
     * Clamps in a fixed order: width to the screen width, then height to the screen height, then
     * the minimum width, then the minimum height. Each step recomputes the other side from the
     * ratio, so the minimums win over the screen bounds. For example, 1200x675 at 16/9 on a
     * 1080-wide screen becomes 1080x607.
     */
    public final void applyScaledSize(int targetWidth, int targetHeight) {
        WindowManager.LayoutParams lp = layoutParams;
        updateScreenSize();
        int currentWidth = targetWidth;
        // The cached aspect is used when known. Otherwise the target's own proportions are kept.
        float rate = aspectRatio > 0 ? aspectRatio : targetWidth * 1.0f / targetHeight;
        int width;
        int height;
        if (currentWidth > screenWidth) {
            width = screenWidth;
            height = (int) (screenWidth / rate);
        } else {
            width = currentWidth;
            height = targetHeight;
        }
        if (height > screenHeight) {
            height = screenHeight;
            width = (int) (height * rate);
        }
        if (width < minWidth) {
            width = minWidth;
            height = (int) (width / rate);
        }
        if (height < minHeight) {
            height = minHeight;
            width = (int) (height * rate);
        }
        lp.width = width;
        lp.height = height;

        // Pulls the window back so its right and bottom edges stay on screen at the new size. Left
        // and top are not adjusted.
        if (lp.x > screenWidth - width) {
            lp.x = screenWidth - width;
        }

        if (lp.y > screenHeight - height) {
            lp.y = screenHeight - height;
        }
        updateLayoutParams(lp);
    }

    private static final int REF_POINTER_INDEX = 1;

    /**
     * Shifts the window by the given pixels without bounds checks. It does nothing until
     * layoutParams is set.
     */
    public final void moveWindowBy(int xDelta, int yDelta) {
        WindowManager.LayoutParams lp = layoutParams;
        if (lp != null) {
            int newX = lp.x + xDelta;
            int newY = lp.y + yDelta;
            lp.x = newX;
            lp.y = newY;
            updateLayoutParams(lp);
        }
    }

    public final void applySize(int ww, int hh) {
        // A zero dimension is ignored, and an unchanged size skips the window update.
        if (ww == 0 || hh == 0)
            return;
        WindowManager.LayoutParams lp = layoutParams;
        if (lp != null && (lp.width != ww || lp.height != hh)) {
            lp.width = ww;
            lp.height = hh;
            updateLayoutParams(lp);
        }
    }

    public final void updateScreenSize() {
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());
    }

    /**
     * The window manager is looked up on first use. updateViewLayout requires that this view has
     * already been added through a window manager.
     */
    public final void updateLayoutParams(WindowManager.LayoutParams layoutParams) {
        if (windowManager == null) {
            windowManager = ((WindowManager) getContext().getSystemService("window"));
        }
        windowManager.updateViewLayout(this, layoutParams);
    }
}
