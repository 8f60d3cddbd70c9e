/*
 * Runs on the view's thread after a download and repeats the cached-file path of
 * FlipRelative.show. It checks the image's aspect ratio, where a failure already reports the error
 * and detaches the view, then starts the scale-in unless animations are off and loads the image,
 * uncropped for style 8 and cropped otherwise.
 */
package com.renvivel.dynamicview;

import java.io.File;

/**
 * 显示图片的任务
 */
public class ShowImageRunnable implements Runnable {

    public final ImageLoadCallback loadCallback;
    public final File imageFile;

    public ShowImageRunnable(ImageLoadCallback loadCallback, File imageFile) {
        this.loadCallback = loadCallback;
        this.imageFile = imageFile;
    }

    @Override
    public void run() {
        if (loadCallback.relative.checkImageSize(imageFile)) {
            if (!loadCallback.relative.isCloseAnimation()) {
                loadCallback.relative.animateScaleMiddle(loadCallback.relative.adImage);
            }
            if (loadCallback.adInfo.getStyle() == 8){
                loadCallback.relative.loadImage(loadCallback.adInfo.getResource().getUrl(), imageFile);
            }else {
                loadCallback.relative.loadCroppedImage(loadCallback.adInfo.getResource().getUrl(), imageFile);
            }
        }
    }
}
