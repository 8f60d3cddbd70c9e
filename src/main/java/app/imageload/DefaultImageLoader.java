/*
 * Implements ImageLoader with Glide: the three load methods build a Glide request for a URL, file
 * or URI tied to the view and pass it to into. into maps the RequestOptions and the transformation
 * onto the request before loading it into the view. download fetches a URL to a file through Glide
 * and reports to a DownloadCallback.
 */
package app.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvivel.Imagework.CacheStrategy;

import java.io.File;

/**
 * The ImageLoader that ImageLoaderProvider uses unless another is set: Glide.
 */
public class DefaultImageLoader extends ImageLoader {

    @Override
    public void loadUrl(ImageView view, String url, RequestOptions options, ImageTransformation transformation) {
        into(view, Glide.with(view).load(url), options, transformation);
    }

    @Override
    public void loadFile(ImageView view, File file, RequestOptions options, ImageTransformation transformation) {
        into(view, Glide.with(view).load(file), options, transformation);
    }

    @Override
    public void loadUri(ImageView view, Uri uri, RequestOptions options, ImageTransformation transformation) {
        into(view, Glide.with(view).load(uri), options, transformation);
    }

    /** Sets up Glide for the application. */
    @Override
    public void init(Context context) {
        // Glide.get builds the Glide singleton on first call; passing the application context
        // keeps it from holding an activity.
        Glide.get(context.getApplicationContext());
    }

    @Override
    public void download(Context context, String url, DownloadCallback callback) {
        // onStart is called before the request starts; a failed load reports onDownloaded(null),
        // so the callback must accept null.
        callback.onStart();
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callback.onDownloaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onDownloaded(null);
            }

            // Nothing to release here: the file was already handed over in onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void into(ImageView view, RequestBuilder<Drawable> request, RequestOptions options,
                             ImageTransformation transformation) {
        if (options != null) {
            // Only ALL and HIGH carry over; any other cache strategy becomes AUTOMATIC and any
            // other priority NORMAL. With null options, Glide's defaults stay.
            request = request.skipMemoryCache(options.isSkipCache())
                    .diskCacheStrategy(options.getDiskCacheStrategy() == CacheStrategy.ALL
                            ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC)
                    .priority(options.getPriority() == com.renvivel.Imagework.Priority.HIGH
                            ? Priority.HIGH : Priority.NORMAL);
            if (options.getTransformation() != null) {
                request = request.transform(options.getTransformation());
            }
        }
        // The transformation argument is set after the one from options.
        if (transformation != null) {
            request = request.transform(transformation);
        }
        request.into(view);
    }
}
