/*
 * Guide page one. It inflates the first gesture-guide layout into the base guide view and supplies
 * two Lottie clips. GuideView.updateGuideContent picks showOpenAnimation when the fold state is
 * not half-open and showAnimation otherwise. Each method stops a running clip, loads its own JSON
 * and image folder, and starts playback.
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


public class Guide1View extends GuideView {

    public Guide1View(@NonNull Context context) {
        super(context);
    }

    public Guide1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Guide1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup, which is this view. The base class
        // then searches the inflated children through it.
        return inflater.inflate(R.layout.video_gestures_guide, viewGroup, true);
    }

    @Override
    public void showOpenAnimation() {
        super.showOpenAnimation();
        // animationView is looked up by id in the base class and is null when the layout has no
        // lottie_layer_view. The null check skips animation in that case.
        final LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            // Cancelling first stops the previous clip before a different composition is loaded
            // into the same view.
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.setAnimation("first_open_data.json");
            lottieAnimationView.setImageAssetsFolder("first-open-images");
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public void showAnimation() {
        super.showAnimation();
        final LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            // Loaded assets and the image folder are changed together, because the clip's images
            // are resolved from that folder.
            lottieAnimationView.setAnimation("first_data.json");
            lottieAnimationView.setImageAssetsFolder("first-images");
            lottieAnimationView.playAnimation();
        }
    }
}
