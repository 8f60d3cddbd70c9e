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
     * it, VISIBLE calls r and INVISIBLE or GONE calls p.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            r();
        } else {
            p();
        }
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
