/*
 * Stand-in for ExoPlayer 2.12's source.MediaSource, which Maven Central does not serve.
 */
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {
    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    /** Which period of the source a load belongs to; the progressive source has one. */
    final class MediaPeriodId {
    }
}
