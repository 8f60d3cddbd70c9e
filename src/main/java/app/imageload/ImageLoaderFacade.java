/*
 * Offers static entry points that pass their arguments unchanged to the loader from
 * ImageLoaderProvider.getInstance(). Because the provider holds that loader only weakly, a call
 * may get a newly built one; if building fails the provider returns null and the forwarding call
 * throws NullPointerException.
 */
package app.imageload;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public class ImageLoaderFacade {

    public static void loadUrl(ImageView imageView, String url, RequestOptions requestOptions, ImageTransformation transformation) {
        ImageLoaderProvider.getInstance().loadUrl(imageView, url, requestOptions, transformation);
    }

    public static void loadUri(ImageView imageView, Uri uri, RequestOptions requestOptions, ImageTransformation transformation) {
        ImageLoaderProvider.getInstance().loadUri(imageView, uri, requestOptions, transformation);
    }
    public static void loadFile(ImageView imageView, File file, RequestOptions requestOptions, ImageTransformation transformation) {
        ImageLoaderProvider.getInstance().loadFile(imageView, file, requestOptions, transformation);
    }
    public static void download(Context context, String url, DownloadCallback downloadCallback) {
        ImageLoaderProvider.getInstance().download(context, url, downloadCallback);
    }
}
