/*
 * Drives the hosting Activity's requested orientation and resizes itself as a video container
 * moving between a full-screen landscape layout and a 16:9 portrait box. Configuration changes are
 * posted to postOnConfigurationChanged, which records the new orientation and display rotation,
 * then calls refreshLayoutForOrientation to rewrite the LayoutParams and notify the listener. When
 * a mode is forced with system rotation unlocked, "chaos mode" pins it and enables an
 * OrientationEventListener that returns control to the sensor once the device is physically turned
 * to match. A content observer re-applies the auto-rotate setting whenever it changes. While
 * isAppLocked is set, configuration changes, changeFullScreenState and auto mode are ignored.
 */
package com.cyvenor.thirdsdk.playcore.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.util4.AppConfig;
import app.util4.OrientationUtils;
import app.util4.ScreenUtils;

public class ScreenOrientationContainer extends android.widget.FrameLayout {
    private static final String TAG = "ScreenOrientationContainer";
    //当前是否是横竖屏混乱状态
    private boolean isInChaosMode;
    //混乱状态当前属于竖屏还是横屏
    private boolean isChaosPortrait;
    /**
     * Stays null when created in edit mode, because init returns before building it; it is enabled
     * only while chaos mode is set.
     */
    public OrientationEventListener mOrientationEventListener;
    /**
     * Registered on the first posted pass after construction and unregistered only in destroy(),
     * so destroy() is what releases the registration.
     */
    private final InnerContentObserver observer = new InnerContentObserver(this,null);
    /**
     * A Configuration.ORIENTATION_* value; it starts as portrait unless the Activity requested
     * fixed landscape, then follows each handled change.
     */
    public int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Display rotation in degrees (0, 90, 180 or 270) at the last handled change.
     */
    public int mCurrentRotation = 0;
    /**
     * When false, setOrientation never reaches the Activity, and changeFullScreenState and auto
     * mode return early.
     */
    private boolean canChangeOrientation = true;
    private OnScreenOrientationChangeListener mOrientationChangeListener;
    //系统是否锁定
    private boolean isSystemLocked;
    //app是否锁定
    public boolean isAppLocked;
    /**
     * Whether a refresh also switches the Activity's full-screen mode.
     */
    private boolean needChangeScreenMode = true;
    public int mMarginLeft;
    public int mMarginTop;
    public int mMarginRight;
    public int mMarginBottom;
    /**
     * True from the first landscape refresh until the next portrait one, so repeated landscape
     * refreshes keep the original margins rather than saving zeros.
     */
    private boolean mMarginsSaved;
    /**
     * Static: once set, refreshes and listener calls stop for every instance.
     */
    public static boolean isIgnoreScreenChange = false;

