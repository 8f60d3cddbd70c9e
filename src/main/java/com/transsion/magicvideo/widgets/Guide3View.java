/*
 * Guide page three, the last in the default page order. It inflates the third gesture-guide layout
 * and has one Lottie clip. isStateAware returns false, so updateGuideContent always calls
 * showAnimation for this page whatever the fold state. The base class still drives the motion
 * layout transitions.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import res.R;

import i8.FoldState;


public class Guide3View extends GuideView{

    public Guide3View(@NonNull Context context) {
        super(context);
    }

    public Guide3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Guide3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.video_gestures_guide_third, viewGroup, true);
    }

    /**
     * Delegates unchanged, so fold changes still move the motion layout and refresh the clip.
     */
    @Override
    public void updateTransition(FoldState state) {
        super.updateTransition(state);
    }

    /**
     * The only clip for this page. The inherited showOpenAnimation does nothing here, and the
     * state-unaware path never calls it.
     */
    @Override
    public void showAnimation() {
        super.showAnimation();
        final LottieAnimationView lottieAnimationView = animationView;
        if(lottieAnimationView != null) {
            if(lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.setAnimation("third_data.json");
            lottieAnimationView.setImageAssetsFolder("third-images");
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * False makes updateGuideContent skip the guideState check and always play showAnimation.
     */
    @Override
    public boolean isStateAware() {
        return false;
    }
}
