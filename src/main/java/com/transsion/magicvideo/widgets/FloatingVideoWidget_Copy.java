/*
 * Shows video playback in a small window that floats over other apps through WindowManager. It has
 * play/pause, next, previous, full-screen and close buttons, plus a progress bar that only
 * displays position. Sizing runs in stages: updateVideoRate sorts the video into one of five
 * aspect buckets and sets the minimum and maximum window size. resizeToVideoSize and the pinch
 * gesture then pass a wanted size to resetSizePosition, which clamps it and pushes the shared
 * layoutParams to the window manager. initLayout, reached from the four-argument constructor,
 * builds layoutParams, which show needs before adding the view. Drags, pinches and a 500 ms
 * progress poll of the shared player keep the window live.
 */
package com.transsion.magicvideo.widgets;

import common.Analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import player.PlayerManager;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.activities.VideoPlayerActivityInner;
import com.transsion.magicvideo.services.VideosService;

import app.util4.ScreenUtils;
import com.transsion.components.utils.DimenUtils;
import ib.Flags;
import util.IconHelper;

import n8.Handlers;

import res.R;

public class FloatingVideoWidget_Copy extends ConstraintLayout implements View.OnClickListener {
    // 视频宽高比，最小尺寸，最大尺寸
    public static int minWidth;
    public static int minHeight;
    public int maxWidth;
    public int maxHeight;
    /**
     * The single set of window parameters that initLayout creates and that resizing, moving and
     * show all mutate in place; while it is null, resizeToVideoSize and moveWindow return without
     * doing anything.
     */
    public WindowManager.LayoutParams layoutParams;
    // 视频实际宽高
    public int videoWidth;
    public int videoHeight;
    // 宽高比：width/height
    public float aspectRatio = -1.0f;

    /**
     * Raw screen coordinates of the last drag point; each drag step moves the window by the
     * difference and then replaces them.
     */
    public int lastTouchX, lastTouchY, currentX, currentY;
    /**
     * Window size when the current pinch step started; the next step scales from these values.
     */
    public int baseWidth, baseHeight;
    /**
     * Finger distance at the previous pinch step, so each step's scale is relative to the step
     * before rather than to the start of the pinch.
     */
    public float pinchDistance;               // 手指距离记录
    public int screenWidth, screenHeight;             // 屏幕宽高
    public int statusBarHeight;
    public SurfaceHolder surfaceHolder;  // 获取 SurfaceHolder
    public SurfaceView surfaceView;
    public PlayerManager player;

    public ImageView fullScreenButton;
    public ImageView closeButton;
    public ImageView nextButton;
    public ImageView pauseButton;
    public ImageView previousButton;
    public SeekBar  seekBar;
    public Group controlGroup;
    public Group playControlGroup;
    public View blackCover;

    public WindowManager windowManager;

    public int screenHeightDp;

    public String draftTag;
    public String zoomAction;
    public int orientation;


