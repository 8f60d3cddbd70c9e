/*
 * Stand-in for the Qiniu short-video SDK's frame filter callback (the SDK is not served; its
 * renderer is not rebuilt, so nothing calls it with frames).
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoFilterListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    int onDrawFrame(int textureId, int width, int height, long timestampNs, float[] transformMatrix);
}
