package com.transsion.magicmovie.manager;

import android.graphics.Bitmap;

import app.core.BitmapBlurUtil;

import com.transsion.components.utils.ContextUtils;

/** Blurs a picture (the profile header's background) with the app's {@link BitmapBlurUtil}. */
public final class BlurHelper {
    private BlurHelper() {
    }

    /** recycleInput frees the given bitmap once the blurred copy exists. */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean recycleInput) {
        Bitmap blurred = BitmapBlurUtil.blurBitmap(ContextUtils.getContext(), bitmap, radius);
        if (recycleInput && blurred != bitmap) bitmap.recycle();
        return blurred;
    }
}
