/*
 * Crops a bitmap to a circle for Glide: the largest centered square of the source is drawn through
 * a clamped shader as an anti-aliased circle into a square ARGB_8888 bitmap. That bitmap comes
 * from the pool stored by the constructor, not from transform's pool argument.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CircleCropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public CircleCropTransformation(Context context) {
        this(com.bumptech.glide.Glide.get(context).getBitmapPool());
    }

    @Override
    @NonNull
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The square's side is the shorter edge; a 300x200 source gives a diameter of 200, an x of
        // 50 and a y of 0.
        int diameter = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - diameter) / 2;
        int y = (source.getHeight() - diameter) / 2;
        Bitmap result = bitmapPool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // center the square crop on the source bitmap
            Matrix matrix = new Matrix();
            // Shifting the shader by -x,-y puts source pixel (x,y) at the origin, so with x at 50
            // the circle samples columns 50 to 249.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // A circle of radius diameter/2 centered at (radius, radius) touches all four edges of the
        // square bitmap.
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public CircleCropTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}
