/*
 * Finishes a downloaded ad image on the layout's UI thread. It checks the file's size against the
 * ad, and only if that passes does it play the scale-in on the image view and load the file. A
 * failed check has already reported its error and hidden the layout inside checkBitmapSize.
 */
package com.renvivel.dynamicview;

import java.io.File;

public class FlipFramelayout$ImageDownloadCallback$DelayedImageRunnable implements Runnable {
   public final FlipFramelayout$ImageDownloadCallback downloadCallback;
   public final File imageFile;

   public FlipFramelayout$ImageDownloadCallback$DelayedImageRunnable(FlipFramelayout$ImageDownloadCallback callback, File imageFile) {
      this.downloadCallback = callback;
      this.imageFile = imageFile;
   }

   @Override
   public void run() {
      if (FlipFramelayout.callCheckBitmapSize(this.downloadCallback.owner, this.imageFile)) {
         FlipFramelayout.callPlayScaleAnimation(this.downloadCallback.owner, FlipFramelayout.getImageViewOf(this.downloadCallback.owner));
         FlipFramelayout.callLoadLocalImage(this.downloadCallback.owner, this.downloadCallback.ad.getImage().getUrl(), this.imageFile);
      }

   }
}
