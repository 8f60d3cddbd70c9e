package app.imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** A change applied to a loaded bitmap before it is shown. */
public interface ImageTransformation extends Transformation<Bitmap> {
}
