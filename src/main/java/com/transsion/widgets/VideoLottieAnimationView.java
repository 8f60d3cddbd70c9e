/*
 * A Lottie view that plays or pauses according to a static play mode shared by all instances.
 * NotificationCenter ids 1026 and 1030 update that mode, and the view tints itself with the
 * theme's os_platform_basic_color. On attach it reads the color and takes the mode from
 * PlayModeConfig. After that, visibility changes and notifications decide between resumeAnimation
 * and pauseAnimation.
 */
package com.transsion.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import common.PlayModeConfig;
import common.NotificationCenter;

import themeres.ThemeAttrs;

public class VideoLottieAnimationView extends LottieAnimationView implements NotificationCenter.NotificationCenterDelegate {

    public int themeColor;
    /**
     * Because this field is static, a notification received by any instance changes the mode that
     * every instance uses on its next update. Only the value 1 lets the animation resume.
     */
    public static int playMode = 1;

    public VideoLottieAnimationView(Context context) {
        super(context);
    }

    public VideoLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(ThemeAttrs.os_platform_basic_color, typedValue, true);
        themeColor = typedValue.data;
        NotificationCenter.getInstance().addObserver(this, 1026);
        playMode = PlayModeConfig.playMode;
        // Posted so that the state is applied after the current attach call returns.
        post(this::refreshPlayState);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            // themeColor is resolved in onAttachedToWindow.
            LottieColorUtils.setColor(this, themeColor);
            NotificationCenter.getInstance().addObserver(this, 1026);
            NotificationCenter.getInstance().addObserver(this, 1030);
            // In modes 0 or -1 the animation is left as it is when the view is shown; only hiding
            // pauses it in this method.
            if (playMode == 1) {
                resumeAnimation();
            }
        } else {
            pauseAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Both ids are unregistered, even though attaching registers only 1026.
        NotificationCenter.getInstance().removeObserver(this, 1030);
        NotificationCenter.getInstance().removeObserver(this, 1026);
        super.onDetachedFromWindow();
    }


    @Override
    public void didReceivedNotification(int id, Object... args) {
        if (id == 1026) {
            playMode = -1;
            updatePlayState();
        } else if (id == 1030) {
            // args[0] must be present and must be an Integer, or the cast throws.
            playMode = (Integer) args[0];
            updatePlayState();
        }
    }

    private void refreshPlayState() {
        updatePlayState();
    }

    /**
     * Resumes only when the mode is 1 and the view is VISIBLE. Every other combination pauses,
     * including mode 0 and mode -1.
     */
    public final void updatePlayState(){
        if (playMode == 1 && getVisibility() == View.VISIBLE) {
            resumeAnimation();
        } else if (playMode == 0 && getVisibility() == View.VISIBLE){
            pauseAnimation();
        } else {
            pauseAnimation();
        }
    }
}