    /**
     * Hides both control groups; toggleControls and scheduleHide post it 3000 ms later, on two
     * different handlers.
     */
    public Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            if(controlGroup!=null){
                controlGroup.setVisibility(GONE);
            }
            if(playControlGroup !=null){
                playControlGroup.setVisibility(GONE);
            }
        }
    };



    // drag mode and related value
    public enum TouchMode {
        SCALE, MOVING, NONE
    }

    /**
     * SCALE is entered when a second finger goes down or when three fingers drop to two; MOVING is
     * entered on first touch or when two fingers drop to one.
     */
    public TouchMode touchMode = TouchMode.NONE;

    public Context context;
    public GestureDetector gestureDetector;
    public VideosService videosService;
    /**
     * Last user-chosen window width divided by minWidth, rounded to two decimals;
     * resizeToVideoSize multiplies a new video's minimum size by it, so a pinch zoom carries over
     * to the next video.
     */
    public float scaleRate = 1.0f;

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself through updateProgress(true), so once started it refreshes the seek bar
     * every 500 ms until removeFromWindow cancels it.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress(true);
        }
    };

    /**
     * Only compared with 6 in setProgressByPosition, where it pins the bar to the full duration.
     */
    public int playbackState ;

    public FloatingVideoWidget_Copy(Context context) {
        super(context);
        initView(context);
    }

    public FloatingVideoWidget_Copy(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatingVideoWidget_Copy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

     /**
      * The only constructor that also sizes the window: bucket the video first so maxWidth,
      * minWidth and aspectRatio are set, then build layoutParams from them.
      */
     public FloatingVideoWidget_Copy(Context context, int videoWidth, int videoHeight){
        super(context);
        initView(context);
        updateVideoRate(videoWidth,videoHeight);
        initLayout(videoWidth * 1.0f / videoHeight);
     }

    /**
     * Falls back to the width/height ratio at the start of the pinch only while aspectRatio is
     * still negative; once updateVideoRate has run, the bucket ratio wins.
     */
    private float getRate() {
        if (Float.compare(aspectRatio, 0) == -1) {
            aspectRatio = (float) baseWidth / (float) baseHeight;
        }
        return aspectRatio;
    }

    /**
     * Zero dimensions are skipped because updateVideoRate divides by the height.
     */
    public final void resizeToVideoSize(int videoWidth, int videoHeight) {
        if (layoutParams == null) {
            return;
        }
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        updateVideoRate(videoWidth, videoHeight);
        // Starts from the new bucket's minimum and scales by the user's last zoom. For example,
        // with a minimum width of 410 px and scaleRate 1.5 the request is 615 px wide, before
        // resetSizePosition clamps it.
        int windowWidth = minWidth;    // initial value of width is smaller
        int windowHeight = minHeight;
        windowWidth = (int) (windowWidth * scaleRate);
        windowHeight = (int) (windowHeight * scaleRate);
        resetSizePosition(windowWidth, windowHeight, false);
    }


    /**
     * Skips the window manager call when the size is unchanged, and ignores zero sizes.
     */
    public final void applyLayoutSize(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        if (layoutParams != null) {
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                updateViewLayout(layoutParams);
            }
        }
    }

    /**
     * Clamps a wanted size into the bucket's range while keeping aspectRatio. The order is max
     * width, max height, min width, min height, so the minimum checks win when they conflict.
     */
    public final void resetSizePosition(int width, int height, boolean fromUser) {
        // 宽度溢出屏幕
        if (width > maxWidth) {
            width = maxWidth;
            height = (int) (width / aspectRatio);
        }

        // 高度溢出屏幕
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) (height * aspectRatio);
        }

        // 宽度小于最小
        if (width < minWidth) {
            width = minWidth;
            height = (int) (width / aspectRatio);
        }
        // 高度小于最小高度
        if (height < minHeight) {
            height = minHeight;
            width = (int) (height * aspectRatio);
        }
        // Only pinch resizes record a new zoom. Integer division happens before rounding: width
        // 615 with minWidth 410 gives 61500/410 = 150, so scaleRate becomes 1.5.
        if (fromUser) {
            if (minWidth != 0) {
                scaleRate = (float) (Math.round(width * 100 / minWidth) / 100.0);
                Log.d("FloatingVideoWidget_Copy", "resetSizePosition mScaleRate:" + scaleRate);
            }
        }

        // Final guard so the window never exceeds the screen, even if a bucket's minimum is larger
        // than the screen.
        if (width >= screenWidth) {
            width = screenWidth;
        }
        if (height >= screenHeight) {
            height = screenHeight;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        // Only the right and bottom edges are kept on screen here; the top-left origin comes from
        // TOP|LEFT gravity set in createLayoutParams.
        if (layoutParams.x > screenWidth - width) {
            layoutParams.x = screenWidth - width;
        }
        if (layoutParams.y > screenHeight - height) {
            layoutParams.y = screenHeight - height;
        }
        updateViewLayout(layoutParams);
    }



    /**
     * Reads duration and position from the player, then, when self is true, replaces any pending
     * poll with one 500 ms ahead so only one poll is ever queued. A non-positive duration resets
     * the bar to 0 instead of dividing by it.
     */
    public void updateProgress(boolean self) {
        long duration = 0;
        long position = 0;
        try {
            duration = player.getDuration();
            position = player.getCurrentPosition();
        } finally {
            if (self) {
                Handler handler = Handlers.mainHandler();
                handler.removeCallbacks(progressRunnable);
                handler.postDelayed(progressRunnable, 500);
            }
            if(duration>0) {
                setProgressByPosition(position, duration, 0);
            }else {
                seekBar.setProgress(0);
                // returning here also drops an error thrown by the player
                return;
            }
        }
    }

    /**
     * Same screen-size refresh as onConfigurationChanged, but without re-clamping the current
     * window size.
     */
    public void updateConfig(Configuration newConfig) {
        Log.d("FloatingVideoWidget_Copy","updateConfig " +screenHeightDp+","+newConfig.screenHeightDp+","+newConfig.orientation);
        if (screenHeightDp != newConfig.screenHeightDp) {
            screenHeightDp = newConfig.screenHeightDp;
            updateScreenSize();
        }
    }

    /**
     * Only swaps the icons; the click listeners stay, so a tap on a disabled-looking button still
     * calls playNext or playPrevious.
     */
    public void updateNavButtons(boolean hasPrev, boolean hasNext) {
        previousButton.setImageResource(hasPrev ?
                R.drawable.ic_floating_previous : R.drawable.ic_floating_previous_disable);
        nextButton.setImageResource(hasNext ?
                R.drawable.ic_floating_next : R.drawable.ic_floating_next_disable);
    }

    public final void updatePlayPauseIcon(boolean isPlaying) {
        int res = isPlaying ? R.drawable.ic_floating_pause : R.drawable.ic_floating_play;
        IconHelper.setIcon((ImageView) findViewById(R.id.iv_video_play_pause), res);
    }

    /**
     * Percent of duration using long division before rounding: position 30000 of 120000 gives
     * 3000000/120000 = 25. When playbackState is 6 the duration itself is used, giving 100.
     * secondaryPosition is not read.
     */
    public final void setProgressByPosition(long position, long duration, long secondaryPosition) {
        long usePos = playbackState == 6 ? duration : position;
        int progress = Math.round(usePos * 100 / duration);
        seekBar.setProgress(progress);
    }

    public final void updateScreenSize(){
        statusBarHeight = DimenUtils.getStatusBarHeight(getContext());
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Height excludes the status bar, so the bottom clamp in resetSizePosition and the start
        // position in initLayout work in the area below it.
        screenHeight = ScreenUtils.getScreenHeight(getContext()) - statusBarHeight; //handle status bar
        Log.d("FloatingVideoWidget_Copy","updateScreenSize screenW:"+screenWidth+",screenH:"+screenHeight+",statusBarHeight:"+statusBarHeight);
    }

    /**
     * Returns early for the same dimensions, so repeated size callbacks keep the current bucket
     * and do not log again.
     */
    public final void updateVideoRate(int videoWidth, int videoHeight){
        if(this.videoWidth == videoWidth && this.videoHeight == videoHeight){
            return;
        }
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        // Integer division first, then scaled back: 1920x1080 gives 192000/1080 = 177, so 1.77
        // falls in the last bucket; 1080x1920 gives 56, so 0.56 falls in the first.
        float origin_rate = (float) (Math.round(videoWidth*100 / videoHeight) / 100.0);

        // Each bucket snaps aspectRatio to a fixed two-decimal value and sets its own min and max
        // sizes in dp. All buckets share a 164 dp minimum width, while the maximum width is 218 dp
        // for portrait and square videos and 328 dp for wider ones.
        if(origin_rate <= 0.66) { //9:16
            aspectRatio = (float)Math.round(56)/100;
            minWidth = ScreenUtils.dpToPx(getContext(),164);
            minHeight = ScreenUtils.dpToPx(getContext(),291);
            maxWidth = ScreenUtils.dpToPx(getContext(),218);
            maxHeight = ScreenUtils.dpToPx(getContext(),388);
        }else if(origin_rate>0.66 && origin_rate <= 0.85){ //3:4
            aspectRatio = (float)Math.round(75)/100;
            minWidth = ScreenUtils.dpToPx(getContext(),164);
            minHeight = ScreenUtils.dpToPx(getContext(),218);
            maxWidth = ScreenUtils.dpToPx(getContext(),218);
            maxHeight = ScreenUtils.dpToPx(getContext(),291);
        } else if(origin_rate>0.85 && origin_rate <= 1.1){ //1:1
            aspectRatio = 1f;
            minWidth = ScreenUtils.dpToPx(getContext(),164);
            minHeight = minWidth;
            maxWidth = ScreenUtils.dpToPx(getContext(),218);
            maxHeight = maxWidth;
        }else if(origin_rate>1.1 && origin_rate <= 1.5){ //4:3
            aspectRatio = (float)Math.round(133)/100;
            minWidth = ScreenUtils.dpToPx(getContext(),164);
            minHeight = ScreenUtils.dpToPx(getContext(),123);
            maxWidth = ScreenUtils.dpToPx(getContext(),328);
            maxHeight = ScreenUtils.dpToPx(getContext(),246);
        }else{                 //16:9
            aspectRatio = (float)Math.round(177)/100;
            minWidth = ScreenUtils.dpToPx(getContext(),164);
            minHeight = ScreenUtils.dpToPx(getContext(),92);
            maxWidth = ScreenUtils.dpToPx(getContext(),328);
            maxHeight = ScreenUtils.dpToPx(getContext(),184);
        }
        Log.d("FloatingVideoWidget_Copy","updateVideoRate origin_rate:"+origin_rate
                +",w_h_rate:"+aspectRatio + ",min_size_w:"+minWidth+",min_size_h:"+minHeight+",max_size_w:"+maxWidth+",max_size_h:"+maxHeight);
    }

    /**
     * Fetches the WindowManager lazily in case initLayout or addToWindow has not stored it; the
     * view must already be added for the window manager to accept an update.
     */
    public final void updateViewLayout(WindowManager.LayoutParams params){
        if (windowManager == null) {
            windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        }
        windowManager.updateViewLayout(this, params);
    }

    /**
     * Called once per gesture on finger up; a gesture can log both a drag and a zoom. onTouchEvent
     * clears both tags on the next finger down.
     */
    public final void reportGesture() {
        if ("draft".equals(draftTag)) {
            Analytics.logAction("draft");
        }
        if ("zoomin".equals(zoomAction)) {
            Analytics.logAction("zoomin");
        } else if ("zoomout".equals(zoomAction)) {
            Analytics.logAction("zoomout");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before children and onTouchEvent see the event, so taps on buttons also cancel and
        // reschedule the auto-hide.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (ev.getPointerCount() == 1) {
                    // Both handlers are cleared because toggleControls posts the hide on the field
                    // handler while scheduleHide posts it on the shared main handler.
                    handler.removeCallbacks(hideControlsRunnable);
                    Handlers.mainHandler().removeCallbacks(hideControlsRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getPointerCount() == 1) {
                    scheduleHide();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    public final void addToWindow(WindowManager.LayoutParams layoutParams){
        if (windowManager == null) {
            windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        }
        windowManager.addView(this, layoutParams);
    }

    /**
     * Needs initLayout to have run, since it adds the view with the layoutParams built there.
     */
    public void show(){
        addToWindow(layoutParams);
    }

    public void setVideosService(VideosService videosService) {
        this.videosService = videosService;
    }

    /**
     * On Android O and later, overlay windows use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE.
     * Not-focusable keeps keys with the app underneath, not-touch-modal lets touches outside the
     * window pass through, and watch-outside delivers ACTION_OUTSIDE. TOP|LEFT gravity makes x and
     * y offsets from the top-left corner.
     */
    public WindowManager.LayoutParams createLayoutParams(int w, int h, int paddingleft, int paddingtop) {
        Log.d("FloatingVideoWidget_Copy","createLayoutParams width:"+w+",height:"+h+",paddingleft:"+paddingleft+",paddingtop:"+paddingtop);
        WindowManager.LayoutParams layoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(w, h, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(w, h, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        }
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = paddingleft;
        layoutParams.y = paddingtop;
        layoutParams.setTitle(getResources().getString(R.string.video));
        return layoutParams;
    }

    /**
     * Flips both groups together based on controlGroup. Showing them queues a hide 3000 ms later;
     * hiding them cancels any queued hide.
     */
    public final void toggleControls() {
        boolean delayMissControl = controlGroup.getVisibility() == VISIBLE;
        Log.d("FloatingVideoWidget_Copy","delayMissControl "+delayMissControl);
        controlGroup.setVisibility(delayMissControl ? GONE : VISIBLE);
        playControlGroup.setVisibility(delayMissControl ? GONE : VISIBLE);

        handler.removeCallbacks(hideControlsRunnable);
        if (!delayMissControl) handler.postDelayed(hideControlsRunnable, 3000);
    }

    /**
     * Stops the progress loop before removing the view, and swallows IllegalArgumentException, so
     * calling it on a view that is not attached has no further effect.
     */
    public void removeFromWindow() {
        surfaceView.setVisibility(GONE);
        Handlers.mainHandler().removeCallbacks(progressRunnable);
        try {
            windowManager.removeView(FloatingVideoWidget_Copy.this);
        } catch (IllegalArgumentException ignore) {
        }
    }

    public void showCover(){
        if(!Flags.useSurfaceOverlay) {
            blackCover.setVisibility(VISIBLE);
        }
    }


    public void initView(Context context) {
        this.context = context;
        player = PlayerManager.getInstance();

        // Inflates into this layout, so the found views are children of this widget.
        View view = View.inflate(context, R.layout.floating_video_widget_copy, this);
        blackCover = view.findViewById(R.id.black_cover);
        fullScreenButton = view.findViewById(R.id.video_detail_full_screen);
        closeButton = view.findViewById(R.id.iv_video_play_close);
        nextButton = view.findViewById(R.id.iv_video_play_next);
        pauseButton = view.findViewById(R.id.iv_video_play_pause);
        previousButton = view.findViewById(R.id.iv_video_play_previous);
        surfaceView = view.findViewById(R.id.player_surface_view);
        seekBar = view.findViewById(R.id.seekbar_bottom);
        // A second, translucent surface is handed to the player under slot 3 and placed as a media
        // overlay, so it draws above the video surface and the video shows through it.
        if(Flags.enableSubtitleSurface) {
            SurfaceView surfaceView = findViewById(R.id.subtitle_surface_view);
            surfaceView.setVisibility(View.VISIBLE);
            player.setVideoView(3, surfaceView);
            surfaceView.setZOrderMediaOverlay(true);
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder != null) {
                holder.setFormat(PixelFormat.TRANSLUCENT);
            }
        }
        // Kept so configuration changes can tell whether the screen height actually changed before
        // re-measuring.
        screenHeightDp = getResources().getConfiguration().screenHeightDp;
        controlGroup = view.findViewById(R.id.control_group);
        playControlGroup = view.findViewById(R.id.play_control_group);

        fullScreenButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                Log.d("FloatingVideoWidget_Copy","surfaceCreated ");
                // The player gets the surface only once it exists; before that no display is
                // attached.
                surfaceHolder = holder;
                player.setDisplay(surfaceHolder,true);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                Log.d("FloatingVideoWidget_Copy","surfaceDestroyed ");
                surfaceHolder = holder;
                // With the overlay flag the player keeps a reference to the destroyed holder;
                // otherwise it is detached with null.
                if(Flags.useSurfaceOverlay) {
                    player.setDisplay(surfaceHolder, false);
                }else{
                    player.setDisplay(null,false);
                }
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("FloatingVideoWidget_Copy","onSingleTapConfirmed "+ MotionEvent.actionToString(e.getAction()));
            toggleControls();
            return true;
            }
        });

        // Placeholder minimum size until updateVideoRate picks a bucket; these static values are
        // also visible to other instances.
        minWidth = ScreenUtils.dpToPx(getContext(),144);
        minHeight = ScreenUtils.dpToPx(getContext(),108);
        ScreenUtils.dpToPx(getContext(),6);
        // Starts the self-repeating progress poll as soon as the view is built.
        updateProgress(true);
        controlGroup.setVisibility(GONE);
        playControlGroup.setVisibility(GONE);
        // The bar only reflects playback; it takes no user seeks.
        seekBar.setEnabled(false);
    }

    /**
     * Places the window at its minimum size with its right edge 10 dp from the screen edge and its
     * bottom 40 dp (portrait) or 10 dp (landscape) above the usable height. The window manager is
     * cached here for later updates.
     */
    public final void initLayout(float rate){
        orientation = context.getResources().getConfiguration().orientation;
        updateScreenSize();
        int reservedWidth;
        int reservedHeight;
        int reservedX;
        int reservedY;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            reservedWidth = maxWidth / 2;
            reservedHeight = (int) (reservedWidth / aspectRatio) > maxWidth / 2 ? maxWidth / 2 : (int) (reservedWidth / aspectRatio);
            reservedX = ScreenUtils.dpToPx(getContext(),10);
            reservedY = ScreenUtils.dpToPx(getContext(),40);
        } else {
            reservedHeight = maxHeight / 2;
            reservedWidth = (int) (reservedHeight * aspectRatio) > maxHeight / 2 ? maxHeight / 2 : (int) (reservedHeight * aspectRatio);
            reservedX = ScreenUtils.dpToPx(getContext(),10);
            reservedY = ScreenUtils.dpToPx(getContext(),10);
        }
        reservedX = (int)(screenWidth  - minWidth - reservedX);
        reservedY = (int)(screenHeight - minHeight - reservedY);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams(minWidth,minHeight,reservedX,reservedY);
    }

    /**
     * Offsets are in raw pixels from the drag; no screen clamping happens here, only in
     * resetSizePosition.
     */
    public final void moveWindow(int dx, int dy){
            if (layoutParams != null) {
                layoutParams.x = layoutParams.x + dx;
                layoutParams.y = layoutParams.y + dy;
                updateViewLayout(layoutParams);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Controls auto-hide 3 seconds after the widget appears, even without a touch.
        scheduleHide();
    }

    @Override
    public void onClick(View v) {
        // Close stops the service and hides the floating window; the action is logged only when a
        // service has been set.
        if (v.getId() == R.id.iv_video_play_close) {
            if (videosService != null) {
                videosService.stopService();
                videosService.hideFloating();
                Analytics.logAction("off");
            }
        } else if (v.getId() == R.id.video_detail_full_screen){
            if (videosService != null) {
                // Marks the current play data as coming from background play before opening the
                // full player, then lets the service switch to full screen.
                PlayVideoData data = player.getCurrentPlayData ();
                data.fromBackgroundPlay = true;
                VideoPlayerActivityInner.start (context, data);
                videosService.showFullScreen();
                Analytics.logAction("return");
            }
        } else if (v.getId() == R.id.iv_video_play_next) {
            player.playNext();
            Analytics.logAction("next");
        } else if (v.getId() == R.id.iv_video_play_pause) {
            // Reads the state before toggling, so the logged action matches what the tap did.
            String action = player.isPlaying() ? "pause" : "play";
            player.togglePlayPause();
            Analytics.logAction(action);
        } else if (v.getId() == R.id.iv_video_play_previous) {
            player.playPrevious();
            Analytics.logAction("pre");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("FloatingVideoWidget_Copy","onConfigurationChanged "+screenHeightDp+","+newConfig.screenHeightDp+","+newConfig.orientation);
        if(screenHeightDp!=newConfig.screenHeightDp) {
            screenHeightDp = newConfig.screenHeightDp;
            updateScreenSize();
        }
        // Re-clamps the current size against the new screen and bucket limits without changing
        // scaleRate.
        resetSizePosition(getWidth(), getHeight(), false);
    }

    // === Multi-touch Support ===
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes over the gesture from child buttons only when a second finger lands, and feeds
        // that event to onTouchEvent so the pinch start is recorded.
        boolean intercept = ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
                && (event.getPointerCount() == 2);
        return intercept ? onTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lets the detector see every event first; if it reports the event as handled, no drag or
        // pinch step runs for it.
        if (gestureDetector.onTouchEvent(event)) return false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                touchMode = TouchMode.MOVING;
                zoomAction = "";
                draftTag = "";
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    currentX = (int) event.getRawX();
                    currentY = (int) event.getRawY();
                    int moveX = currentX - lastTouchX;
                    int moveY = currentY - lastTouchY;
                    // Each step is measured from the previous event, so an event that moves 20 px
                    // or more in one step tags the gesture as a drag.
                    if (Math.abs(moveX) >= 20 || Math.abs(moveY) >= 20) draftTag = "draft";
                    moveWindow(moveX, moveY); // 使用 moveWindow
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                } else if (event.getPointerCount() == 2 && touchMode == TouchMode.SCALE) {
                    // Distance from pointer 0 to pointer 1 in screen coordinates. For example,
                    // fingers going from 200 px to 220 px apart give a scale of 1.1, so a 300
                    // px-tall window asks for 330 px, with width taken from getRate.
                    float newDistance = pointDistance(event.getRawX(), event.getRawY(),
                            getPointerX(event, 1), getPointerY(event, 1));
                    float scale = newDistance / pinchDistance;
                    int newHeight = (int) (baseHeight * scale);
                    int newWidth = (int) (newHeight * getRate());
                    resetSizePosition(newWidth, newHeight, true);
                    // These names are assigned as they stand: growing past 5% tags "zoomout" and
                    // shrinking past 5% tags "zoomin".
                    if (scale > 1.05) zoomAction = "zoomout";
                    else if (scale < 0.95) zoomAction = "zoomin";
                    pinchDistance = newDistance;
                    // The next step scales from the requested size, not the clamped size that
                    // resetSizePosition applied.
                    baseWidth = newWidth;
                    baseHeight = newHeight;
                }
                break;

            case MotionEvent.ACTION_UP:
                reportGesture();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int index = event.getActionIndex();
                // The count still includes the lifting finger. Three means two remain, so the
                // pinch distance is re-measured between the two fingers that are not at the action
                // index.
                if (event.getPointerCount() == 3) {
                    if (index == 0) {
                        pinchDistance = pointDistance(getPointerX(event, 1), getPointerY(event, 1),
                                getPointerX(event, 2), getPointerY(event, 2));
                    } else if (index == 1) {
                        pinchDistance = pointDistance(event.getRawX(), event.getRawY(),
                                getPointerX(event, 2), getPointerY(event, 2));
                    } else {
                        pinchDistance = pointDistance(event.getRawX(), event.getRawY(),
                                getPointerX(event, 1), getPointerY(event, 1));
                    }
                    touchMode = TouchMode.SCALE;
                } else if (event.getPointerCount() == 2) {
                    lastTouchX = (int) getPointerX(event, index == 0 ? 1 : 0);
                    lastTouchY = (int) getPointerY(event, index == 0 ? 1 : 0);
                    touchMode = TouchMode.MOVING;
                } else {
                    touchMode = TouchMode.NONE;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    pinchDistance = pointDistance(event.getRawX(), event.getRawY(),
                            getPointerX(event, 1), getPointerY(event, 1));
                    // The pinch scales from the window's current on-screen size; the controls are
                    // hidden so they do not cover the resize.
                    baseWidth = getWidth();
                    baseHeight = getHeight();
                    touchMode = TouchMode.SCALE;

                    controlGroup.setVisibility(GONE);
                    playControlGroup.setVisibility(GONE);
                }
                break;
        }
        return true;
    }

    // Helper to get distance between two points
    public final float pointDistance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // Helper to get X coordinate of a pointer
    public final float getPointerX(MotionEvent event, int index) {
        if (event.getPointerCount() >= index + 1) {
            return event.getRawX() + event.getX(index) - event.getX();
        } else {
            throw new IllegalArgumentException("pointIndex is invalid");
        }
    }

    // Helper to get Y coordinate of a pointer
    public final float getPointerY(MotionEvent event, int index) {
        if (event.getPointerCount() >= index + 1) {
            return event.getRawY() + event.getY(index) - event.getY();
        } else {
            throw new IllegalArgumentException("pointIndex is invalid");
        }
    }

    /**
     * Replaces any pending hide, so repeated touches push the hide back to 3 seconds after the
     * last one.
     */
    public final void scheduleHide() {
        Handlers.mainHandler().removeCallbacks(hideControlsRunnable);
        Handlers.mainHandler().postDelayed(hideControlsRunnable, 3000);
    }

    public void onPlayStarted(MediaItem item) {
        // In overlay mode on versions after R, the video surface is shown only once playback
        // starts; onChangingPlayItem hides it again.
        if (Flags.useSurfaceOverlay && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            surfaceView.setVisibility(VISIBLE);
        }
    }

    /**
     * Refreshes the play/pause icon from the player's live state, not from the stored number.
     */
    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
        updatePlayPauseIcon(player.isPlaying());
    }

    public void onChangingPlayItem(MediaItem item) {
        Log.d("FloatingVideoWidget_Copy","onStartChangedPlayItem start ");
        // While switching items in overlay mode, a black cover replaces the surface until
        // onVideoSizeChanged reports the new video.
        if (Flags.useSurfaceOverlay && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            blackCover.setVisibility(VISIBLE);
            surfaceView.setVisibility(GONE);
        }
    }


    /**
     * The first size report for a new item removes the cover and re-buckets and resizes the
     * window.
     */
    public void onVideoSizeChanged(int videowidth,int videoHeight){
        Log.d("FloatingVideoWidget_Copy","onVideoSizeChanged width:"+videowidth+",height:"+videoHeight);
        blackCover.setVisibility(GONE);
        resizeToVideoSize(videowidth,videoHeight);
    }

}
