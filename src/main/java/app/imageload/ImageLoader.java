/*
 * Declares what a loading backend supplies: loading a url, file or uri into an ImageView with
 * options and a transformation, setup with a context, and downloading a url to a DownloadCallback.
 */
package app.imageload;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public abstract class ImageLoader {

    public abstract void loadUrl(ImageView view, String url, RequestOptions options, ImageTransformation transformation);

    public abstract void loadFile(ImageView view, File file, RequestOptions options, ImageTransformation transformation);

    public abstract void loadUri(ImageView view, Uri uri, RequestOptions options, ImageTransformation transformation);

    public abstract void init(Context context);

    public abstract void download(Context context, String url, DownloadCallback callback);
}