    public ScreenOrientationContainer(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ScreenOrientationContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Pins the mode currentOrientation already shows: sensor landscape (either landscape
     * direction) or plain portrait.
     */
    private void autoFixedOrientation() {
        if (isFullScreen()) setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private boolean canChangeOrientation() {
        return canChangeOrientation;
    }

    private boolean contain(View child) {
        return indexOfChild(child) >= 0;
    }

    /**
     * With a null Handler the observer's onChange runs on whatever thread delivers it, so the work
     * is posted to the view's thread.
     */
    private void handleChange() {
        post(new Runnable() {
            @Override
            public void run() {
                setScreenOrientationAutoMode();
            }
        });
    }

    private void init(Context context) {
        if (this.isInEditMode()) return;
        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request counts; a sensor-landscape request
        // leaves the default portrait.
        if (context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        mCurrentRotation = getDisplayRotation();
        // Posted so the first auto-mode pass and the observer registration run after construction,
        // on the view's thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                setScreenOrientationAutoMode();
                getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, observer);
            }
        });
        mOrientationEventListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Within 45 degrees of 90 or 270 means the device is held sideways; for example
                // 100 gives |100-90| = 10.
                if (isInChaosMode) {
                    if (Math.abs(orientation - 90) < 45 || Math.abs(orientation - 270) < 45) {
                        if (!isChaosPortrait) {
                            // On an unfolded wide foldable the forced orientation is kept;
                            // otherwise the sensor takes over after 1 s. Either way chaos mode
                            // ends and the listener is disabled at once, so this fires once per
                            // forced change.
                            if(!OrientationUtils.isFoldable(getContext()) || !OrientationUtils.isUnfolded() || !OrientationUtils.isWideScreen(getContext())){
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                                    }
                                }, 1000);
                            }
                            isInChaosMode = false;
                            mOrientationEventListener.disable();
                        }
                    } else {
                        // Below 45 or above 315 means upright; 135 to 225 (upside down) matches
                        // neither branch, e.g. 180 is 90 from both 90 and 270, so chaos mode
                        // persists.
                        if ((orientation < 45 || orientation > 315)) {
                            if (isChaosPortrait) {
                                if(!OrientationUtils.isFoldable(getContext()) || !OrientationUtils.isUnfolded() || !OrientationUtils.isWideScreen(getContext())){
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                                        }
                                    }, 1000);
                                }
                                isInChaosMode = false;
                                mOrientationEventListener.disable();
                            }
                        }
                    }
                }
            }
        };
    }

    private void notifyListener() {
        Log.i("onConfigurationChanged" , "onConfigurationChanged 33 " + mCurrentRotation + " " + currentOrientation);
        if (mOrientationChangeListener != null){
            mOrientationChangeListener.onScreenOrientationChange(currentOrientation);
        }
    }

    /**
     * Every orientation request passes through here, so a non-Activity context or
     * canChangeOrientation being false blocks all of them.
     */
    private void setOrientation(Context context, int orientation) {
        if (context instanceof Activity && canChangeOrientation()) {
            ((Activity) context).setRequestedOrientation(orientation);
        }
    }

    /**
     * Toggles on currentOrientation, which changes only when the configuration change arrives; a
     * second call before that repeats the same direction.
     */
    public void changeFullScreenState() {
        if (isAppLocked || !canChangeOrientation()) return;
        if (isFullScreen()) setPortrait();
        else setLandScape();
    }

    /**
     * Maps Surface rotation constants to degrees; a non-Activity context or any exception gives 0.
     */
    public int getDisplayRotation() {
        Context context = getContext();
        if(context instanceof Activity){
            try {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                int rotation = display.getRotation();
                if(rotation==1) { // Surface.ROTATION_90
                    return 90;
                }else if(rotation==2) { // Surface.ROTATION_180
                    return 180;
                }else if(rotation==3) { // Surface.ROTATION_270
                    return 270;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    public boolean isFullScreen() {
        return currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Pins the current mode and pauses sensor watching; chaos mode itself stays set so
     * unlockScreen can resume it.
     */
    public void lockScreen() {
        if (isAppLocked) return;
        isAppLocked = true;
        autoFixedOrientation();
        if (isInChaosMode) {
            mOrientationEventListener.disable();
        }
    }

    public void setNeedChangeScreenMode(boolean needChangeScreenMode) {
        this.needChangeScreenMode = needChangeScreenMode;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped while app-locked, so currentOrientation is not updated until a later change
        // arrives.
        if (isAppLocked) return;
        Log.i("onConfigurationChanged" , "onConfigurationChanged " + newConfig.orientation);
        // Deferred to the view's message queue so handling runs after the current configuration
        // dispatch.
        this.post(new Runnable() {
            @Override
            public void run() {
                Log.i("onConfigurationChanged" , "onConfigurationChanged 11 " + newConfig.orientation);
                postOnConfigurationChanged(newConfig);
            }
        });
    }

    /**
     * Same handling without the super call, for callers that deliver a Configuration directly.
     */
    public void onConfigurationChangedCompat(final Configuration newConfig) {
        if (isAppLocked) return;
        this.post(new Runnable() {
            @Override
            public void run() {
                postOnConfigurationChanged(newConfig);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops sensor callbacks once detached; resume() re-enables them only in chaos mode.
        mOrientationEventListener.disable();
    }

    public void pause() {
        if (isInChaosMode)
            mOrientationEventListener.disable();
    }

    public void postOnConfigurationChanged(Configuration newConfig) {
        // In multi-window or picture-in-picture the refresh runs even with an unchanged
        // orientation.
        boolean isCompatPortrait = OrientationUtils.isMultiWindowSupported() &&
                (OrientationUtils.isInMultiWindowMode(getContext()) || OrientationUtils.isInPictureInPictureMode(getContext()));
        int rotateDegree = getDisplayRotation();
        // A rotation-only change also counts: turning from 90 to 270 keeps landscape but re-runs
        // the refresh.
        if(isCompatPortrait || newConfig.orientation != currentOrientation || mCurrentRotation != rotateDegree) {
            currentOrientation = newConfig.orientation;
            mCurrentRotation = rotateDegree;
            AppConfig.setLandscapeMode(currentOrientation == Configuration.ORIENTATION_LANDSCAPE);
            Log.i("onConfigurationChanged" , "onConfigurationChanged 22 " + newConfig.orientation + " " + currentOrientation);
            // On an unfolded foldable, where the portrait layout reads the parent's width, the
            // refresh is posted once more.
            if(OrientationUtils.isFoldable(getContext()) && OrientationUtils.isUnfolded()){
                post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayoutForOrientation();
                    }
                });
            }else{
                refreshLayoutForOrientation();
            }
        }
    }

    public void refreshLayoutForOrientation() {
        if(isIgnoreScreenChange){
            return;
        }
        try{
            // The first landscape refresh saves the current margins before zeroing them, and
            // portrait restores them.
            // A portrait refresh with no prior landscape one sets all margins to 0.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (!mMarginsSaved) {
                        mMarginLeft = marginLayoutParams.leftMargin;
                        mMarginTop = marginLayoutParams.topMargin;
                        mMarginRight = marginLayoutParams.rightMargin;
                        mMarginBottom = marginLayoutParams.bottomMargin;
                        mMarginsSaved = true;
                    }
                    marginLayoutParams.bottomMargin = 0;
                    marginLayoutParams.rightMargin = 0;
                    marginLayoutParams.topMargin = 0;
                    marginLayoutParams.leftMargin = 0;
                }
                // Landscape fills the parent in both dimensions and, if enabled, turns on
                // full-screen mode.
                if (layoutParams != null) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    setLayoutParams(layoutParams);
                    if (needChangeScreenMode && (getContext() instanceof Activity)) {
                        ScreenUtils.setFullScreen((Activity) getContext(), true);
                    }
                }
            } else {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.leftMargin = mMarginLeft;
                    marginLayoutParams.topMargin = mMarginTop;
                    marginLayoutParams.rightMargin = mMarginRight;
                    marginLayoutParams.bottomMargin = mMarginBottom;
                    mMarginsSaved = false;
                }
                if (layoutParams != null) {
                    // Portrait width is capped by the screen width, or by the parent's width on an
                    // unfolded foldable.
                    int screenWidth = ScreenUtils.getScreenWidth(getContext());
                    if(OrientationUtils.isFoldable(getContext()) && OrientationUtils.isUnfolded()){
                        screenWidth = ((View)getParent()).getWidth();
                    }
                    int screenWidth2 = -1;
                    int finalWidth = -1;
                    int width = 0;
                    int height = 0;
                    ViewParent viewParent = getParent();
                    if(viewParent instanceof View){
                        finalWidth = ((View) viewParent).getWidth();
                        screenWidth2 = ((View) viewParent).getHeight();
                    }
                    // The parent's height only tests whether it has been measured. If it has,
                    // width = min(parentWidth, screenWidth) and height = width*9/16, so 1080 and
                    // 1080 give 1080 by 607 after integer division. If not, the smaller of screen
                    // height and width is used, so a 1080x2340 screen also gives 1080 by 607.
                    if(finalWidth <= 0 || screenWidth2 <= 0){
                        screenWidth2 = Math.min(ScreenUtils.getScreenHeight(getContext()),screenWidth) * 9 / 16;
                        finalWidth = Math.min(ScreenUtils.getScreenHeight(getContext()),screenWidth);
                    }else{
                        finalWidth = Math.min(finalWidth,screenWidth);
                        screenWidth2 = finalWidth * 9 / 16;
                    }
                    width = finalWidth;
                    height = screenWidth2;
                    layoutParams.height = height;
                    layoutParams.width = width;
                    setLayoutParams(layoutParams);
                    if (needChangeScreenMode && (getContext() instanceof Activity)) {
                        ScreenUtils.setFullScreen((Activity) getContext(), false);
                    }
                }
            }
            // Reached only without an exception; any Throwable is logged and the listener is not
            // called.
            notifyListener();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public void removeView(View view) {
        // Removing a view that is not a child is ignored.
        if (contain(view)) super.removeView(view);

    }

    /**
     * Re-enables sensor watching only while a forced orientation is still waiting for the device
     * to match.
     */
    public void resume() {
        if (isInChaosMode) mOrientationEventListener.enable();
    }

    /**
     * With rotation unlocked, a fixed landscape is forced and chaos watching begins; with it
     * locked, either landscape direction is allowed and no watching starts.
     */
    public void setLandScape() {
        if (!isSystemLocked) {
            isInChaosMode = true;
            isChaosPortrait = false;
            setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mOrientationEventListener.enable();
        } else {
            setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public void setOrientationChangeListener(OnScreenOrientationChangeListener listener) {
        this.mOrientationChangeListener = listener;
    }

    /**
     * Both branches request portrait; only the unlocked branch enters chaos mode, so the sensor
     * can take over later.
     */
    public void setPortrait() {
        if (!isSystemLocked) {
            isInChaosMode = true;
            isChaosPortrait = true;
            setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mOrientationEventListener.enable();
        } else {
            setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * isSystemLocked is refreshed only here, on the first posted pass and on each auto-rotate
     * setting change.
     */
    public void setScreenOrientationAutoMode() {
        if ((getContext() instanceof Activity) && !isAppLocked && canChangeOrientation()) {
            isSystemLocked = ScreenUtils.isRotationLocked(getContext());
            if (isSystemLocked) {
                autoFixedOrientation();
            } else {
                setOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    public void setSupportChangeOrientation(boolean canChangeOrientation) {
        this.canChangeOrientation = canChangeOrientation;
    }

    /**
     * Clears chaos mode without touching the listener, so later resume, lockScreen and
     * unlockScreen leave it alone.
     */
    public void stop() {
        isInChaosMode = false;
    }

    /**
     * Resumes chaos watching if a forced orientation is pending; otherwise it returns to sensor
     * control unless the system rotation lock is on.
     */
    public void unlockScreen() {
        if(!isAppLocked) return;
        isAppLocked = false;
        if (isInChaosMode) {
            mOrientationEventListener.enable();
        }else{
            if(!isSystemLocked) setOrientation(getContext(),ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * 屏幕方向变更监听
     */
    public interface OnScreenOrientationChangeListener{
        /**
         * Receives the Configuration.ORIENTATION_* value after each refresh that completes.
         */
        void onScreenOrientationChange(int orientation);
    }


    /**
     * 监听系统自动旋转设置，仅弱引用持有容器
     */
    public static class InnerContentObserver extends ContentObserver {

        /**
         * Weak, so the content resolver registration does not keep the container and its context
         * alive.
         */
        private final WeakReference<ScreenOrientationContainer> mWeakReference;

        public InnerContentObserver(ScreenOrientationContainer container, Handler handler) {
            super(handler);
            mWeakReference = new WeakReference<>(container);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            ScreenOrientationContainer container = mWeakReference.get();
            if(container != null){
                // Skipped once the container has been collected.
                container.handleChange();
            }
        }
    }

    public void destroy() {
        // Pairs with the registration posted in init.
        getContext().getContentResolver().unregisterContentObserver(observer);
    }
}
