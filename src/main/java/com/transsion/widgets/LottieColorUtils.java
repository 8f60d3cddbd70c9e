/*
 * Adds a colour-filter value callback on the "**" key path, which matches every piece of content
 * in the animation, so all of it is tinted with the given colour.
 */
package com.transsion.widgets;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Tints every layer of a Lottie animation with one colour.
 */
public final class LottieColorUtils {
    private LottieColorUtils() {
    }

    public static void setColor(LottieAnimationView view, int color) {
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
    }
}
