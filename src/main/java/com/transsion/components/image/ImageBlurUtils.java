package com.transsion.components.image;

import android.graphics.Bitmap;

import com.transsion.components.utils.ContextUtils;

import app.core.BitmapBlurUtil;

/** Blurs a picture (a notification's icon) with {@link BitmapBlurUtil}; null stays null. */
public final class ImageBlurUtils {
    private ImageBlurUtils() {
    }

    public static Bitmap blur(Bitmap bitmap, float radius) {
        return bitmap == null ? null : BitmapBlurUtil.blurBitmap(ContextUtils.getContext(), bitmap, radius);
    }
}
