package core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

/** Loads a video's thumbnail (Glide takes a frame), cached per modification date. */
public class ImageLoader {
    public static void loadThumbnail(Context context, Uri uri, long dateModified, Drawable placeholder, ImageView view) {
        Glide.with(context).load(uri).signature(new ObjectKey(dateModified))
                .placeholder(placeholder).error(placeholder).into(view);
    }
}
