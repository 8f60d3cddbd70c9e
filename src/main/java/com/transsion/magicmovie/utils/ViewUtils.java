/*
 * Starts short view animations: a guide that bobs up and down, and a press feedback that shrinks a
 * control and grows it back.
 */
package com.transsion.magicmovie.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/** Small view animations. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A guide that bobs up and down (repeat) or moves once. */
    public static void animateView(View view, boolean repeat) {
        // Moves up by 8 dp converted to pixels, e.g. 16 px at density 2.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -view.getResources().getDisplayMetrics().density * 8);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        // REVERSE with one repeat rises and comes back once, 1200 ms in all; INFINITE keeps
        // bobbing.
        animation.setRepeatCount(repeat ? Animation.INFINITE : 1);
        view.startAnimation(animation);
    }

    /** A short shrink and grow of a tapped control. */
    public static void animateClick(View view) {
        // Shrinks to 85% about the view's centre, then the reverse repeat grows it back: 200 ms in
        // all.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.85f, 1f, 0.85f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
        view.startAnimation(animation);
    }

    /**
     * Same effect as animateClick.
     */
    public static void clickFeedback(View view) {
        animateClick(view);
    }

    public static void handleClick(View view) {
        animateClick(view);
    }
}
