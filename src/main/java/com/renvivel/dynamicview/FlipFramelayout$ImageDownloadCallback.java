/*
 * Receives the result of the ad image download started by FlipFramelayout.bind. On success it
 * caches the file path under the image URL, so a later bind finds the file locally, and continues
 * display on the UI thread through post. On failure it reports error 301007 and hides the layout.
 */
package com.renvivel.dynamicview;

import java.io.File;

import cache.ImageCache;
import imageload.ImageDownloadListener;
import model.AdModel;

public class FlipFramelayout$ImageDownloadCallback implements ImageDownloadListener {
   public final FlipFramelayout owner;
   public final AdModel ad;

   public FlipFramelayout$ImageDownloadCallback(FlipFramelayout owner, AdModel ad) {
      this.owner = owner;
      this.ad = ad;
   }

   @Override
   public void onDownloaded(File file) {
      ImageCache.getInstance().putPath(this.ad.getImage().getUrl(), file.getAbsolutePath());
      this.owner.post(new FlipFramelayout$ImageDownloadCallback$DelayedImageRunnable(this, file));
   }

   @Override
   public void onDownloadFailed() {
      if (this.owner.eventListener != null) {
         this.owner.eventListener.onError(301007);
      }

      this.owner.hide(false);
   }
}
