/*
 * Receives the outcome of the download started by FlipRelative.show. On success it records the
 * file path in ImageCache, so a later show finds it cached, then posts ShowImageRunnable to the
 * view's UI thread; on failure it reports 301007 and detaches the view.
 */
package com.renvivel.dynamicview;

import java.io.File;

import cache.ImageCache;
import imageloader.DownloadCallback;
import model.AdInfo;

public class ImageLoadCallback implements DownloadCallback {

    public final FlipRelative relative;
    public final AdInfo adInfo;

    public ImageLoadCallback(FlipRelative imageRelativeLayout, AdInfo adInfo) {
        this.relative = imageRelativeLayout;
        this.adInfo = adInfo;
    }

    @Override
    public void onDownloaded(File result) {
        ImageCache.getInstance().putPath(adInfo.getResource().getUrl(), result.getAbsolutePath());
        relative.post(new ShowImageRunnable(this, result));
    }

    @Override
    public void onFailed() {
        if (null != relative.eventListener) {
            relative.eventListener.onError(301007);
        }
        relative.dismiss(false);
    }


}
