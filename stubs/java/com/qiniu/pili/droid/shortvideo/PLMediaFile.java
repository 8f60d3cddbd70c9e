/*
 * Stand-in for the Qiniu short-video SDK's media file (the SDK is not served): duration, size and
 * frames of a video file, handed on to Android's MediaMetadataRetriever. A file that is no media
 * has duration 0 and no frames.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            // no media: nothing to read
        }
    }

    private int intOf(int key) {
        try {
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public long getDurationMs() {
        return intOf(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public int getVideoWidth() {
        return intOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return intOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame) {
        return getVideoFrameByTime(timeMs, keyFrame, 0, 0);
    }

    /** The frame at timeMs (the nearest key frame when keyFrame), scaled when width and height are given. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        Bitmap bitmap;
        try {
            bitmap = retriever.getFrameAtTime(timeMs * 1000, keyFrame
                    ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            return null;
        }
        if (bitmap == null) return null;
        if (width > 0 && height > 0) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new PLVideoFrame(bitmap, intOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
