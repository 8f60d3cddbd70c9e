/*
 * Blurs a bitmap for Glide by first drawing it shrunk by the sampling factor into a pooled or
 * newly created ARGB_8888 bitmap, then blurring that small copy with RenderScript, or in software
 * when RenderScript throws. transform reads the context, pool, radius and sampling stored by the
 * four-argument constructor, which the other constructor also reaches.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class BlurTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public Context appContext;
    public int radius;
    public int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, com.bumptech.glide.Glide.get(context).getBitmapPool(), radius, sampling);
    }

    @Override
    @NonNull
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(@NonNull Context context,
                               @NonNull com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // Integer division: a 400x300 source with sampling 4 gives 100x75, and a sampling of 0
        // throws ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // When get returns null, a fresh bitmap of the scaled size is allocated instead.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling makes the full source, drawn at the origin, cover the smaller
        // bitmap; the filter flag below smooths that shrink.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        Bitmap result = null;
        try {
            // The radius is counted in pixels of the shrunk bitmap, not of the source.
            result = jp.wasabeef.glide.transformations.internal.RSBlur.blur(appContext, bitmap, radius);
        } catch (RSRuntimeException e) {
            // RenderScript unavailable: fall back to the software blur
            result = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, radius, true);
        }
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, bitmapPool);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /**
     * Stores the application context rather than the one passed in, so the transformation holds no
     * reference to a shorter-lived context.
     */
    public BlurTransformation(Context context,
                              com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, int radius, int sampling) {
        this.appContext = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.radius = radius;
        this.sampling = sampling;
    }
}
