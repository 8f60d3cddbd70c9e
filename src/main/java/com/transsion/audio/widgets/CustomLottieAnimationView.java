package com.transsion.audio.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public class CustomLottieAnimationView extends LottieAnimationView {

    public CustomLottieAnimationView(Context context) {
        super(context);
    }

    /**
     * visibility belongs to changedView, which may be an ancestor. After the superclass handles
     * it, VISIBLE resumes the animation and INVISIBLE or GONE pauses it.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            resumeAnimation();
        } else {
            pauseAnimation();
        }
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
