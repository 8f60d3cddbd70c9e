package com.transsion.magicmovie.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Small view animations. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A guide that bobs up and down (repeat) or moves once. */
    public static void animateView(View view, boolean repeat) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -view.getResources().getDisplayMetrics().density * 8);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(repeat ? Animation.INFINITE : 1);
        view.startAnimation(animation);
    }
}
