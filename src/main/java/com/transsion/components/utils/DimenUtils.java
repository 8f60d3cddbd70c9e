package com.transsion.components.utils;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
