/*
 * Guide page two. It inflates the second gesture-guide layout and swaps between an "open" Lottie
 * clip and a regular clip, depending on which one the base class requests from the fold state. It
 * has only the Context constructor, which is the one GuideView.showGuideAt looks up by reflection.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import res.R;

import i8.FoldState;


public class Guide2View extends GuideView{

    public Guide2View(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.video_gestures_guide_second, viewGroup, true);
    }

    /**
     * Adds nothing to the base behaviour. The base method still picks the clip and the motion
     * state for each fold state.
     */
    @Override
    public void updateTransition(FoldState state) {
        super.updateTransition(state);
    }

    /**
     * Chosen by updateGuideContent when guideState is 1, meaning isHalfOpenState returned false.
     */
    @Override
    public void showOpenAnimation() {
        super.showOpenAnimation();
        final LottieAnimationView lottieAnimationView = animationView;
        if(lottieAnimationView != null) {
            // Stops a clip still playing from an earlier state, then loads and plays this one.
            if(lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.setAnimation("second_open_data.json");
            lottieAnimationView.setImageAssetsFolder("second-open-images");
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public void showAnimation() {
        super.showAnimation();
        final LottieAnimationView lottieAnimationView = animationView;
        if(lottieAnimationView != null) {
            if(lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.setAnimation("second_data.json");
            lottieAnimationView.setImageAssetsFolder("second-images");
            lottieAnimationView.playAnimation();
        }
    }
}
