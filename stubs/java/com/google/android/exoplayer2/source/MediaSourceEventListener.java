/*
 * Stand-in for ExoPlayer 2.12's source.MediaSourceEventListener, which Maven Central does not
 * serve: the load callbacks VideoPlayerView overrides.
 */
package com.google.android.exoplayer2.source;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Lacks the library's onLoadCanceled and onUpstreamDiscarded callbacks.
 */
public interface MediaSourceEventListener {
    default void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }
}
