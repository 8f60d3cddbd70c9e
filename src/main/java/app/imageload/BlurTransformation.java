package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Scales the source down by sampling, then blurs it with the given radius. A larger sampling blurs
 * faster and coarser.
 */
public class BlurTransformation implements m2.h_2<Bitmap> {
    public p2.d_2 bitmapPool;
    public Context appContext;
    public int radius;
    public int sampling;

    /**
     * Uses the bitmap pool of the Glide instance for this context.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, com.bumptech.glide.Glide.get(context).getBitmapPool(), radius, sampling);
    }

    @Override
    @NonNull
    public o2.j_2<Bitmap> a(@NonNull Context context,
                               @NonNull o2.j_2<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // Integer division: a 1000x600 source with sampling 4 gives 250x150. Sampling 0 throws
        // ArithmeticException. If sampling exceeds a side, that side becomes 0 and bitmap creation
        // fails.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;
        Bitmap bitmap = bitmapPool.d(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // When d returns null, a fresh bitmap of the scaled size is allocated instead.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Drawing the full-size source through this scale fills exactly the smaller bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bilinear filtering keeps the downscale smooth before the blur.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        Bitmap result = null;
        try {
            result = qb.b_2.a(appContext, bitmap, radius);
        } catch (RSRuntimeException e) {
            // RenderScript unavailable: fall back to the software blur
            result = qb.a_2.a(bitmap, radius, true);
        }
        return v2.e_2.c(result, bitmapPool);
    }
    @Override
    public void b(@NonNull MessageDigest messageDigest) {

    }

    public BlurTransformation(Context context,
                              p2.d_2 bitmapPool, int radius, int sampling) {
        // Only the application context is kept, so the transformation never holds on to an
        // Activity.
        this.appContext = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.radius = radius;
        this.sampling = sampling;
    }
}
